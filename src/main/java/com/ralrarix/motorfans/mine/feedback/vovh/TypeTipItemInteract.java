package com.ralrarix.motorfans.mine.feedback.vovh;

/**
 * Handed to the type-tip row's binding; the row offers no action of its own.
 */
public interface TypeTipItemInteract {
}
