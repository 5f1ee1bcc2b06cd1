/*
 * Adapts a RangeCondition to the quick-pick option interface by forwarding each call to the
 * wrapped condition, which holds the selection. The factories build price, yuan-price and
 * endurance conditions. The two nested subclasses add nothing but their type, so code that checks
 * the class can tell a custom-range entry from an ordinary range.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.PriceFormatter;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Shows a RangeCondition as a quick-pick option. Selection lives on the wrapped condition.
 * PriceCustomWrapper and EnduranceCustomWrapper are the "custom range" entries, which open the
 * full picker instead of selecting.
 */
public class RangeConditionWrapper implements RangeConditionVO2 {

    public final RangeCondition rangeCondition;

    public RangeConditionWrapper(@NonNull RangeCondition rangeCondition) {
        this.rangeCondition = rangeCondition;
    }

    /** A price range in the condition's usual unit (ten thousand yuan). */
    public static RangeConditionWrapper price(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeConditionWrapper(RangeCondition.price(key, min, max));
    }

    /** A price range (group 2) shown in yuan. */
    public static RangeConditionWrapper price2(String key, @Nullable Integer min, @Nullable Integer max) {
        // Before building, price2 sets the rate on the shared static priceYuanFormatter to 1, and
        // every condition using that formatter then formats with the new rate. If the formatter is
        // not a PriceFormatter, its rate is left as it was.
        if (RangeCondition.priceYuanFormatter instanceof PriceFormatter) {
            ((PriceFormatter) RangeCondition.priceYuanFormatter).setRate(1f);
        }
        // Group 2 is passed directly rather than through a RangeCondition factory; min and max may
        // each be null, as their annotations allow.
        return new RangeConditionWrapper(new RangeCondition(2, key, min, max, RangeCondition.priceYuanFormatter));
    }

    /** An endurance range in km. */
    public static RangeConditionWrapper endurance(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeConditionWrapper(RangeCondition.endurance(key, min, max));
    }

    @Nullable
    public Integer getMin() {
        // Forwarded as is, so it may be null.
        return rangeCondition.getMin();
    }

    @Nullable
    public Integer getMax() {
        return rangeCondition.getMax();
    }

    @Override
    public RangeCondition getRealData() {
        return rangeCondition;
    }

    @Override
    public String getDisplayText() {
        return rangeCondition.getDisplayText();
    }

    @Override
    public int getGroupIndex() {
        return rangeCondition.getGroupIndex();
    }

    @Override
    public String getKey() {
        return rangeCondition.getKey();
    }

    @Override
    public void setSelected(boolean selected) {
        rangeCondition.setSelected(selected);
    }

    @Override
    public boolean hasSelected() {
        return rangeCondition.hasSelected();
    }

    @Override
    public void accept(@NonNull Visitor visitor) {
        // Hands the real RangeCondition to the visitor's range overload.
        visitor.visit(rangeCondition);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            // Binds the wrapper itself, so for a custom entry the holder receives the subclass
            // object.
            holder.setData(this);
        }
    }

    /**
     * Differs from the base only by its type; all behaviour is inherited.
     */
    public static class PriceCustomWrapper extends RangeConditionWrapper {
        public PriceCustomWrapper(@NonNull RangeCondition rangeCondition) {
            super(rangeCondition);
        }
    }

    public static class EnduranceCustomWrapper extends RangeConditionWrapper {
        public EnduranceCustomWrapper(@NonNull RangeCondition rangeCondition) {
            super(rangeCondition);
        }
    }
}
