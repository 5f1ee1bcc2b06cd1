/*
 * Reports a price range only when confirm is pressed; typing alone reports nothing. onConfirm
 * converts both fields to yuan with toYuan, stops an empty or inverted range with a toast, and
 * otherwise builds a fresh selected condition, taking only the group index from the bound item.
 * setData goes the other way and shows stored yuan in 万元.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.view.FloatEditText;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * The custom price row (group 2) of the more-filter page: a minimum and a maximum in 万元,
 * confirmed with a button. The confirmed range is reported, selected, as a price condition in
 * yuan, with the group index.
 */
public class MoreEditPriceVH extends AbsViewHolder2<RangeCondition> {

    public interface ItemInteract {
        void onPriceConfirmed(int groupIndex, boolean selected, RangeCondition condition);
    }

    public final ItemInteract interact;
    public RangeCondition condition;
    public FloatEditText minEdit;
    public FloatEditText maxEdit;
    public Button confirmButton;

    public MoreEditPriceVH(@NonNull View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // confirmButton must already be bound when super(itemView) returns, since it is used here
        // directly.
        confirmButton.setOnClickListener(v -> onConfirm());
    }

    public final void onConfirm() {
        Integer min = toYuan(minEdit.getPrice());
        Integer max = toYuan(maxEdit.getPrice());
        // One open side is allowed: a min of 1.5 with an empty max gives min 15000 and max null,
        // and the range is still built.
        if (min == null && max == null) {
            CenterToast.showToast("请输入价格");
        } else if (min != null && max != null && min >= max) {
            CenterToast.showToast("输入价格区间错误，最小值应该比最大值小");
        } else if (interact != null && condition != null) {
            // A new condition is built on each confirm, and the bound condition is left unchanged.
            // Equal bounds were rejected above, so min < max whenever both are set.
            RangeCondition price = RangeCondition.price(RangeCondition.rangeKey("price", min, max), min, max);
            price.setSelected(true);
            interact.onPriceConfirmed(condition.getGroupIndex(), true, price);
        }
    }

    @Nullable
    public static Integer toYuan(@Nullable Float wan) {
        // Math.round is used rather than a cast, so a float product that lands just below a whole
        // number still gives that number; 1.5 gives 15000.
        return wan == null ? null : Math.round(wan * 10000);
    }

    @Override
    public void setData(RangeCondition data) {
        this.condition = data;
        // Stored yuan are shown in 万元 by float division: 15000 shows as "1.5" and 10000 as "1.0".
        minEdit.setText(data.getMin() == null ? "" : String.valueOf(data.getMin() / 10000f));
        maxEdit.setText(data.getMax() == null ? "" : String.valueOf(data.getMax() / 10000f));
    }

    @Override
    public void bindViews() {
        super.bindViews();
        minEdit = itemView.findViewById(R.id.vh_custom_price_et_min);
        maxEdit = itemView.findViewById(R.id.vh_custom_price_et_max);
        confirmButton = itemView.findViewById(R.id.vh_custom_price_btn_confirm);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<RangeCondition> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_popup_custom_price_item, parent, false);
            return new MoreEditPriceVH(itemView, interact);
        }
    }
}
