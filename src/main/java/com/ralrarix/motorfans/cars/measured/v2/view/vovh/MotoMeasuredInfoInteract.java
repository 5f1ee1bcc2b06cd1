package com.ralrarix.motorfans.cars.measured.v2.view.vovh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MotoMeasuredInfoInteract {

    void navigate2Detail();
}
