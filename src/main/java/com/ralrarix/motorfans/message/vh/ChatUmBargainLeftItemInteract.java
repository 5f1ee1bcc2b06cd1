/*
 * Three callbacks for a ChatUmBargainLeftVO2 item, reporting user, item and change-price taps
 * separately, each with the same non-null data.
 */
package com.ralrarix.motorfans.message.vh;

import org.jetbrains.annotations.NotNull;

public interface ChatUmBargainLeftItemInteract {
    void onUserClicked(@NotNull ChatUmBargainLeftVO2 data);
    void onItemClicked(@NotNull ChatUmBargainLeftVO2 data);
    void onChangePriceClicked(@NotNull ChatUmBargainLeftVO2 data);
}
