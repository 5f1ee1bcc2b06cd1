/*
 * Two callbacks for a ChatUmBargainGreetLeftVO2 item, reporting a user tap and a call tap
 * separately.
 */
package com.ralrarix.motorfans.message.vh;

import org.jetbrains.annotations.NotNull;

public interface ChatUmBargainGreetLeftItemInteract {
    void onUserClicked(@NotNull ChatUmBargainGreetLeftVO2 data);
    void onCallClicked(@NotNull ChatUmBargainGreetLeftVO2 data);


}
