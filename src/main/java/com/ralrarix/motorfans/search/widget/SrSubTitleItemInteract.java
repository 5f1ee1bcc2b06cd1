package com.ralrarix.motorfans.search.widget;

/**
 * Click callback of the section subtitle row; the binding holds it, and the row takes no action of
 * its own.
 */
public interface SrSubTitleItemInteract {
}
