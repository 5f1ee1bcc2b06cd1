/*
 * Watches the custom energy input and removes a leading zero after each edit; the other two
 * callbacks only log.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class ShuruEditTextWatcher(private val activity: UserZoneEnergyRedActivity) : TextWatcher {
    // Drops a leading "0" from the custom energy input
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            val substring = s.toString().substring(0, 1)
            if (substring == "0") {
                // Only the first character is dropped, e.g. "05" becomes "5" and a lone "0"
                // becomes empty.
                activity.shuruedit.setText(s.toString().substring(1))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.e("2", "2")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.e("1", "1")
    }
}
