/*
 * Implements UsedMotorSubHeaderRecommendItemInteract with an empty body, adding no members of its
 * own.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendItemInteract

class SubHeaderRecommendInteract : UsedMotorSubHeaderRecommendItemInteract {
}
