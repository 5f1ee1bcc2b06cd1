package com.ralrarix.motorfans.modules.carbarn.pick.popup;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface PopCityItemItemInteract {

    void onItemClick(PopCityItemVO2 vo, int i);
}
