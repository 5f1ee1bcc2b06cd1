package com.ralrarix.motorfans.modules.usedmotor.fragment

/**
 * Runs the shop edit check once the punish status check has passed.
 */
internal class EditAction1PermissionCallback(private val fragment: UsedMotorDetailFragment) : Function1<Boolean, Unit> {
    /**
     * A false result does nothing. This passes 0, the same as action 2.
     */
    override fun invoke(invoke: Boolean) { if (invoke) this.fragment.presenter?.checkSeemShopEdit(0) }
}
