package com.ralrarix.motorfans.modules.mine.index.widget;

/**
 * Callback type for the refit info row; it declares no methods.
 */
public interface MineRefitInfoItemInteract {
}
