/*
 * Boolean callback that, only on true, fills the WeChat edit dialog from the presenter's listing
 * entity and then records a tracking event typed as WeChat.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 点击修改微信号Action
 */
private class UsedMotorDetailFragmentEditWechatAction2(private val fragment: UsedMotorDetailFragment): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.wechatEditDialogShow(fragment.presenter?.usedMotorDetailEntity?.id ?:0, fragment.presenter?.usedMotorDetailEntity?.mobile?:"",fragment.presenter?.usedMotorDetailEntity?.wechatName?:"")
            // Tracked id and status come straight from string templates, so a missing entity logs
            // "null" rather than the 0 passed to the dialog.
            MotorLogManager.track(
                    "A_ERSC0312003261",
                    Pair.create("id","${fragment.presenter?.usedMotorDetailEntity?.id}"),
                    Pair.create("status","${fragment.presenter?.usedMotorDetailEntity?.status}"),
                    Pair.create("type", "微信"))
        }
    }
}
