/*
 * Shows one filter option as a label with a check icon and reports taps as a request to toggle it.
 * setData colours the label and shows or hides the icon from item.hasSelected(). The click handler
 * does not change the item itself; it sends the opposite of the current state with the item's min,
 * max and display text and leaves the selection to the ItemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;
import com.zennerel.emotofine.R;

public class PopupFilterRbItemVH extends AbsViewHolder<PopupFilterRbItemVO> {
    public TextView label;
    public LinearLayout container;
    public PopupFilterRbItemVO item;
    public ImageView checkIcon;

    public final ItemInteract interact;

    public PopupFilterRbItemVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // The listener on container needs bindView to have run inside super(itemView). For
        // example, tapping a row whose item is selected sends hasSelected false.
        container.setOnClickListener((v) -> {
            if (null != this.interact) {
                this.interact.onSelectedChanged(getAdapterPosition(), item.getMin(), item.getMax(), !item.hasSelected(), item.getDisplayInfo());
            }

        });
    }

    @Override
    public void setData(PopupFilterRbItemVO data) {
        this.item = data;
        label.setText(data.getDisplayInfo());
        // Colours resolve from the imported com.zennerel.emotofine R. The view ids and the layout use
        // com.ralrarix.motorfans.R.
        label.setTextColor(getContext().getResources().getColor(item.hasSelected() ? R.color.c06C584 :
                R.color.c111111_C7C9D0));
        // GONE rather than INVISIBLE, so unselected rows reserve no space for the icon.
        checkIcon.setVisibility(item.hasSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindView() {
        super.bindView();
        label = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_item);
        container = itemView.findViewById(com.ralrarix.motorfans.R.id.vItemLL);
        checkIcon = itemView.findViewById(com.ralrarix.motorfans.R.id.vItemIV);
    }

    /**
     * Implementations decide the selection; this holder redraws only when setData runs again.
     */
    public interface ItemInteract {
        void onSelectedChanged(int adapterPosition, String min, String max, boolean hasSelected,
                               CharSequence displayInfo);
    }

    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.app_vh_popup_filter_rb_item, null);
            return new PopupFilterRbItemVH(view, interact);
        }
    }
}
