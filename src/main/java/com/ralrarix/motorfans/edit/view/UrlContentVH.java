/*
 * Shows a URL item in the rich post editor list by writing the bound UrlVO2's URL into a single
 * text view. Creator inflates the row layout and passes one shared ItemInteract to every holder;
 * the holder stores it but never calls it.
 */
package com.ralrarix.motorfans.edit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.UrlVO2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class UrlContentVH extends AbsViewHolder2<UrlVO2> {
    public final ItemInteract interact;
    public TextView contentText;
    public UrlVO2 data;

    public UrlContentVH(View itemView, ItemInteract interact) {
        super(itemView);
        contentText = (TextView) itemView.findViewById(R.id.tv_edit);
        // Runs before interact is assigned, so interact is still null inside initViews.
        initViews(itemView);
        this.interact = interact;
    }


    /**
     * Keeps the bound item and replaces the whole text on each bind.
     */
    @Override
    public void setData(UrlVO2 data) {
        this.data = data;
        contentText.setText(data.getUrl());
    }

    public final void initViews(View itemView) {

    }

    public static class Creator extends ViewHolderCreator {
        public ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<UrlVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_content_rich_publish, parent, false);
            return new UrlContentVH(itemView, interact);
        }
    }

    /**
     * Declares no members beyond those of BasePublishItemInteract.
     */
    public interface ItemInteract extends BasePublishItemInteract {

    }
}
