package com.ralrarix.motorfans.cars.driving.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface EmptySchoolItemInteract {

    void onItemClick();
}
