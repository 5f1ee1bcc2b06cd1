/*
 * Blinks a view group's background to color_FFF9E4 for 500 ms between transparent states,
 * replacing any earlier background.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import android.view.ViewGroup
import com.ralrarix.motorfans.modules.global.binding.backgroundColorRes
import kotlinx.coroutines.delay

/**
 * 校验失败时闪烁目标区域背景
 */
suspend fun flashVerifyFailed(targetView: ViewGroup) {
    targetView.backgroundColorRes(com.ralrarix.mtvideo.R.color.transparent)
    // If the coroutine is cancelled during a delay, the current colour stays in place.
    delay(500L)
    targetView.backgroundColorRes(com.zennerel.emotofine.R.color.color_FFF9E4)
    delay(500L)
    targetView.backgroundColorRes(com.ralrarix.mtvideo.R.color.transparent)
}
