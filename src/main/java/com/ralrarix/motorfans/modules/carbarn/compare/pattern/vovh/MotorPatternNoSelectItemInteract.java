package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MotorPatternNoSelectItemInteract {

    void onItemClick();
}
