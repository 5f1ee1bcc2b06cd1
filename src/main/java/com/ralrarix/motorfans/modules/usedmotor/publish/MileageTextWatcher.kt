/*
 * After each edit, rewrites the mileage box to "0" when it holds a zero, negative or unparseable
 * number. It works through the PublishStep1 it is given, using that step's binding and its
 * mileageTextWatcher.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.text.Editable
import android.text.TextWatcher

class MileageTextWatcher(
    private val step: PublishStep1
    ) : TextWatcher{

    override fun afterTextChanged(s: Editable?) {
        // Detaching first keeps the setText below from calling back into the watcher.
        step.binding.etLiCheng.removeTextChangedListener(step.mileageTextWatcher)
        step.binding.etLiCheng.let {
            val text = s?.toString()
            // An unparseable or overflowing entry reads as 0, so "-5", "abc" and "00" all become
            // "0", while empty text is left alone.
            if (!text.isNullOrEmpty() && (text.toIntOrNull() ?: 0) <= 0) {
                it.setText("0")
                // Puts the cursor after the single character; this must come after setText.
                it.setSelection(1)
            }
        }
        // Reattached so that later edits are checked again.
        step.binding.etLiCheng.addTextChangedListener(step.mileageTextWatcher)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
