/*
 * Handles an edit choice from a flag: when true it opens the WeChat edit dialog with the
 * presenter's current detail values and logs the tap, and when false it does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class EditWechatTrackAction(
    private val fragment: UsedMotorDetailFragment
) : (Boolean) -> Unit {

    override fun invoke(isWechatType: Boolean) {
        if (isWechatType) {
            // Missing detail values fall back to 0 or empty strings.
            fragment.wechatEditDialogShow(
                fragment.presenter?.usedMotorDetailEntity?.id ?: 0,
                fragment.presenter?.usedMotorDetailEntity?.mobile ?: "",
                fragment.presenter?.usedMotorDetailEntity?.wechatName ?: ""
            )
            // A missing id or status is logged as the text null.
            MotorLogManager.track(
                "A_ERSC0312003261",
                Pair.create("id", fragment.presenter?.usedMotorDetailEntity?.id.toString()),
                Pair.create("status", fragment.presenter?.usedMotorDetailEntity?.status.toString()),
                Pair.create("type", "微信")
            )
        }
    }
}
