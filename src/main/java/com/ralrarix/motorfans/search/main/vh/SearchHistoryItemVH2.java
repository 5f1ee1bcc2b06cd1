/*
 * Binds one search history entry to a row with a title, a delete icon and a clickable container,
 * passing taps to an ItemInteract supplied through the Creator. The listener setup after
 * super(itemView) relies on bindViews having filled the view fields. setData stores the bound
 * entry, and the listeners read it at tap time, so a recycled holder reports whatever entry it was
 * last bound to.
 */
package com.ralrarix.motorfans.search.main.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SearchHistoryItemVH2 extends AbsViewHolder2<SearchHistoryItemVO2> {
    public final ItemInteract interact;

    public SearchHistoryItemVO2 item;

    public TextView titleView;
    public ImageView deleteButton;
    public View container;

    public SearchHistoryItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // A container tap passes only the entry's name so it can be searched again; a delete tap
        // passes the whole item.
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // interact is checked at tap time, so a null interact makes both taps do nothing.
                if (interact != null) {
                    interact.navigate2SearchActivity(item.getName());
                }
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interact != null) {
                    interact.notifyDeleteListener(item);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.id_title);
        deleteButton = itemView.findViewById(R.id.id_del);
        container = itemView.findViewById(R.id.container);
    }

    @Override
    public void setData(SearchHistoryItemVO2 data) {
        // Kept in a field so the click listeners, created once per holder, act on the entry
        // currently bound.
        item = data;
        titleView.setText(data.getName());
    }

    public interface ItemInteract {
        void notifyDeleteListener(SearchHistoryItemVO2 data);

        void navigate2SearchActivity(String key);
    }

    /**
     * Inflates the history row without attaching it to the parent, leaving that to the recycler
     * view, and gives every new holder the same interact.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SearchHistoryItemVO2> createViewHolder(ViewGroup vg) {
            View contentView = LayoutInflater.from(vg.getContext())
                    .inflate(R.layout.app_search_item_home_history, vg, false);
            return new SearchHistoryItemVH2(contentView, interact);
        }
    }
}
