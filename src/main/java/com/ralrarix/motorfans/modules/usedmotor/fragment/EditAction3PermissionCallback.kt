package com.ralrarix.motorfans.modules.usedmotor.fragment

/**
 * Runs the shop edit check once the punish status check has passed.
 */
internal class EditAction3PermissionCallback(private val fragment: UsedMotorDetailFragment) : Function1<Boolean, Unit> {
    /**
     * A false result does nothing. This passes 1, while actions 1 and 2 pass 0.
     */
    override fun invoke(invoke: Boolean) { if (invoke) this.fragment.presenter?.checkSeemShopEdit(1) }
}
