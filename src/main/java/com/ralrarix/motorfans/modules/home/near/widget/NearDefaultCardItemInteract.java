/*
 * Callback for a click on a NearDefaultCardVO2 item, given the item and its position.
 */
package com.ralrarix.motorfans.modules.home.near.widget;

import org.jetbrains.annotations.NotNull;

public interface NearDefaultCardItemInteract {
    void onItemClick(@NotNull NearDefaultCardVO2 data, int position);
}
