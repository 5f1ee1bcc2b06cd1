/*
 * Callback that opens a detail screen for the item at a position, naming the target class.
 */
package com.ralrarix.motorfans.map.vovh;

import org.jetbrains.annotations.NotNull;

public interface ItemInteract {
    void navigate2Detail(int position,@NotNull String toClassName);
}
