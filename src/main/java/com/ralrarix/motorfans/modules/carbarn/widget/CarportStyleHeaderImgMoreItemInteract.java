package com.ralrarix.motorfans.modules.carbarn.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface CarportStyleHeaderImgMoreItemInteract {

    void onItemClick();
}
