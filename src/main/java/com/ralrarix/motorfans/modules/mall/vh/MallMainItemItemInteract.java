/*
 * Click callback that delivers the tapped main mall item view object.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallMainItemItemInteract {
    void onItemClick(@NotNull MallMainItemVO2 item);
}
