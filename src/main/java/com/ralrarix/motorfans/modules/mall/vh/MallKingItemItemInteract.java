/*
 * Click callback for a nested king entry, with no position and a nullable entry.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity;

import org.jetbrains.annotations.Nullable;

public interface MallKingItemItemInteract {
    void onItemClick(@Nullable MallHomeKingEntity item);
}
