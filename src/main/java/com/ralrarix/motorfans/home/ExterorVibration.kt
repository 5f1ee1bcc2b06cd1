/*
 * Triggers one device vibration from the interface's owner context.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.util.vibrator

// 设备震动：震动时间，震动强度
internal fun AndroidWebInterface.vibrate() {
    vibrator(webBase.ownerContext, 55, 144)
}
