/*
 * Supplies the recommend sub-header interaction but overrides nothing, so only the interface's
 * defaults apply.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor

import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendItemInteract

class RentalSubHeaderRecommendInteract : UsedMotorSubHeaderRecommendItemInteract {

}
