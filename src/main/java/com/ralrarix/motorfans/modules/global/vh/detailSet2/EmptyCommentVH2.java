/*
 * Shows the article's "no comments" placeholder row, with optional override text taken from the
 * bound item. The holder stores the item and its text view. The nested Creator inflates the
 * empty-comment layout and passes on an ItemInteract that declares no methods.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "文章-暂无评论占位",usage = "Detail *文章各类详情*",version = 2)
public class EmptyCommentVH2 extends AbsViewHolder2<EmptyCommentVO2> {

    public EmptyCommentVO2 data;
    public final ItemInteract interact;
    public TextView descView;

    public EmptyCommentVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact=interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        descView=itemView.findViewById(R.id.tv_empty);
    }

    @Override
    public void setData(EmptyCommentVO2 data) {
        this.data=data;
        // For a null or empty desc, setText is not called, so the view keeps its layout text or,
        // on a reused holder, the text from an earlier bind.
        if (!TextUtils.isEmpty(this.data.desc)){
            descView.setText(this.data.desc);
        }
    }

    /**
     * Declares no callbacks, so holders keep it without calling anything on it.
     */
    public interface ItemInteract{

    }

    public static final class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            LayoutInflater inflater=LayoutInflater.from(parent.getContext());

            View v=inflater.inflate(R.layout.app_vh_detailse_empty_comment,null);

            return new EmptyCommentVH2(v,interact);
        }


    }
}
