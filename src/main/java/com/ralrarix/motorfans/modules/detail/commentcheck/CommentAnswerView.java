/*
 * Lets comment-answer logic reach the view's lifecycle and coroutine scope, and close the view
 * with a success flag.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface CommentAnswerView {
    @NotNull Lifecycle getLifecycleOwner();

    @NotNull LifecycleCoroutineScope getScope();

    void close(boolean success);

}
