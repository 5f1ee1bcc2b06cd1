package com.ralrarix.motorfans.modules.usedmotor

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Handles the boolean callback of the wechat edit action.
 * When `dismissType == false`, it calls `showChangeWechatDialog`
 * and then logs a tracking event.
 */
internal class WechatEditAction(
        private val presenter: UsedMotorDetailBottomPresenter
) : (Boolean) -> Unit {
    override fun invoke(dismissType: Boolean) {
        if (!dismissType) {
            // A missing entity falls back to id 0 and empty strings, so the dialog still opens.
            // The tracking below reads the entity directly and logs "null" text instead.
            val id = presenter.usedMotorDetailEntity?.id ?: 0
            val mobile = presenter.usedMotorDetailEntity?.mobile ?: ""
            val wechatName = presenter.usedMotorDetailEntity?.wechatName ?: ""
            presenter.showChangeWechatDialog(id, mobile, wechatName)
            MotorLogManager.track("A_ERSC0312003261",
                    Pair.create("id", presenter.usedMotorDetailEntity?.id.toString()),
                    Pair.create("status", presenter.usedMotorDetailEntity?.status.toString()),
                    Pair.create("type", "微信"))
        }
    }
}
