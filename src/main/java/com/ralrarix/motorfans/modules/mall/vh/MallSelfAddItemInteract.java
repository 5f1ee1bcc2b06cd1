package com.ralrarix.motorfans.modules.mall.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MallSelfAddItemInteract {

    void onAddClick();

    void onReduceClick();
}
