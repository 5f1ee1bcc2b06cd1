/*
 * On true, opens the WeChat edit dialog for the current listing and then logs the action with type
 * "微信"; false does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class WechatEditAction2Track(private val fragment: UsedMotorDetailFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {

            // Each missing value falls back: id becomes 0, and mobile and wechatName become empty
            // strings.
            fragment.wechatEditDialogShow(fragment.presenter?.usedMotorDetailEntity?.id
                    ?: 0, fragment.presenter?.usedMotorDetailEntity?.mobile
                    ?: "", fragment.presenter?.usedMotorDetailEntity?.wechatName ?: "")

            // Null values are written as the text "null" here (status=null), unlike the fallbacks
            // above.
            MotorLogManager.track(
                    "A_ERSC0312003261",
                    Pair.create("id", "${fragment.presenter?.usedMotorDetailEntity?.id}"),
                    Pair.create("status", "${fragment.presenter?.usedMotorDetailEntity?.status}"),
                    Pair.create("type", "微信")
            )

        }
    }
}
