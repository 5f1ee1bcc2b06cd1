/*
 * An edit text that, when its smallMode flag is set, tells the input method to use neither an
 * extract UI nor fullscreen mode, so the keyboard stays below the visible field.
 */
package com.ralrarix.motorfans.modules.detail.video.bullet

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

class FloatKeyboardEditView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null): AppCompatEditText(context, attrs) {
    internal var smallMode = false

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The flags are OR-ed into outAttrs after super has filled it, so the IME options already
        // set there are kept.
        val inputConnection = super.onCreateInputConnection(outAttrs)
        //小模式下设置IME_FLAG_NO_EXTRACT_UI和IME_FLAG_NO_FULLSCREEN，不使用全屏输入界面
        if(smallMode){
            outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
        }
        return inputConnection
    }
}
