/*
 * Single callback that passes the ChatUmBargainGreetRightVO2 whose user area was tapped.
 */
package com.ralrarix.motorfans.message.vh;

import org.jetbrains.annotations.NotNull;

public interface ChatUmBargainGreetRightItemInteract {
    void onUserClicked(@NotNull ChatUmBargainGreetRightVO2 data);
}
