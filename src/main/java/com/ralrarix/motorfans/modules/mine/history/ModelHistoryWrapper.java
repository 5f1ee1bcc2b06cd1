/*
 * Adapts one motor-model browsing-history record to the history list's item interface, so shared
 * list and view-holder code can show it beside other record kinds. The static helper wraps a whole
 * list and gives every wrapper the same select-mode provider, so one flag flipped by the host
 * screen moves all items into or out of select mode together. Each wrapper keeps its own selected
 * flag. Time, price range and title are formatted on demand, and the day and month strings are
 * cached after first use.
 */
package com.ralrarix.motorfans.modules.mine.history;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryItemVO2;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ModelHistoryWrapper implements HistoryItemVO2 {

    @NonNull
    public final MotorHistoryPO motorHistory;
    @NonNull
    public final BooleanProvider selectModeProvider;

    /**
     * Lazily filled display caches, set on first read by getDay and getMonth; transient keeps them
     * out of Java serialization.
     */
    public transient String yearCache;
    public transient String monthCache;
    public transient String dayCache;

    /**
     * Per-item checkbox state, kept apart from select mode itself: it is read by hasSelected and
     * written by setSelected.
     */
    public boolean selected;

    public ModelHistoryWrapper(@NonNull BooleanProvider selectModeProvider, @NonNull MotorHistoryPO motorHistory) {
        this.selectModeProvider = selectModeProvider;
        this.motorHistory = motorHistory;
    }

    /**
     * A null input gives null rather than an empty list, and an empty input gives an empty list.
     * Order is kept, and every wrapper shares the provider passed in.
     */
    public static List<ModelHistoryWrapper> wrapper(BooleanProvider selectModeProvider, List<MotorHistoryPO> list) {
        if (null == list) return null;
        List<ModelHistoryWrapper> ret = new ArrayList<>();
        for (MotorHistoryPO item : list) {
            ret.add(new ModelHistoryWrapper(selectModeProvider, item));
        }
        return ret;
    }

    @Override
    public String cacheId() {
        // The record's car id, turned into a string by concatenation, serves as the item's cache
        // key.
        return motorHistory.carId + "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModelHistoryWrapper that = (ModelHistoryWrapper) o;
        // Equality counts the selected flag and the current select-mode value as well as the
        // record, so toggling either makes an otherwise identical item compare unequal.
        return selected == that.selected &&
                Boolean.valueOf(selectModeProvider.getValue()).equals(Boolean.valueOf(that.selectModeProvider.getValue())) &&
                Objects.equals(motorHistory, that.motorHistory);
    }

    @Override
    public String firstImageUrl() {
        return motorHistory.getCarImage();
    }

    @Override
    public String firstVideoCoverUrl() {
        return "";
    }

    @Override
    public String getChildCnt() {
        return "";
    }

    @Override
    public String getDay() {
        if (null == dayCache)
            dayCache = String.format(Locale.CHINA, "%02d", TimeUtil.getDay(this.getOpTime()));
        return dayCache;
    }


    @Override
    public CharSequence getDesc() {
        // Each bound is converted on its own. A value that can't be turned into a number is logged
        // and drops that bound to 0. intValue cuts off fractions, so 1299.9 gives 1299. Both
        // bounds then go to the shared range formatter with its third flag set.
        int min, max;

        try {
            min = Double.valueOf(motorHistory.minPrice).intValue();
        } catch (Exception e) {
            min = 0;
            L.e(e);
            e.printStackTrace();
        }

        try {
            max = Double.valueOf(motorHistory.maxPrice).intValue();
        } catch (Exception e) {
            max = 0;
            L.e(e);
            e.printStackTrace();
        }

        return Transformation.parasMin2MaxStr(min, max, true);
    }

    @Override
    public int getDisplayType() {
        return 0;
    }

    @Override
    public String getDuration() {
        return "";
    }

    @Override
    public String getMonth() {
        // Unlike the day, the month is not padded: month 3 stays "3".
        if (null == monthCache)
            monthCache = String.valueOf(TimeUtil.getMonth(this.getOpTime()));
        return monthCache;
    }

    @Override
    public long getOpTime() {
        return motorHistory.timeMillis;
    }

    @Override
    public String getTypeDetail() {
        return type();
    }

    @Override
    public Object getWrapper() {
        // Hands back the raw record rather than this wrapper.
        return this.motorHistory;
    }

    @Override
    public String getYear() {
        return "";
    }

    @Override
    public boolean hasSelected() {
        return selected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(selectModeProvider, selected, motorHistory);
    }

    @Override
    public int imageCount() {
        return 0;
    }

    @Override
    public boolean isOnSelectMode() {
        return selectModeProvider.getValue();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;

    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);

    }

    @Override
    public String title() {
        // Brand and model name, joined by two spaces.
        return motorHistory.brandName + "  " + motorHistory.getMotorName();
    }

    @Override
    public String type() {
        return "motor_model";
    }
}
