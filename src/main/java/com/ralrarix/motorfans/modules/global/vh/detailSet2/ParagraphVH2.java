/*
 * Shows a paragraph heading of a post detail as bold 17sp text. Creator builds the view through
 * TitleVH2.createTextView, and setData copies the item's title into it. The interact is kept but
 * has no methods to call.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * A paragraph heading of a post detail.
 */
@ViewHolder(alias = "文章-段落标题", usage = "Detail *文章各类详情*", version = 2)
public class ParagraphVH2 extends AbsViewHolder2<ParagraphVO2> {

    public ParagraphVO2 data;
    public final TextView textView;
    public final ItemInteract interact;

    /**
     * The text view is the whole item view, so there is no layout to inflate or search.
     */
    public ParagraphVH2(TextView itemView, ItemInteract interact) {
        super(itemView);
        this.textView = itemView;
        this.interact = interact;
    }

    @Override
    public void setData(ParagraphVO2 data) {
        this.data = data;
        // Clears the text on a null item, so a recycled holder never keeps an earlier heading.
        textView.setText(data == null ? null : data.getTitle());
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
            return new ParagraphVH2(TitleVH2.createTextView(parent, 17f, true), interact);
        }
    }
}
