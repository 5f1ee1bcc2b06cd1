/*
 * Follows the same row-binding flow as the id variant, but for range conditions. The constructor
 * installs a click listener, bindViews finds the label, and setData stores the RangeConditionVO2
 * and shows its display text. Each Creator inflates a row and passes its ItemInteract to every
 * holder it makes. A tap forwards the row position and the condition from getRealData.
 */
package com.ralrarix.motorfans.modules.carbarn.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionVO2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class RangePickConditionVH2 extends AbsViewHolder2<RangeConditionVO2> {
    @Override
    public void setData(RangeConditionVO2 data) {
        // The listener reads this field, so the VO last bound here is the one reported on a tap.
        // bindViews must run first, since filterTextView is used on the next line.
        conditionData = data;
        filterTextView.setText(data.getDisplayText());
    }

    public final ItemInteract itemInteract;
    public RangeConditionVO2 conditionData;
    public TextView filterTextView;

    public RangePickConditionVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.itemInteract = interact;

        itemView.setOnClickListener(v -> {
            // Taps on a row that has never been bound are dropped, and a null callback also makes
            // a tap do nothing.
            if (null == conditionData) {
                return;
            }

            if (null != itemInteract) {
                itemInteract.onConditionSelected(getAdapterPosition(), conditionData.getRealData());
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        filterTextView = itemView.findViewById(R.id.vh_filter_rb);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<RangeConditionVO2> createViewHolder(ViewGroup parent) {
            // Range rows reuse the id-condition layouts, so both holder types look up the same
            // vh_filter_rb view.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_id_pick_condition, parent, false);
            return new RangePickConditionVH2(itemView, itemInteract);
        }
    }

    public static final class Creator2 extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator2(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<RangeConditionVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_id_pick_condition2, parent, false);
            return new RangePickConditionVH2(itemView, itemInteract);
        }
    }

    public interface ItemInteract {
        /**
         * @param position  被点击的位置
         * @param condition 被点击的条件数据
         */
        void onConditionSelected(int position, BaseCondition condition);
    }
}
