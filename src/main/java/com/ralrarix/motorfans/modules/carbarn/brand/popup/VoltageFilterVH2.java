/*
 * Binds one voltage option to a radio button and hands the tapped item back through
 * ItemInteract.onItemClick. setData stores the item, then sets the label and checked state from
 * it. The click listener in the constructor uses radioButton, which bindViews assigns, so it must
 * be set once super(itemView) returns.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class VoltageFilterVH2 extends AbsViewHolder2<VoltageFilterVO2Impl> {
    public final ItemInteract interact;

    public RadioButton radioButton;

    public VoltageFilterVO2Impl item;

    public VoltageFilterVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item check keeps taps made before the first setData from reaching
                // onItemClick, which matches its @NonNull item parameter. The tap also checks the
                // button itself, so the shown state can differ from item.isSelected until setData
                // runs again.
                if (null != interact && null != item) {
                    interact.onItemClick(getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public void setData(VoltageFilterVO2Impl data) {
        this.item = data;
        this.radioButton.setText(this.item.getName());

        this.radioButton.setChecked(this.item.isSelected());
    }

    @Override
    public void bindViews() {
        super.bindViews();
        radioButton = this.itemView.findViewById(R.id.vh_filter_rb);
    }

    public interface ItemInteract {
        void onItemClick(int adapterPosition, @NonNull VoltageFilterVO2Impl item);
    }

    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<VoltageFilterVO2Impl> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_voltage_filter, parent, false);
            return new VoltageFilterVH2(view, interact);
        }
    }
}
