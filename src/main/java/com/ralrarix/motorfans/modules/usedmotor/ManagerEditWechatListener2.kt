/*
 * For a false needRealPerson it opens the change-WeChat dialog with the listing's id, mobile and
 * wechatName, then records a tracking event; for true it does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class ManagerEditWechatListener2(private val presenter: UsedMotorDetailBottomPresenter) : (Boolean) -> Unit {

    override fun invoke(needRealPerson: Boolean) {

        if(!needRealPerson){
            // Elvis defaults give 0 for a null id and empty strings for a null mobile or
            // wechatName, so the dialog never receives null.
            presenter.showChangeWechatDialog(
                    presenter.usedMotorDetailEntity?.id ?: 0,
                    presenter.usedMotorDetailEntity?.mobile ?: "",
                    presenter.usedMotorDetailEntity?.wechatName ?: "")

            // The event code matches the phone listeners, and only the type field sets the two
            // apart.
            MotorLogManager.track("A_ERSC0312003261", Pair.create("id", "${presenter.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter.usedMotorDetailEntity?.status}"), Pair.create("type", "微信"))
        }
    }
}
