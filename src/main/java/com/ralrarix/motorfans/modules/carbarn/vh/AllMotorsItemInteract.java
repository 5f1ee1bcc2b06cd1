package com.ralrarix.motorfans.modules.carbarn.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface AllMotorsItemInteract {

    void onAllClicked();
}
