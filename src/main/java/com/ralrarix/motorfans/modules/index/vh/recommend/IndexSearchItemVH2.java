/*
 * Row view holder for a ranked search list: it shows each entry's 1-based rank before its text,
 * plus a category badge, and reports row taps through ItemInteract. The nested Creator inflates
 * the row layout and gives every holder the same ItemInteract.
 */
package com.ralrarix.motorfans.modules.index.vh.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.widget.SearchCategoryTextView;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexSearchItemVH2 extends AbsViewHolder2<IndexSearchItemVO2> {
    public TextView titleView;
    public SearchCategoryTextView categoryView;

    public View containerView;

    /**
     * Receives the tapped row's adapter position plus the content and type of the item last bound
     * to that row.
     */
    public interface ItemInteract {
        void navigate2Detail(int index, String title, String type);
    }

    public IndexSearchItemVO2 item;
    public final ItemInteract itemInteract;

    public IndexSearchItemVH2(View itemView, final ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;

        // containerView is assigned only in bindViews, so bindViews must already have run inside
        // super(itemView), or this line throws NullPointerException.
        containerView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != itemInteract) {
                    // Reads the item field that setData fills, so the values come from whatever
                    // data was last bound to this holder.
                    itemInteract.navigate2Detail(getAdapterPosition(), item.getContent(), item.getType());
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.tv_title);
        categoryView = itemView.findViewById(R.id.tv_category);
        containerView = itemView.findViewById(R.id.container);
    }

    @Override
    public void setData(IndexSearchItemVO2 data) {
        item = data;
        // The rank comes from the holder's adapter position; for example, position 0 with content
        // "abc" shows "1 abc".
        int rankNum = getAdapterPosition() + 1;
        titleView.setText(rankNum + " " + data.getContent());
        // CATEGORY_NONE is passed as the fallback value for converting the category string to an
        // int.
        categoryView.setData(CommonUtil.toInt(data.getCategory(), SearchCategoryTextView.CATEGORY_NONE));
    }

    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<IndexSearchItemVO2> createViewHolder(ViewGroup parentView) {
            LayoutInflater li = LayoutInflater.from(parentView.getContext());
            // attachToRoot is false because the RecyclerView adds the row itself; parentView is
            // still passed so the row's layout params are resolved against it.
            View v = li.inflate(R.layout.app_vh_index_search_item, parentView, false);

            return new IndexSearchItemVH2(v,itemInteract);
        }

    }
}
