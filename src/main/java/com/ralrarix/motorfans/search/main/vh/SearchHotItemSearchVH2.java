/*
 * Shows one hot-search keyword row with its rank and reports taps to an ItemInteract, passing the
 * row's adapter position and keyword text.
 */
package com.ralrarix.motorfans.search.main.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.widget.SearchCategoryTextView;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SearchHotItemSearchVH2 extends AbsViewHolder2<SearchHotItemSearchVO2> {

    public View container;

    public TextView titleView;
    public SearchCategoryTextView categoryView;
    public final ItemInteract interact;
    public SearchHotItemSearchVO2 data;

    public SearchHotItemSearchVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // The listener reads the data field at tap time, so it always uses the most recently bound
        // item.
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact){
                    // getAdapterPosition can be -1 when the holder is not bound to an adapter
                    // position, and SearchHotSearchVH2 ignores negative positions. The user id
                    // argument is always an empty string.
                    interact.navigate2Detail(getAdapterPosition(),data.getContent(),"");
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.tv_title);
        categoryView = itemView.findViewById(R.id.tv_category);
        container = itemView.findViewById(R.id.container);
    }

    @Override
    public void setData(SearchHotItemSearchVO2 data) {
        this.data = data;

        // The rank is taken from the adapter position, so position 0 with keyword "abc" shows "1
        // abc".
        titleView.setText((getAdapterPosition()+1) +" "+ data.getContent());
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;
        public Creator(ItemInteract interact) {
            this.itemInteract = interact;
        }
        @Override
        public AbsViewHolder2<SearchHotItemSearchVO2> createViewHolder(ViewGroup parent) {
            // Inflates against the parent without attaching, as RecyclerView requires.
            return new SearchHotItemSearchVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_index_search_item, parent, false),itemInteract);
        }
    }

    public interface ItemInteract{
        void navigate2Detail(int position,String title,String user_id);
    }
}
