package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MBrandMoreItemInteract {

    void clickBrandFind();

    void clickCarFind();
}
