package com.ralrarix.motorfans.burylog;

/**
 * Marks the code that tracks the page or feature named by this annotation.
 */
public @interface BP_MiniVideoListPage {
}
