/*
 * Callbacks for a mileage range filter: a min/max index pair, plus onDown and onUp.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

public interface UsedMotorIndexMultipleMileageFilterItemInteract {
    void onSelectMileAge(int minIndex,int maxIndex);
    void onDown();
    void onUp();
}
