/*
 * Provides the grid cell whose tap is forwarded to an ItemInteract callback. The Creator inflates
 * the item_media_select_shot layout and hands its stored callback to each holder it builds.
 * Binding ignores the data item and only attaches the click listener.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.mediaselector.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SelectShotVH extends AbsViewHolder2<ISelectMediaVO> {


    public static class Creator extends ViewHolderCreator{

        public ItemInteract interact;
        public Creator(ItemInteract interact){
            this.interact=interact;
        }
        /**
         * Inflates without attaching to the parent, leaving the RecyclerView to add the view
         * itself.
         */
        @Override
        public AbsViewHolder2<ISelectMediaVO> createViewHolder(ViewGroup parent) {
            View root= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_select_shot,parent,false);
            return new SelectShotVH(root,interact);
        }
    }

    public ItemInteract interact;

    public SelectShotVH(View itemView,ItemInteract interact) {
        super(itemView);
        this.interact=interact;
    }

    @Override
    public void setData(ISelectMediaVO data) {
        // The data is not used. The listener is set again on each bind, and the whole cell acts as
        // the target.
        itemView.setOnClickListener(this::onShotClicked);
    }

    private void onShotClicked(View v) {
        // A null interact makes taps do nothing.
        if(interact!=null)interact.onShotClick();
    }

    public interface ItemInteract{
        void onShotClick();
    }
}
