package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * A block of a post detail that is itself a list (zones, tags, topics). The interact sets the
 * inner list up once and fills it for each bound item.
 */
@ViewHolder(alias = "文章-列表块", usage = "Detail *文章各类详情*", version = 2)
public class RecyclerViewVH2 extends AbsViewHolder2<RecyclerViewVO2> {

    public RecyclerViewVO2 data;
    public final RecyclerView recyclerView;
    public final ItemInteract interact;

    public RecyclerViewVH2(RecyclerView itemView, ItemInteract interact) {
        super(itemView);
        this.recyclerView = itemView;
        this.interact = interact;
        if (interact != null) {
            interact.decorRecyclerView(itemView);
        }
    }

    @Override
    public void setData(RecyclerViewVO2 data) {
        this.data = data;
        if (interact != null) {
            interact.delegateSetData(recyclerView, data);
        }
    }

    public interface ItemInteract {
        /** Sets the inner list up (layout manager, adapter, decorations); called once. */
        void decorRecyclerView(@NonNull RecyclerView recyclerView);

        /** Shows the item's data in the inner list. */
        void delegateSetData(@NonNull RecyclerView recyclerView, RecyclerViewVO2 data);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            RecyclerView recyclerView = new RecyclerView(parent.getContext());
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerViewVH2(recyclerView, interact);
        }
    }
}
