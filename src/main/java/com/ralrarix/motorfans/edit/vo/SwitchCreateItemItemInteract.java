/*
 * Callback that is given a non-null SwitchCreateItemVO2 when an item is clicked.
 */
package com.ralrarix.motorfans.edit.vo;

import org.jetbrains.annotations.NotNull;

public interface SwitchCreateItemItemInteract {
    void onItemClick(@NotNull SwitchCreateItemVO2 item);
}
