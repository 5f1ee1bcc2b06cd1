/*
 * Drives a letter keyboard overlay for fpView, creating the keyboard view lazily on first use.
 * attachKeyboardToWindow places the view in fpView's container, or over the whole activity window
 * when there is no container, and routes key, delete and close events back to fpView. bindView
 * must run that attachment before it opens the keyboard with the letter keys. hideKeyboard both
 * hides the view and clears fpView's selection, so back presses and close taps leave the same
 * state.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenderen.android.util.ApplicationContext

/**
 * 弹窗控制器。
 *
 */
class MotorFPPresenter(
        private val context: Context,
        private val fpView: MotorFPView) {

    private val keyboardViewLazy: Lazy<MotorKeyboardView> = lazy {
        MotorKeyboardView(context)
    }


    /**
     * 将{@link #keyboardViewLazy} 添加到容器或 window 中
     */
    internal fun attachKeyboardToWindow() {
        // Only an unparented view is added, so repeated calls neither add it twice nor replace the
        // listener.
        if (getKeyboardView().parent == null) {
            // Without a container, the view goes into the activity's decor view. If no activity is
            // found or the decor view is not a ViewGroup, nothing is added, but the listener is
            // still set.
            if (null == fpView.keyboardContainerView) {
                (ApplicationContext.getActivityContext(context)?.window?.decorView
                        as? ViewGroup)?.addView(getKeyboardView(), ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            } else {
                fpView.keyboardContainerView?.addView(getKeyboardView(), FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            }

            getKeyboardView().listener = (object : MotorKeyboardListener {
                override fun onItemClick(char: String) {
                    fpView.received(char)
                }

                override fun onDelClick() {
                    fpView.deleted()
                }

                override fun onClose() {
                    hideKeyboard()
                }
            })
        }
    }

    internal fun bindView() {
        attachKeyboardToWindow()
        // The list starts with an empty entry, then the loop adds 'A' through 'Z' (i runs from 1
        // to 26), giving 27 keys.
        val keys = mutableListOf<String>("")
        var key = 'A'
        // 依次添加 A-Z
        for (i in 1 until 27) {
            keys.add(key.toString())
            key++
        }
        getKeyboardView().openKeyboard(false, keys)
    }

    internal fun isShow() {

    }

    /**
     * Returns true when the back press closed the keyboard and false when the keyboard was already
     * hidden.
     */
    fun onBackPressed(): Boolean {
        return when {
            getKeyboardView().visibility == View.VISIBLE -> {
                hideKeyboard()
                true
            }
            else -> false
        }
    }

    internal fun hideKeyboard() {
        getKeyboardView().hide()
        fpView.clearSelected()
    }

    /**
     * Reading value here creates the keyboard view on the first call.
     */
    fun getKeyboardView(): MotorKeyboardView = keyboardViewLazy.value


}
