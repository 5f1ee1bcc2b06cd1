/*
 * Groups post record beans into one sub data set per year inside a wrapping recycler data set, and
 * each sub set opens with a year header item. addData and setData send every bean through
 * getOrCreateYearAdapter, which reuses a child whose alias equals the bean's year or builds a new
 * one. Both do this inside one transaction and then notify once. getItemYearMonthDay maps a flat
 * position to a day, cached in ymdCache. shouldDisplayTime compares neighbouring days, and
 * shouldSectionDivider asks the wrapper which child and local index hold a position.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.modules.global.vh.timeline.YMD;
import com.ralrarix.motorfans.modules.mine.collect.vh.YearSectionCardVHVO2;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.PandoraException;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public class RecordsDataSet2 {

    /**
     * Keyed by day start timestamp in milliseconds; neither clear nor setData touches this map, so
     * entries outlive reloads.
     */
    public final Map<Long, YMD> ymdCache = new HashMap<>();

    @NonNull
    public final PandoraWrapperRvDataSet<DataSet.Data> dataSet;

    public RecordsDataSet2(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    public final PandoraBoxAdapter<DataSet.Data> getOrCreateYearAdapter(@NonNull PostRecordItemBean itemBean) {

        String year = getYear(itemBean);

        PandoraBoxAdapter<DataSet.Data> adapter;

        // Scans children from the last added to the first, comparing each alias with the year
        // string such as "2023"; the first match is reused so every bean of that year lands in the
        // same child.
        for (int i = dataSet.getDataSet().getChildCount() - 1; i >= 0; i--) {
            adapter = dataSet.getChild(i);
            if (null != adapter && TextUtils.equals(String.valueOf(year), adapter.getAlias())) {
                return adapter;
            }
        }

        RealDataSet<DataSet.Data> real = Pandora.real();

        // The alias is what the lookup above matches on; it is set only when no sibling already
        // holds it, and a PandoraException is logged instead of thrown.
        if (Pandora.checkAliasUnique(dataSet.getDataSet(), String.valueOf(year))) {
            try {
                real.setAlias(String.valueOf(year));
            } catch (PandoraException e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        // getDateline is in seconds, hence the * 1000L; the header timestamp comes from the year
        // alone with 0 and 1 passed as the other fields, so it is the same for every bean of that
        // year.
        long millSec = TimeUtil.newDateTransformer(TimeUtil.getYear(itemBean.getDateline() * 1000L),
                0,
                1).getMillisInLong();

        // The child is new and empty here, so the header always sits at its local index 0, which
        // shouldSectionDivider relies on.
        real.add(new YearSectionVOImpl(millSec));
        dataSet.addSub(real);

        return real;
    }

    public void addData(List<PostRecordItemBean> list) {
        if ((null == list) || list.isEmpty())
            return;

        // Null beans are skipped, and a null or empty list returns before any transaction starts.
        this.dataSet.startTransaction();
        for (PostRecordItemBean itemBean : list) {
            if (null == itemBean)
                continue;

            getOrCreateYearAdapter(itemBean).add(itemBean);
        }
        this.dataSet.endTransaction();

        this.dataSet.notifyChanged();
    }

    /**
     * Unlike setData, this does not call notifyChanged, so the caller must do it.
     */
    public void clear() {
        this.dataSet.startTransaction();
        this.dataSet.clearAllChildren();
        this.dataSet.clearAllData();
        this.dataSet.endTransaction();

    }

    @NonNull
    public YMD getItemYearMonthDay(int position) {
        // Out of range positions get a fresh 1970-01-01 value that is not cached; items of other
        // types keep timestamp 0.
        if (getCount() <= position || position <= -1) {
            return new YMD(1970, 1, 1);
        }

        long dayStartMilliSecondTs = 0;
        DataSet.Data item = this.dataSet.getDataByIndex(position);

        if (item instanceof PostRecordItemBean) {
            dayStartMilliSecondTs = ((PostRecordItemBean) item).getDayStartMilliSecondTs();
        } else if (item instanceof YearSectionVOImpl) {
            dayStartMilliSecondTs = ((YearSectionVOImpl) item).getDayStartMilliSecondTs();
        }

        // A cache hit returns the same YMD instance for every item on the same day.
        if (ymdCache.containsKey(dayStartMilliSecondTs)) {
            return ymdCache.get(dayStartMilliSecondTs);
        }

        YMD YMD = new YMD(dayStartMilliSecondTs);
        ymdCache.put(dayStartMilliSecondTs, YMD);

        return YMD;
    }

    public void setData(List<PostRecordItemBean> list) {
        this.dataSet.startTransaction();
        this.dataSet.clearAllData();
        this.dataSet.clearAllChildren();
        if ((null != list) && !list.isEmpty()) {
            for (PostRecordItemBean itemBean : list) {
                if (null == itemBean)
                    continue;

                getOrCreateYearAdapter(itemBean).add(itemBean);
            }
        }
        this.dataSet.endTransaction();

        this.dataSet.notifyChanged();
    }

    public boolean shouldDisplayTime(int position) {

        final int count = getCount();

        if (position < 0 || position >= count) {
            return false;
        }

        if (position == 0) {
            // 第一个条目，不能被分割条干扰，必须显示控件
            return true;
        }

        // Shows the time only when the day changes; e.g. header 2023-01-01 followed by a bean on
        // 2023-03-05 differ, so that bean shows its time.
        return !this.getItemYearMonthDay(position - 1).equals(this.getItemYearMonthDay(position));

    }

    /**
     * True only for items between a child's header and its last item, and never for the last
     * position overall.
     */
    public boolean shouldSectionDivider(int position) {

        if (position < 0) {
            return false;
        }

        if ((position + 1) >= getCount()) {
            return false;
        }

        Pair<PandoraBoxAdapter<DataSet.Data>, Integer> pair = this.dataSet.retrieveAdapterByDataIndex2(position);
        if (null == pair) {
            return false;
        }

        // E.g. a child holding the header plus three beans (local 0..3) gets dividers at 1 and 2,
        // but not at 0 (header) or 3 (last in year).
        boolean res = (null != pair.first) && (null != pair.second) && (pair.first.getDataCount() > (pair.second + 1)) && pair.second > 0;

        return res;
    }

    public int getCount() {
        return this.dataSet.getCount();
    }

    @NonNull
    public PandoraWrapperRvDataSet<DataSet.Data> getDataSet() {
        return dataSet;
    }

    public String getYear(PostRecordItemBean item) {
        return String.valueOf(TimeUtil.getYear(item.getDateline() * 1000L));
    }

    public void notifyChanged() {
        this.dataSet.notifyChanged();
    }

    /**
     * Non-static inner class used as the year header item; year is derived once from the timestamp
     * in the constructor.
     */
    public class YearSectionVOImpl implements YearSectionCardVHVO2 {

        public int year;

        @NonNull public final Long dayStartMilliSecondTs;

        public YearSectionVOImpl(@NonNull Long dayStartMilliSecondTs) {
            this.dayStartMilliSecondTs = dayStartMilliSecondTs;
            this.year = TimeUtil.getYear(dayStartMilliSecondTs);
        }

        public Long getDayStartMilliSecondTs() {
            return dayStartMilliSecondTs;
        }

        @Override
        public CharSequence getYearSection() {
            // Produces e.g. "2023年".
            return String.format(Locale.CHINESE, "%d年", year);
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }

}
