/*
 * Abstract view holder for history rows that passes clicks and selection changes to a callback
 * supplied by its owner.
 */
package com.ralrarix.motorfans.modules.mine.history.widget;

import android.view.View;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

public abstract class HistoryItemVH2 extends AbsViewHolder2<HistoryItemVO2>{
      
    /**
     * Set once in the constructor and exposed to subclasses, which call it on clicks and selection
     * toggles.
     */
    public final ItemInteract mItemInteract;

    public HistoryItemVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.mItemInteract = itemInteract;
    }

    public interface ItemInteract{
          
        void navigate2Target(HistoryItemVO2 item);

        void addSelected(HistoryItemVO2 data);

        void removeSelected(HistoryItemVO2 data);
    }

}
