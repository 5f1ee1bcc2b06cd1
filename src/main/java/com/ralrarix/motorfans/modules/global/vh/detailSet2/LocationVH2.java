/*
 * Shows where a post was published from, as a line of 13sp text. Creator builds a bare TextView
 * through TitleVH2.createTextView and wraps it, and setData copies the location string into it.
 * The interact is only stored and passed along; no callback is ever invoked.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.home.vh.LocationVO2;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * The place a post was published from.
 */
@ViewHolder(alias = "文章-位置", usage = "Detail *文章各类详情*", version = 2)
public class LocationVH2 extends AbsViewHolder2<LocationVO2> {

    public LocationVO2 data;
    public final TextView textView;
    public final ItemInteract interact;

    /**
     * The item view is the text view itself, so nothing is inflated and no child views need
     * looking up.
     */
    public LocationVH2(TextView itemView, ItemInteract interact) {
        super(itemView);
        this.textView = itemView;
        this.interact = interact;
    }

    @Override
    public void setData(LocationVO2 data) {
        this.data = data;
        // A null item sets the text to null. A recycled holder then shows nothing rather than the
        // previous row's location.
        textView.setText(data == null ? null : data.getLocation());
    }

    /**
     * Declares no callbacks; Creator passes its argument on unchanged, null included.
     */
    public interface ItemInteract {
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            return new LocationVH2(TitleVH2.createTextView(parent, 13f, false), interact);
        }
    }
}
