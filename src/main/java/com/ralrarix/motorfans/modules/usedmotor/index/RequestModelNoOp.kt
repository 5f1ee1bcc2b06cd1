/*
 * Accepts any UsedMotorSearchModel and does nothing, leaving the model unchanged.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel

internal object RequestModelNoOp : (UsedMotorSearchModel) -> Unit {
    override fun invoke(model: UsedMotorSearchModel) {
    }
}
