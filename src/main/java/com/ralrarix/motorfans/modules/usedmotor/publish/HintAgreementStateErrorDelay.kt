/*
 * Waits three seconds, then clears the activity's agreement-state error through
 * clearAgreementStateError.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import kotlinx.coroutines.delay

/**
 * 二手车发布 @ 提示协议错误 N 秒后恢复
 */
internal suspend fun UsedMotorPublishActivity.hintAgreementStateErrorDelay() {
    delay(3_000L)
    this.clearAgreementStateError()
}
