/*
 * Declares a detail-screen recommend item interaction that adds nothing to the inherited
 * interface.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendItemInteract

class UsedMotorDetailRecommendItemInteract : UsedMotorSubHeaderRecommendItemInteract
