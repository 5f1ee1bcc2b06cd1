package com.ralrarix.motorfans.cars.oil.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface OilNoItemItemInteract {

    void onAddClick();
}
