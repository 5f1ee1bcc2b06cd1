package com.ralrarix.motorfans.burylog.carbarn;

/**
 * Marks the code that tracks the page or feature named by this annotation.
 */
public @interface BP_SelectModelPage {
}
