/*
 * Callback fired when an explain section is toggled, passing its collapsed flag.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

public interface SaleCouponsDetailExplainItemInteract {
    void onStateChangeClickListener(boolean isCollapsed);
}
