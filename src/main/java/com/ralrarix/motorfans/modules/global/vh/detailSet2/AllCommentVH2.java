/*
 * View holder for a "view all comments" row: a single text view whose clicks go to a listener
 * supplied by the caller. The Creator inflates the row and gives the same listener to every holder
 * it makes, and each bind sets a click handler that forwards to that listener.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * Description: 查看所有评论
 */
@ViewHolder(alias = "文章-查看全部评论", version = 2, usage = "Detail *文章各类详情*")
public class AllCommentVH2 extends AbsViewHolder2<AllCommentVO2> {
    public TextView textView;
    public final ItemInteract itemInteract;
    public AllCommentVO2 data;

    public AllCommentVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.textView = itemView.findViewById(R.id.text);
    }

    @Override
    public void setData(AllCommentVO2 data) {
        this.data = data;
        // Each bind sets a new handler that replaces the one from the previous bind. When no
        // listener was given, clicks do nothing.
        this.textView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != itemInteract) {
                    itemInteract.onClick(v);
                }
            }
        });
    }

    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            // With a null root, the inflater ignores the layout params of the layout's root
            // element.
            View itemV = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_detailset_query_all_comments, null);
            return new AllCommentVH2(itemV, itemInteract);
        }
    }

    /**
     * Callers implement a plain View.OnClickListener, which receives the clicked text view.
     */
    public interface ItemInteract extends View.OnClickListener {
    }
}
