package com.ralrarix.motorfans.modules.mall.order.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MallEvaluateItemItemInteract {

    void dataChange();
}
