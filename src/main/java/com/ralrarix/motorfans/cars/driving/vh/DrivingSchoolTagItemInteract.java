package com.ralrarix.motorfans.cars.driving.vh;

/**
 * A tap on a driving school tag; no item or position is passed.
 */
public interface DrivingSchoolTagItemInteract {

    void onItemClick();
}
