/*
 * Callback that receives the non-null LocationHotVO2 item that was clicked.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import org.jetbrains.annotations.NotNull;

public interface LocationHotItemInteract {
    void onClickListener(@NotNull LocationHotVO2 item);
}
