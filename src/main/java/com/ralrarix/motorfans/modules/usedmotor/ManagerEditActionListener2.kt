/*
 * Function object for a (Boolean) -> Unit slot that keeps the presenter and activity from its
 * constructor and reads nothing else when invoked.
 */
package com.ralrarix.motorfans.modules.usedmotor

import androidx.fragment.app.FragmentActivity

/**
 * 编辑操作回调：无需实名时校验车商编辑，否则去实名
 */
internal class ManagerEditActionListener2(
        private val presenter: UsedMotorDetailBottomPresenter,
        private val activity: FragmentActivity
) : (Boolean) -> Unit {

    override fun invoke(needRealPerson: Boolean) {
        // The presenter check gets argument 0, the same as ManagerEditActionListener1, so the two
        // behave identically.
        if (!needRealPerson) {
            // 前端校验
            presenter.checkSeemShopEdit(0)
        } else {
            // 去实名
            UsedMotorPublishHelper.goRealPerson(activity)
        }
    }
}
