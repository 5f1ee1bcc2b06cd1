package com.ralrarix.motorfans.modules.carbarn.pick.vo;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface BrandConditionsItemInteract {

    void onSelectBrandClicked();
}
