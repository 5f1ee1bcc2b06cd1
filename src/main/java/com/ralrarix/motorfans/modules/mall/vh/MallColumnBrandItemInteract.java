/*
 * Click callback for a column brand item, which may arrive null.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.Nullable;

public interface MallColumnBrandItemInteract {

    void onItemClick(@Nullable MallColumnBrandVO2 item);

}
