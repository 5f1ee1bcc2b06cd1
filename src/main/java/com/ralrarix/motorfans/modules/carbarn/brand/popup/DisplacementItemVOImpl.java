/*
 * Represents one displacement range, turning its bounds into a display label and into string
 * values, and carries a mutable selected flag that the data set toggles.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;

import java.util.Locale;

public class DisplacementItemVOImpl implements PopupFilterRbItemVO {
    public boolean selected = false;
    @NonNull
    public final Integer min;
    public final Integer max;

    public DisplacementItemVOImpl(@NonNull Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence getDisplayInfo() {
        // 0-50cc 50-150cc 150-250cc 250-600cc 600-1000cc  1000cc以上
        if(this.max == null){
            // The open-ended check comes first, so of(1000, null) gives "1000cc以上", and even of(0,
            // null) would take this branch.
            return String.format(Locale.CHINESE, "%dcc以上", this.min);
        }
        if(this.min == 0){
            // A zero lower bound shows only the upper one: of(0, 50) gives "50cc以下".
            return String.format(Locale.CHINESE, "%dcc以下", this.max);
        }
        // Otherwise both bounds are shown, e.g. of(50, 150) gives "50-150cc".
        return String.format(Locale.CHINESE, "%d-%dcc", this.min, this.max);
    }

    @Override
    public String getMax() {
        // Null for the open-ended range, so no upper bound is passed on.
        return this.max == null? null: String.valueOf(this.max);
    }

    @Override
    public String getMin() {
        return this.min == null? null: String.valueOf(this.min);
    }

    public static DisplacementItemVOImpl of(@NonNull Integer min, Integer max){
        return new DisplacementItemVOImpl(min, max);
    }

    @Override
    public boolean hasSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected){
        this.selected = selected;
    }

    @Override
    public void setToViewHolder(AbsViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
