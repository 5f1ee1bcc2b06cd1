/*
 * Shows one name in a recycler row. Creator inflates the activity-group layout and builds the
 * holder, bindViews finds the name text view, and setData writes the item's name into it and keeps
 * the item.
 */
package com.ralrarix.motorfans.modules.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.home.vo.ActivityGroupVO2Impl;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ActivityGroupVH2 extends AbsViewHolder2<ActivityGroupVO2Impl> {
    TextView nameView;

    private final ItemInteract interact;
    /**
     * Holds the item from the latest setData and is replaced on each call. Nothing in this class
     * reads it back.
     */
    private ActivityGroupVO2Impl item;

    public ActivityGroupVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(ActivityGroupVO2Impl data) {
        this.item = data;

        nameView.setText(data.getName());
    }

    /**
     * Empty callback contract. The holder stores the instance it is given but calls nothing on it.
     */
    public interface ItemInteract {

    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<ActivityGroupVO2Impl> createViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false, so the recycler view adds the row to the parent,
            // not the inflater.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_activity_group, parent, false);
            return new ActivityGroupVH2(view, itemInteract);
        }
    }
}
