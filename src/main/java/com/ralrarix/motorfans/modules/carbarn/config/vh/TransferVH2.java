/*
 * Holds one TransferVO2 row on top of the shared column behaviour of AbsColumnVH2. setData records
 * the item locally and then leaves binding to the parent. Creator inflates app_vh_wheel, the same
 * layout WheelVH2 uses, and passes its interact to each holder.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class TransferVH2 extends AbsColumnVH2<TransferVO2> {

    /**
     * The same object given to the parent constructor, kept here with this class's narrower
     * ItemInteract type.
     */
    public final ItemInteract interact3;
    public TransferVO2 item;

    @Override
    public void setData(TransferVO2 instance) {
        this.item = instance;
        // All view binding is left to AbsColumnVH2.setData.
        super.setData(this.item);
    }

    public interface ItemInteract extends AbsColumnVH2.ItemInteract {
    }

    public TransferVH2(View itemView, ItemInteract interact) {
        super(itemView, interact);
        this.interact3 = interact;
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }


        @Override
        public AbsViewHolder2<TransferVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_wheel, parent, false);
            // Every holder from one creator shares that creator's interact.
            return new TransferVH2(view, this.interact);
        }
    }
}
