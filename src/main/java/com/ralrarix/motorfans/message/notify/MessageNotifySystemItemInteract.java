/*
 * Declares a single callback that receives the MessageNotifySystemVO2 item that was clicked.
 */
package com.ralrarix.motorfans.message.notify;

import org.jetbrains.annotations.NotNull;

public interface MessageNotifySystemItemInteract {
    void clickItem(@NotNull MessageNotifySystemVO2 item);
}
