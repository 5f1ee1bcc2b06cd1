/*
 * Acts only when needRealPerson is false: it opens the change-phone dialog for the current listing
 * and then logs a tracking event with id, status and type.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class ManagerEditPhoneListener4(private val presenter: UsedMotorDetailBottomPresenter) : (Boolean) -> Unit {

    override fun invoke(needRealPerson: Boolean) {

        if(!needRealPerson){
            // The safe calls let a null entity or id reach the dialog as 0, and the log as the
            // text null.
            presenter.showChangePhoneDialog(presenter.usedMotorDetailEntity?.id ?: 0)

            MotorLogManager.track("A_ERSC0312003261", Pair.create("id", "${presenter.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter.usedMotorDetailEntity?.status}"), Pair.create("type", "电话"))
        }
    }
}
