package com.ralrarix.motorfans.modules.carbarn.sale.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface SaleDetailSettingItemInteract {

    void onItemClick();
}
