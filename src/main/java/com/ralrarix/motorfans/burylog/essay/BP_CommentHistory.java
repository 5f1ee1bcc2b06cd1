package com.ralrarix.motorfans.burylog.essay;

/**
 * Marks the code that tracks the page or feature named by this annotation.
 */
public @interface BP_CommentHistory {
}
