/*
 * Click callback that passes the tapped chosen-brand item to its listener.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface ChosenBrandNewItemInteract {

    void onItemClick(@NotNull ChosenBrandNewVO2 item);

}
