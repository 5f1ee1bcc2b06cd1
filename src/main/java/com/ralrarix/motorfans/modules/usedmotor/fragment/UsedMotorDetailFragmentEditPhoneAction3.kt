/*
 * On true, opens the change-phone dialog for the listing held by the fragment's presenter and then
 * logs the id, status and phone type; false is ignored.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 修改手机号点击处理
 */
private class UsedMotorDetailFragmentEditPhoneAction3(private val fragment: UsedMotorDetailFragment): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            // The elvis operator turns a null presenter, entity or id into 0, so the dialog always
            // gets an Int.
            fragment.showChangePhoneDialog(fragment.presenter?.usedMotorDetailEntity?.id ?:0 )
            MotorLogManager.track(
                    "A_ERSC0312003261",
                    Pair.create("id","${fragment.presenter?.usedMotorDetailEntity?.id}"),
                    Pair.create("status","${fragment.presenter?.usedMotorDetailEntity?.status}"),
                    Pair.create("type", "电话"))
        }
    }
}
