/*
 * Declares click and long-click callbacks for a GroupChatItemVO2; the long-click callback also
 * receives the View that was pressed.
 */
package com.ralrarix.motorfans.message.notify;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface GroupChatItemItemInteract {
    void clickItem(@NotNull GroupChatItemVO2 item);
    void longClickItem(@NotNull GroupChatItemVO2 item, @NotNull View v);
}
