package com.ralrarix.motorfans.modules.global.vh.feedflow;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.ItemEntity2;

import osp.leobert.android.pandora.rv.DataVhMappingPool;

/**
 * Base of the relations that show feed items ({@link ItemEntity2}) in a list; a subclass maps
 * each item to its card and reports item clicks to the {@link ItemActionCallback}.
 */
public abstract class NormalItemEntityDVRelation2 implements DataVhMappingPool.DVRelation<ItemEntity2> {

    @Nullable
    protected ItemActionCallback itemActionCallback;

    public void setItemActionCallback(@Nullable ItemActionCallback itemActionCallback) {
        this.itemActionCallback = itemActionCallback;
    }

    @Override
    public Class<ItemEntity2> getDataClz() {
        return ItemEntity2.class;
    }

    /**
     * Told when an item is opened: its id, how it is shown, and the item itself.
     */
    public interface ItemActionCallback {
        void onItemClick(String id, String showType, Object originData);
    }
}
