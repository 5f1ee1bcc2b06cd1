/*
 * Callback for the WeChat-change prompt: on true it opens the fragment's WeChat edit dialog with
 * the current entity's id, mobile and WeChat name, then logs a tracking event; on false nothing
 * happens.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 变更微信号的回调, 结果为 true 时弹出微信编辑框并埋点
 */
internal class EditWechatConfirmed(private val fragment: UsedMotorDetailFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // A missing presenter or entity falls back to id 0 and empty strings.
            fragment.wechatEditDialogShow(
                    fragment.presenter?.usedMotorDetailEntity?.id ?: 0,
                    fragment.presenter?.usedMotorDetailEntity?.mobile ?: "",
                    fragment.presenter?.usedMotorDetailEntity?.wechatName ?: ""
            )

            // These have no fallback, so a missing id or status is logged as the text "null".
            val id = fragment.presenter?.usedMotorDetailEntity?.id
            val status = fragment.presenter?.usedMotorDetailEntity?.status

            MotorLogManager.track("A_ERSC0312003261",
                    Pair.create("id", id.toString()),
                    Pair.create("status", status.toString()),
                    Pair.create("type", "微信")
            )
        }
    }
}
