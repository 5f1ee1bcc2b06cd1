package com.ralrarix.motorfans.modules.usedmotor.order.widget;

/**
 * The order-info row's itemInteract; the order detail view model is handed in as it.
 */
public interface UmOrderLogItemInteract {
    /**
     * The row's contact-platform button was tapped.
     */
    void haveProblem();
}
