/*
 * Shows the search history header as a single tip text. Tapping it either expands the list or
 * clears it, depending on the bound section's statue value. setData saves the section, so the one
 * listener set in the constructor picks the ItemInteract callback at tap time.
 */
package com.ralrarix.motorfans.search.main.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SearchHistorySectionVH2 extends AbsViewHolder2<SearchHistorySectionVO2> {
    public final ItemInteract interact;

    public SearchHistorySectionVO2 section;
    public TextView tipView;

    public SearchHistorySectionVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        this.tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A statue of 1 makes the tap call notifyViewAll; any other value, such as 0 or 2,
                // calls notifyClearAll.
                if (section.getStatue() == 1) {
                    if (interact != null) {
                        interact.notifyViewAll();
                    }
                } else {
                    if (interact != null) {
                        interact.notifyClearAll();
                    }
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        tipView = itemView.findViewById(R.id.tv_tip);
    }

    @Override
    public void setData(SearchHistorySectionVO2 data) {
        this.section = data;
        // The label comes from the same bound section that decides the tap action, so the text and
        // the behaviour stay in step.
        tipView.setText(section.getTipStr());
    }

    public interface ItemInteract {
        void notifyClearAll();

        void notifyViewAll();
    }

    /**
     * Each header holder gets a freshly inflated layout and shares the creator's interact.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SearchHistorySectionVO2> createViewHolder(ViewGroup vg) {
            View contentView = LayoutInflater.from(vg.getContext())
                    .inflate(R.layout.app_search_home_history_section, vg, false);
            return new SearchHistorySectionVH2(contentView, interact);
        }
    }
}
