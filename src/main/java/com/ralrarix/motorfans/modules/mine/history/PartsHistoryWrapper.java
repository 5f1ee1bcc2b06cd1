/*
 * Wraps one parts browsing-history record as a history list item, so the shared list code can
 * display it. Like the motor-model wrapper, a static helper wraps whole lists around one shared
 * select-mode provider, and each item keeps its own selected flag. The record's time, price range,
 * child count and name are exposed as display strings. Day and month text are cached after their
 * first computation, and the item reports the type key "parts_model".
 */
package com.ralrarix.motorfans.modules.mine.history;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryItemVO2;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class PartsHistoryWrapper implements HistoryItemVO2 {
    
    @NonNull
    public final PartsHistoryPO partsHistory;

    @NonNull
    public final BooleanProvider selectModeProvider;

    /**
     * Filled lazily by getDay and getMonth and reused afterwards; transient keeps them out of Java
     * serialization.
     */
    public transient String yearCache;
    public transient String monthCache;
    public transient String dayCache;

    /**
     * This item's checkbox state, separate from whether select mode is on.
     */
    public boolean selected;

    public PartsHistoryWrapper(@NonNull BooleanProvider selectModeProvider, @NonNull PartsHistoryPO partsHistory) {
        this.selectModeProvider = selectModeProvider;
        this.partsHistory = partsHistory;
    }

    /**
     * A null list yields null, and an empty list yields an empty one. Input order is kept, and all
     * wrappers hold the same provider instance.
     */
    public static List<PartsHistoryWrapper> wrapper(BooleanProvider selectModeProvider, List<PartsHistoryPO> list) {
        if (null == list) return null;
        List<PartsHistoryWrapper> ret = new ArrayList<>();
        for (PartsHistoryPO item : list) {
            ret.add(new PartsHistoryWrapper(selectModeProvider, item));
        }

        return ret;
    }

    @Override
    public String cacheId() {
        // The record's carId, converted to text, is the cache key for parts items too.
        return partsHistory.carId + "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartsHistoryWrapper that = (PartsHistoryWrapper) o;
        // Two wrappers match only when the selected flag, the live select-mode value and the
        // record all agree. Flipping selection or mode therefore makes the item unequal to a copy
        // taken earlier.
        return selected == that.selected &&
                Boolean.valueOf(selectModeProvider.getValue()).equals(Boolean.valueOf(that.selectModeProvider.getValue())) &&
                Objects.equals(partsHistory, that.partsHistory);
    }

    @Override
    public String firstImageUrl() {
        return partsHistory.getCarImage();
    }

    @Override
    public String firstVideoCoverUrl() {
        return "";
    }

    @Override
    public String getChildCnt() {
        // Unlike the motor-model wrapper, parts items pass through the record's own child count.
        return partsHistory.childCnt;
    }

    @Override
    public String getDay() {
        if (null == dayCache)
            dayCache = String.format(Locale.CHINA, "%02d", TimeUtil.getDay(this.getOpTime()));
        return dayCache;
    }


    @Override
    public CharSequence getDesc() {
        // A bound that fails to convert is logged and treated as 0, so a failed min with a max of
        // 450.8 gives the range (0, 450). Fractions are truncated by intValue before both bounds
        // go to the range formatter.
        int min, max;

        try {
            min = Double.valueOf(partsHistory.minPrice).intValue();
        } catch (Exception e) {
            min = 0;
            L.e(e);
            e.printStackTrace();
        }

        try {
            max = Double.valueOf(partsHistory.maxPrice).intValue();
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
        if (null == monthCache)
            monthCache = String.valueOf(TimeUtil.getMonth(this.getOpTime()));
        return monthCache;
    }

    @Override
    public long getOpTime() {
        return partsHistory.timeMillis;
    }

    @Override
    public String getTypeDetail() {
        return type();
    }

    @Override
    public Object getWrapper() {
        return this.partsHistory;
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
        return Objects.hash(selectModeProvider, selected, partsHistory);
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
        // Parts items show only the name from getMotorName, with no brand in front.
        return partsHistory.getMotorName();
    }

    @Override
    public String type() {
        return "parts_model";
    }
}
