/*
 * Shows one line of location text and makes the whole row tappable. Creator inflates the layout
 * and builds the holder, bindViews finds the text view, and setData copies the item's location
 * into it. A tap calls onItemClick on ItemInteract without passing any location value.
 */
package com.ralrarix.motorfans.modules.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class LocationVH2 extends AbsViewHolder2<LocationVO2> {
    TextView locationView;

    private final ItemInteract interact;

    public LocationVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // The listener sits on the root view, so a tap anywhere in the row counts. With a null
        // interact, taps are ignored.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (interact != null) {
                    interact.onItemClick();
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        locationView = itemView.findViewById(R.id.tv_location);
    }

    @Override
    public void setData(LocationVO2 data) {
        // Needs non-null data. The text is overwritten on every bind, so a recycled row never
        // shows a stale location.
        locationView.setText(data.getLocation());
    }

    /**
     * A single callback with no arguments.
     */
    public interface ItemInteract {
        void onItemClick();
    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<LocationVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_location, parent, false);
            return new LocationVH2(itemView, itemInteract);
        }
    }
}
