/*
 * A list row for a sub-section that shows only the name of a SubSectionVO2 in one text view.
 * Creator inflates the row layout and passes its ItemInteract to each holder. That interface
 * declares no methods, and the holder registers no listeners.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * Desc: 子栏目
 */
public class SubSectionVH2 extends AbsViewHolder2<SubSectionVO2> {
    private TextView nameView;
    private SubSectionVO2 item;
    private final ItemInteract interact;

    public SubSectionVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        // The base class's view setup runs before this row looks up its own text view.
        super.bindViews();
        nameView = itemView.findViewById(R.id.vh_sub_section_tv);
    }

    /**
     * Depends on bindViews having run first, because nameView is found there. The item is kept in
     * a field for later use by the holder.
     */
    @Override
    public void setData(SubSectionVO2 data) {
        this.item = data;
        nameView.setText(item.getName());
    }

    public interface ItemInteract {

    }

    public static final class Creator extends ViewHolderCreator {

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        @NonNull
        public AbsViewHolder2<SubSectionVO2> createViewHolder(ViewGroup parent) {
            // attachToRoot is false so the list, not the inflater, adds the row to its parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_sub_section, parent, false);
            return new SubSectionVH2(view, interact);
        }
    }
}
