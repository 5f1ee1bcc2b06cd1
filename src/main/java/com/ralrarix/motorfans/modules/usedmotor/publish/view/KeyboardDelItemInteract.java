/*
 * Receives a tap on the keyboard's delete item, with its data and position.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view;

import org.jetbrains.annotations.NotNull;

public interface KeyboardDelItemInteract {

    void onItemClick(@NotNull KeyboardDelVO2 vo, int position);
}
