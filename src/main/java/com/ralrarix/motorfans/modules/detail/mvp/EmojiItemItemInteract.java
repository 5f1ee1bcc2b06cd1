/*
 * Callback for a tap on a single emoji item, receiving that item's EmojiItemVO2.
 */
package com.ralrarix.motorfans.modules.detail.mvp;

import org.jetbrains.annotations.NotNull;

public interface EmojiItemItemInteract {
    void emojiItemOnclick(@NotNull EmojiItemVO2 vo);
}
