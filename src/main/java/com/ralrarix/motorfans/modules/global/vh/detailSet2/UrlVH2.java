/*
 * Shows a URL as 15sp coloured text and handles taps on it. The click listener is attached once in
 * the constructor and reads the data field at tap time, so it acts on whichever item was bound
 * last. A tap with no item or an empty URL does nothing. Otherwise it goes to the interact when
 * one was given. Only with no interact does the holder open the URL itself through
 * IntentUtil.urlJump.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.util.IntentUtil;
import com.zenderen.android.util.OnSingleClickListener;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * A link block of a post detail: shows the url and opens it when tapped (or hands the tap to
 * the interact when one is given).
 */
@ViewHolder(alias = "文章-链接", usage = "Detail *文章各类详情*", version = 2)
public class UrlVH2 extends AbsViewHolder2<UrlVO2> {

    public UrlVO2 data;
    public final TextView textView;
    public final ItemInteract interact;

    public UrlVH2(TextView itemView, ItemInteract interact) {
        super(itemView);
        this.textView = itemView;
        this.interact = interact;
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Covers a null item as well as a null or empty URL, since TextUtils.isEmpty
                // treats null as empty.
                if (data == null || TextUtils.isEmpty(data.getUrl())) return;
                // Reads the holder's final field, which was assigned before the listener was
                // attached.
                if (UrlVH2.this.interact != null) {
                    UrlVH2.this.interact.onUrlClicked(data);
                } else {
                    IntentUtil.urlJump(getContext(), data.getUrl());
                }
            }
        });
    }

    @Override
    public void setData(UrlVO2 data) {
        // The click handler reads this field, so rebinding also changes what a later tap opens.
        this.data = data;
        textView.setText(data == null ? null : data.getUrl());
    }

    public interface ItemInteract {
        void onUrlClicked(UrlVO2 vo);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            TextView textView = TitleVH2.createTextView(parent, 15f, false);
            // The colour is set on the view when it is created, so every URL row has it whatever
            // item is bound.
            textView.setTextColor(0xFF3484DD);
            return new UrlVH2(textView, interact);
        }
    }
}
