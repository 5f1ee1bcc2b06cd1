package com.ralrarix.motorfans.modules.usedmotor.order.widget;

/**
 * The order status-info row's itemInteract; the order detail view model is handed in as it. The
 * row's layout calls nothing on it.
 */
public interface UmOrderStatusInfoItemInteract {
}
