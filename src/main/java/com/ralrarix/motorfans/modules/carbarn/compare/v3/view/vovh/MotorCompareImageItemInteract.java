package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MotorCompareImageItemInteract {

    void onItemClick(MotorCompareImageItemVO vo, int position);
}
