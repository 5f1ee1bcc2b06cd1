/*
 * Keeps exactly one BankCardSpan over the edited text: after each change it strips every earlier
 * BankCardSpan and attaches a new one spanning the whole text.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText

class CardWatcher(
        private val editText: EditText
) : TextWatcher {
    /**
     * Runs after every edit, so the span's end always matches the current text length.
     */
    override fun afterTextChanged(s: Editable) {
        // 获取所有（之前为输入银行卡号时已添加的）样式
        val styles = s.getSpans(0, s.length, BankCardSpan::class.java)
        // 并全部删除（如果不删除那么新的样式叠加上去之后颜色就变了）
        for (style in styles) {
            s.removeSpan(style)
        }
        // 对整段文本添加样式
        s.setSpan(BankCardSpan(), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Left empty; all restyling happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

}
