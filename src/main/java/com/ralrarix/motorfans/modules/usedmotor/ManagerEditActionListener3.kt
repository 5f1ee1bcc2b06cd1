/*
 * Callable as (Boolean) -> Unit, so it fits any slot typed as a plain lambda; all of its state is
 * the presenter and activity passed in.
 */
package com.ralrarix.motorfans.modules.usedmotor

import androidx.fragment.app.FragmentActivity

/**
 * 编辑操作回调：无需实名时校验车商编辑，否则去实名
 */
internal class ManagerEditActionListener3(
        private val presenter: UsedMotorDetailBottomPresenter,
        private val activity: FragmentActivity
) : (Boolean) -> Unit {

    override fun invoke(needRealPerson: Boolean) {
        // This variant is the only one of the three edit listeners that passes 1 instead of 0 to
        // the check.
        if (!needRealPerson) {
            // 前端校验
            presenter.checkSeemShopEdit(1)
        } else {
            // 去实名
            UsedMotorPublishHelper.goRealPerson(activity)
        }
    }
}
