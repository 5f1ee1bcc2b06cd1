/*
 * Shows a section header in search results: the Creator inflates the section layout, and setData
 * writes the item's title into the single cached TextView.
 */
package com.ralrarix.motorfans.search.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SearchTypeSectionVH2 extends AbsViewHolder2<SearchTypeSectionVO2> {

    private TextView titleView;
    private SearchTypeSectionVO2 item;

    public SearchTypeSectionVH2(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews() {
        titleView = itemView.findViewById(R.id.item_title);
    }

    @Override
    public void setData(SearchTypeSectionVO2 item) {
        this.item = item;
        // The title is replaced on every bind, so a recycled header never shows the previous
        // section's text.
        this.titleView.setText(item.getTitle());
    }

    /**
     * The Creator takes no callback because this header sets no click listener.
     */
    public static final class Creator extends ViewHolderCreator {

        @Override
        public AbsViewHolder2<SearchTypeSectionVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_search_type_section, parent, false);
            return new SearchTypeSectionVH2(itemView);
        }
    }
}
