/*
 * Click callback giving the position and the king entry, which may be null.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity;

import org.jetbrains.annotations.Nullable;

public interface MallKingItemInteract {
    void onItemClick(int itemPosition, @Nullable MallHomeKingEntity item);
}
