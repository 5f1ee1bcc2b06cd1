package com.ralrarix.motorfans.modules.usedmotor.index.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * An option of the used-motor and rental price/range grids: a tap toggles it and reports the new
 * state. It looks like the used-motor tags (selected / unselected background).
 */
public class UsedMotorPopupFilterRbItemVH extends AbsViewHolder2<PopupFilterRbItemVO> {
    public PopupFilterRbItemVO item;
    public TextView nameView;
    public final ItemInteract interact;

    public UsedMotorPopupFilterRbItemVH(final View itemView, final ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // Reads item at click time; taps before the first bind do nothing.
        nameView.setOnClickListener(v -> {
            if (null != item) {
                boolean newState = !item.hasSelected();
                item.setSelected(newState);
                if (null != this.interact) this.interact.onSelectedChanged(getAdapterPosition(), newState, item);
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(R.id.vNameTV);
    }

    @Override
    public void setData(PopupFilterRbItemVO item) {
        this.item = item;
        if (null != this.item) {
            nameView.setText(item.getDisplayText());
            nameView.setBackgroundResource(item.hasSelected()
                    ? R.drawable.used_motor_item_tag_select : R.drawable.used_motor_item_tag_unselect);
        }
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            return new UsedMotorPopupFilterRbItemVH(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.app_vh_popup_filter_rb_item_new, parent, false),
                    interact);
        }
    }

    public interface ItemInteract {
        void onSelectedChanged(int adapterPosition, boolean newSelectedState, PopupFilterRbItemVO item);
    }
}
