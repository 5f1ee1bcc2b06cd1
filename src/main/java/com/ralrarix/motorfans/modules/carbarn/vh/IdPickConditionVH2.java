/*
 * Binds one id-based pick condition to a RecyclerView row and reports taps to an ItemInteract
 * callback. A Creator inflates the row and hands its shared callback to each holder. bindViews
 * finds the label, setData stores the VO and shows its display text, and the click listener built
 * in the constructor reads that stored VO.
 */
package com.ralrarix.motorfans.modules.carbarn.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionVO2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IdPickConditionVH2 extends AbsViewHolder2<IdConditionVO2> {
    @Override
    public void setData(IdConditionVO2 data) {
        // Stored for the click listener set in the constructor. filterTextView must already be
        // bound by bindViews, or the next line fails.
        conditionData = data;
        filterTextView.setText(data.getDisplayText());
    }

    public final ItemInteract itemInteract;
    public IdConditionVO2 conditionData;
    public TextView filterTextView;

    public IdPickConditionVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.itemInteract = interact;

        itemView.setOnClickListener(v -> {
            // A tap that comes before the first setData is ignored.
            if (null == conditionData) {
                return;
            }

            if (null != itemInteract) {
                // Passes the current adapter position and the underlying condition from
                // getRealData, not the VO itself.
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
        public AbsViewHolder2<IdConditionVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_id_pick_condition, parent, false);
            return new IdPickConditionVH2(itemView, itemInteract);
        }
    }

    /**
     * Same as Creator, except that it inflates app_vh_id_pick_condition2. Both layouts need a
     * vh_filter_rb TextView.
     */
    public static final class Creator2 extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator2(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<IdConditionVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_id_pick_condition2, parent, false);
            return new IdPickConditionVH2(itemView, itemInteract);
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
