/*
 * Watches the dialog window's visible frame to report soft keyboard show and hide events, and can
 * open the keyboard after a short delay. attachListener registers a global layout listener. On
 * each layout, checkKeyboardState reads the visible bottom and moves through the three states;
 * only the last state invokes the callbacks. detachListener removes the listener, drops both
 * callbacks and cancels a pending showKeyboard job.
 */
package com.ralrarix.motorfans.util

import android.app.Dialog
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.EditText
import com.zenderen.android.log.L
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dialog 软键盘状态管理
 */
class DialogSoftKeyboardManager(private val dialog: Dialog) {
    private val logTag = "dsk"

    // 初始状态，尚未记录底部位置
    private val stateIdle = 0
    //  已记录键盘收起时的底部位置
    private val stateVisible = 1
    //  键盘已弹出过，开始回调
    private val stateHidden = 2

    // 键盘收起时可见区域底部的位置
    private var keyboardBottom: Int = 0

    // 当前状态
    private var state = stateIdle

    private var showListener: Runnable? = null
    private var hideListener: Runnable? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardState(this)
    }

    private fun checkKeyboardState(manager: DialogSoftKeyboardManager) {
        val rect = Rect()
        manager.dialog.window?.decorView?.getWindowVisibleDisplayFrame(rect)

        L.d(logTag, "bottom change = ${rect.bottom}, state = $state")

        when (state) {
            stateIdle -> {
                // 初始状态，如果底部位置比 0 大，记录为键盘收起时的底部位置，进入 Visible 状态
                if (rect.bottom > 0) {
                    keyboardBottom = rect.bottom
                    state = stateVisible
                }
            }

            // Visible 状态，如果底部位置比 keyboardBottom 小，则认为键盘已经弹出
            // 进入 Hidden 状态
            stateVisible -> {
                // Example: 1920 was recorded, the keyboard opens and the bottom becomes 1100, so
                // the state advances; no callback runs on this layout.
                if (keyboardBottom > rect.bottom) state = stateHidden
            }

            // Hidden 状态，如果底部位置与 keyboardBottom 相同，则认为键盘已经收起
            // 回调隐藏事件，否则回调弹起事件
            stateHidden -> {
                // From here every layout fires one callback: a bottom equal to the recorded one
                // means hide, and any other value, larger ones too, means show.
                if (rect.bottom == keyboardBottom) {
                    hideListener?.run()
                } else {
                    showListener?.run()
                }
            }
            else -> {
            }
        }
    }

    fun attachListener(showListener: Runnable, hideListener: Runnable) {
        this.showListener = showListener
        this.hideListener = hideListener

        dialog.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    fun detachListener() {
        showJob?.let {
            if (it.isCancelled || it.isCompleted) return@let null
            return@let it
        }?.cancel()

        dialog.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        this.showListener = null
        this.hideListener = null
    }

    private var showJob: Job? = null
    fun showKeyboard(editText: EditText) {
        // Each call launches in a new MainScope and overwrites showJob, so detachListener cancels
        // only the job stored last.
        showJob = MainScope().launch {
            delay(100)
            SoftInputUtil.showInputMethodFlagZero(editText)
        }
    }
}
