package com.ralrarix.motorfans.burylog.travel;

/**
 * Marks the code that tracks the page or feature named by this annotation.
 */
public @interface LogMapPeople {
}
