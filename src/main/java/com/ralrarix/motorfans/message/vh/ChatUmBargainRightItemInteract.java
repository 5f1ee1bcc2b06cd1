/*
 * Three callbacks for a ChatUmBargainRightVO2 item, reporting user, item and buy taps separately,
 * each with the same non-null data.
 */
package com.ralrarix.motorfans.message.vh;

import org.jetbrains.annotations.NotNull;

public interface ChatUmBargainRightItemInteract {

    void onUserClicked(@NotNull ChatUmBargainRightVO2 data);
    void onItemClicked(@NotNull ChatUmBargainRightVO2 data);
    void onBuyClicked(@NotNull ChatUmBargainRightVO2 data);
}
