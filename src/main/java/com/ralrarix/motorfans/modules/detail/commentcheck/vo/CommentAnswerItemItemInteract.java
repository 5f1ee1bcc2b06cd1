/*
 * Receives the index and item of a clicked comment answer.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo;

import org.jetbrains.annotations.NotNull;

public interface CommentAnswerItemItemInteract {
    void onItemClick(int index, @NotNull CommentAnswerItemVO2 item);
}
