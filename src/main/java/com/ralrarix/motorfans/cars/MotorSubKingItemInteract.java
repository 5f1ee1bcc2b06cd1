package com.ralrarix.motorfans.cars;

import org.jetbrains.annotations.NotNull;

/**
 * Click callback with the item's list position; vo is declared non-null.
 */
public interface MotorSubKingItemInteract {
    void onItemClick(int position,@NotNull MotorSubKingVO2 vo);
}
