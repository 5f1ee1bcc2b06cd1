package com.ralrarix.motorfans.modules.mall.order.widget;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface MyMallEvaluateItemInteract {
}
