package com.ralrarix.motorfans.cars.img;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface Interact {

    void onSelectStyleClick();

    void onShowFullScreenClick();
}
