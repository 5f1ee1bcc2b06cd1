/*
 * Shows one RangeCondition cell with its display text and a background that marks whether it is
 * selected. Tapping the title asks the ItemInteract to set the opposite of the current state at
 * this holder's adapter position. The holder never changes its own look; that changes only when
 * the parent rebinds it through setData.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionVo;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreRangeItemVH extends AbsViewHolder2<RangeConditionVo> {

    public interface ItemInteract {
        void onSelectedChanged(int position, boolean selected);
    }

    public ItemInteract interact;

    public MoreRangeItemVH(@NonNull View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // Reports the position together with the negated hasSelected of the last bound data, so a
        // tap toggles the state. conditionVo has to be set by setData before any tap. The callers
        // in this package skip the -1 position that an unbound holder reports.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemInteract interact = MoreRangeItemVH.this.interact;
                if (interact != null) {
                    interact.onSelectedChanged(getAdapterPosition(), !(MoreRangeItemVH.this.conditionVo.hasSelected()));
                }
            }
        });
    }

    @Override
    public void setData(RangeConditionVo data) {
        this.conditionVo = data;

        titleView.setText(data.getDisplayText());

        // Selected and unselected cells differ only in the container background; the text stays
        // the same.
        if (data.hasSelected()) {
            container.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp);
        } else {
            container.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_3dp);
        }

    }

    /**
     * The last bound item; the click listener reads its selected flag.
     */
    public RangeConditionVo conditionVo;

    public TextView titleView;
    public LinearLayout container;

    @Override
    public void bindViews() {
        super.bindViews();
        // Both ids must exist in app_vh_more_filter_radio_item, because the constructor uses
        // titleView right after super.
        titleView = itemView.findViewById(R.id.type_item_name);
        container = itemView.findViewById(R.id.vContainerLL);
    }

    public static final class Creator extends ViewHolderCreator {
        public ItemInteract interact;

        @Override
        public AbsViewHolder2<RangeConditionVo> createViewHolder(ViewGroup parent) {
            // Inflated with no parent, so the root's layout attributes are not turned into layout
            // params here.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_radio_item, null);
            return new MoreRangeItemVH(itemView, interact);
        }

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }
    }
}
