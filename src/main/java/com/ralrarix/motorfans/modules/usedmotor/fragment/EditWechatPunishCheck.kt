/*
 * Callback that, only when given false, runs the punish-status check for changing the WeChat ID
 * and passes its result to EditWechatConfirmed, which opens the edit dialog on true.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords

/**
 * 编辑微信 操作的回调
 */
internal
class EditWechatPunishCheck(private val fragment: UsedMotorDetailFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            // 检查处罚状态
            UsedMotorForbiddenWords.checkPunishStatus(
                    fragment.requireContext(),
                    fragment,
                    "变更微信号",
                    // 结果为 true 时弹出编辑框
                    EditWechatConfirmed(fragment)
            )
        }
    }

}
