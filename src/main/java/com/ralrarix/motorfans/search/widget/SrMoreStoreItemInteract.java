/*
 * Declares one callback that receives a list position and its SrMoreStoreVO2 item.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SrMoreStoreItemInteract {
    void requestMoreStore(int position, @NotNull SrMoreStoreVO2 item);
}
