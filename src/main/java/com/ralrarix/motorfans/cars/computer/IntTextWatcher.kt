/*
 * Normalises numeric input by stripping leading zeros, then reports the text to a callback, with
 * empty text reported as "0".
 */
package com.ralrarix.motorfans.cars.computer

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class IntTextWatcher(val editText: EditText?, private val afterListener: (text: String) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
       // For "012" the text becomes "12" and the cursor moves to its end; a lone "0" is left as is
       // because the length must exceed 1.
       s?.toString()?.takeIf { it.length>1 && it.startsWith("0") }?.apply {
          editText?.setText(this.toInt().toString())
          editText?.setSelection(this.toInt().toString().length)
       }

        afterListener.invoke(if(s?.toString().isNullOrEmpty()) "0" else s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
