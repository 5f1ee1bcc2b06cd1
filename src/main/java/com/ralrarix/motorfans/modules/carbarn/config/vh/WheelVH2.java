/*
 * Holds one WheelVO2 row and stores the item, leaving view binding to AbsColumnVH2. Creator
 * inflates app_vh_wheel and passes its interact to every holder.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class WheelVH2 extends AbsColumnVH2<WheelVO2> {

    /**
     * The same interact passed to the parent, kept here with this class's narrower type.
     */
    public final ItemInteract interact4;
    public WheelVO2 item;

    @Override
    public void setData(WheelVO2 instance) {
        this.item = instance;
        // Binding is delegated to AbsColumnVH2.setData after the item is recorded.
        super.setData(this.item);
    }

    public interface ItemInteract extends AbsColumnVH2.ItemInteract {
    }

    public WheelVH2(View itemView, ItemInteract interact) {
        super(itemView, interact);
        this.interact4 = interact;
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }


        @Override
        public AbsViewHolder2<WheelVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_wheel, parent, false);
            // Every holder from one creator shares that creator's interact.
            return new WheelVH2(view, this.interact);
        }
    }
}
