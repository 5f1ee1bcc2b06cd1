/*
 * Binds one ordering choice to a radio button and reports taps to an ItemInteract. setData stores
 * the item before setting the button's text and checked state. The constructor attaches listeners
 * to radioButton, which only bindView assigns, so that field must already be set when
 * super(itemView) returns.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;

public class OrderItemVH extends AbsViewHolder<OrderItemVO> {

    public final ItemInteract interact;

    public OrderItemVO item;
    public RadioButton radioButton;

    public OrderItemVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        radioButton.setOnCheckedChangeListener(this::handleCheckChanged);

        radioButton.setOnClickListener(this::handleClick);
    }

    /**
     * Fires only when the button becomes checked, either from a tap or from setData binding a
     * selected item, so binding alone can call onSelect. setData assigns item before setChecked,
     * so this reads the new data.
     */
    private void handleCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && null != interact) {
            interact.onSelect(getAdapterPosition(), item.getOrder(), item.getDisplayName());
        }
    }

    /**
     * Runs on every tap, after the checked-change callback for the same tap. Tapping a RadioButton
     * that is already checked leaves it checked, so only this callback fires.
     */
    private void handleClick(View v) {
        if (null != interact) {
            interact.justOnClicked(getAdapterPosition(), item.getOrder(), item.getDisplayName());
        }
    }

    @Override
    public void setData(OrderItemVO data) {
        this.item = data;

        radioButton.setText(data.getDisplayName());
        radioButton.setChecked(data.hasSelected());
    }

    @Override
    public void bindView() {
        super.bindView();

        radioButton = itemView.findViewById(R.id.vh_order_rb);
    }

    public interface ItemInteract {
        void onSelect(int adapterPosition, String order, String info);

        void justOnClicked(int adapterPosition, String order, String info);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_order_item, null);
            return new OrderItemVH(itemView, interact);
        }
    }
}
