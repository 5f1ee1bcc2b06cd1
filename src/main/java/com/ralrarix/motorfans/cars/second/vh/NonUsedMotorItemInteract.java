package com.ralrarix.motorfans.cars.second.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface NonUsedMotorItemInteract {

    void onFindMoreUsedMotorClicked();
}
