package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MotorCompareImagePopItemInteract {

    void onItemClick(int position);
}
