/*
 * Binds a SectionVO2 to a header row by showing its section name in a single TextView found in
 * bindViews. The Creator inflates the section layout and passes its ItemInteract, an interface
 * with no methods, to each holder, which stores it along with the last bound item.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SectionVH2 extends AbsViewHolder2<SectionVO2> {

    public TextView nameView;
    /**
     * Last item passed to setData; nothing in this class reads it back.
     */
    public SectionVO2 data;
    public final ItemInteract interact;

    public SectionVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void setData(SectionVO2 data) {
        this.data = data;
        // nameView must already have been found by bindViews before setData runs.
        nameView.setText(data.getSectionName());
    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(R.id.vh_section_name);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_section, parent, false);
            return new SectionVH2(itemView, interact);
        }
    }

    public interface ItemInteract {

    }
}
