/*
 * Callback that receives the non-null GiftSenderVO2 of the sender entry it is notified about.
 */
package com.ralrarix.motorfans.modules.detail.widget;

import org.jetbrains.annotations.NotNull;

public interface GiftSenderItemInteract {
    void onSenderClicked(@NotNull GiftSenderVO2 giftSenderVO2);
}
