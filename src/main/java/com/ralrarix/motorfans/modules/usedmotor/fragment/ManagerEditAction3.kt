/*
 * Callback that asks the presenter to check shop editing with argument 1, only when given true.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

class ManagerEditAction3(private val fragment: UsedMotorDetailFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.presenter?.checkSeemShopEdit(1)
        }
    }

}
