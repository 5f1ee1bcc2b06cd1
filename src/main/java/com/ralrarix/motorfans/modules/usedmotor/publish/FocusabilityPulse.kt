/*
 * Blocks focus from reaching the layout's children for half a second, then lets children take
 * focus first again.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import kotlinx.coroutines.delay

internal suspend fun pulseDescendantFocusability(llRoot: android.widget.LinearLayout) {
    llRoot.descendantFocusability = android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS
    delay(500)
    llRoot.descendantFocusability = android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS
}
