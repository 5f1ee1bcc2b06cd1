package com.ralrarix.motorfans.modules.carbarn.brand.vh2;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface NoModelTipsItemInteract {

    void onClickFeedback();
}
