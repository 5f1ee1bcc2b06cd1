/*
 * Click callback receiving the mall card item whose row was tapped.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh;

import org.jetbrains.annotations.NotNull;

public interface CollectionMallCardItemInteract {
    void onItemClick(@NotNull CollectionMallCardVO2 vo);
}
