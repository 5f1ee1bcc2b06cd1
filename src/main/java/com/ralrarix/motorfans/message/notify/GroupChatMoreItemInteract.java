/*
 * Declares a single callback that receives the GroupChatMoreVO2 item that was clicked.
 */
package com.ralrarix.motorfans.message.notify;

import org.jetbrains.annotations.NotNull;

public interface GroupChatMoreItemInteract {
    void clickItem(@NotNull GroupChatMoreVO2 item);
}
