/*
 * A price-range option for a filter popup. It holds a lower bound and an optional upper bound,
 * both counted in units of ten thousand (万). It formats them into a label such as "5万以上" or
 * "5-10万". It also returns them as plain-unit strings by appending four zeros. A null max means
 * the range has no upper limit. Selection is a mutable flag, written by setSelected and read by
 * hasSelected.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;

import java.util.Locale;

final public class PriceItemVOImpl implements PopupFilterRbItemVO {
    @NonNull
    private final Integer min;

    private final Integer max;

    @Override
    public CharSequence getDisplayInfo() {
        if (max == null){
            return String.format(Locale.CHINESE, "%d万以上", min);
        }
        return String.format(Locale.CHINESE, "%d-%d万", min, max);
    }

    @Override
    public String getMax() {
        if (max == null) {
            return null;
        }
        // The zeros are appended as text, so max 15 becomes "150000".
        return max + "0000";
    }

    @Override
    public String getMin() {
        if (min == null) {
            return null;
        }

        // Zero is special-cased so the result is "0" rather than "00000".
        if (min == 0) {
            return "0";
        }
        return min + "0000";
    }

    public PriceItemVOImpl(@NonNull Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    private boolean selected = false;

    @Override
    public boolean hasSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static PriceItemVOImpl of(@NonNull Integer min, Integer max) {
        return new PriceItemVOImpl(min, max);
    }

    @Override
    public void setToViewHolder(AbsViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
