package com.ralrarix.motorfans.edit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.databinding.AppVhRichPublishChooseArticleBinding;
import com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.PublishArticleVO2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * A linked article inside a post, drawn as the card of the article picker (title, author and
 * counts); a tap hands the article to {@link ItemInteract#onItemClick}.
 */
public class PublishArticleVH extends AbsViewHolder2<PublishArticleVO2> {
    public final ItemInteract interact;
    /** As in PublishLinkVH: true where the block is only shown (the post detail), fixed at creation. */
    public final boolean moveMode;
    public final AppVhRichPublishChooseArticleBinding binding;
    public PublishArticleVO2 data;

    public PublishArticleVH(AppVhRichPublishChooseArticleBinding binding, ItemInteract interact, boolean moveMode) {
        super(binding.getRoot());
        this.binding = binding;
        this.interact = interact;
        this.moveMode = moveMode;
    }

    @Override
    public void setData(PublishArticleVO2 o) {
        this.data = o;
        binding.setVo(o.getPublishArticleBean() == null ? null
                : new RichPublishChooseArticleVO2.Impl(o.getPublishArticleBean()));
        binding.executePendingBindings();
        // Set after the bindings, which put their own (picker) click on the root.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (interact != null && data != null) {
                    interact.onItemClick(data);
                }
            }
        });
    }

    public static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public final boolean moveMode;

        public Creator(ItemInteract interact, boolean moveMode) {
            this.interact = interact;
            this.moveMode = moveMode;
        }

        @Override
        public AbsViewHolder2<PublishArticleVO2> createViewHolder(ViewGroup parent) {
            return new PublishArticleVH(AppVhRichPublishChooseArticleBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false), interact, moveMode);
        }
    }

    public interface ItemInteract extends BasePublishItemInteract {
        void onItemClick(PublishArticleVO2 vo);
    }
}
