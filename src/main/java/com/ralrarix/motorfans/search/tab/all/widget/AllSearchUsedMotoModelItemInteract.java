package com.ralrarix.motorfans.search.tab.all.widget;

/**
 * Click callback of the used motor row; the row takes no action of its own.
 */
public interface AllSearchUsedMotoModelItemInteract {
}
