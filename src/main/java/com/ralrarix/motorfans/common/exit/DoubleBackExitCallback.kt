/*
 * Consumes a back press, runs the listener, and disables itself for two seconds, so a second press
 * in that window goes to the next handler instead.
 */
package com.ralrarix.motorfans.common.exit

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DoubleBackExitCallback(
   private val onFirstPressedListener: () -> Unit // 首次按返回键时的回调
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // disabled 后系统会处理回退导航
        isEnabled = false
        onFirstPressedListener.invoke() // 调用外部回调（如显示Toast）
        GlobalScope.launch(Dispatchers.Main) {
            // After 2000 ms the callback turns itself back on, so the next press is intercepted
            // again.
            delay(2000)
            isEnabled = true
        }
    }
}
