package com.ralrarix.motorfans.search.tab.all.widget;

/**
 * Click callback of the used moto row; the binding holds it, and the row takes no action of its
 * own.
 */
public interface UsedMotoItemItemInteract {
}
