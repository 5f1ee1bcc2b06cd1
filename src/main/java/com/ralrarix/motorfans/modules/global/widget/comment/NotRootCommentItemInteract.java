/*
 * Callback asking the listener to reply to the given non-root comment.
 */
package com.ralrarix.motorfans.modules.global.widget.comment;

import org.jetbrains.annotations.NotNull;

public interface NotRootCommentItemInteract {
    void requestReplyComment(@NotNull NotRootCommentVO2 data);
}
