/*
 * Row holder for the tip shown at the end of the compare results list. Creator inflates the layout
 * and passes its click callback and showTitle flag to each holder. The constructor wires a
 * single-click listener and sets the visibility of the title and the tip image once. setData only
 * stores the item and updates no view.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ResultEndTipVH2 extends AbsViewHolder2<ResultEndTipVO2> {

    public TextView titleInfoTv;
    public ImageView tipImage;

    /**
     * Factory the adapter calls for each new row, so every holder it makes shares the same
     * interact and showTitle values.
     */
    public final static class Creator extends ViewHolderCreator {


        public final ItemInteract interact;
        public boolean showTitle;

        public Creator(ItemInteract interact, boolean showTitle) {
            this.interact = interact;
            this.showTitle = showTitle;
        }

        @Override
        public AbsViewHolder2<ResultEndTipVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent .getContext())
                    .inflate(R.layout.app_vh_result_end_tip, parent, false);
            return new ResultEndTipVH2(view, interact,showTitle);
        }
    }

    public interface ItemInteract {
        void onItemClick();
    }

    public final ItemInteract interact;

    public ResultEndTipVO2 data;

    public ResultEndTipVH2(View itemView, ItemInteract interact,boolean showTitle) {
        super(itemView);
        this.interact = interact;
        // OnSingleClickListener reports through onClicked, and a null interact turns the click
        // into a no-op.
        itemView.setOnClickListener(new OnSingleClickListener(){
            @Override
            public void onClicked(View v) {
                if (null != interact) {
                    interact.onItemClick();
                }
            }
        });
        // titleInfoTv and tipImage are assigned only in bindViews, so these lines need bindViews
        // to have run by now; nothing changes their visibility per item afterwards.
        titleInfoTv.setVisibility(showTitle?View.VISIBLE:View.GONE);
        tipImage.setVisibility(showTitle?View.VISIBLE:View.GONE);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleInfoTv = itemView.findViewById(R.id.vTitleInfoTV);
        tipImage =  itemView.findViewById(R.id.vTipIV);

    }

    @Override
    public void setData(ResultEndTipVO2 data) {
        this.data = data;
    }


}
