package com.ralrarix.motorfans.util.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class BankTextWatcher(
    private val editText: EditText,
    private val groupSize: Int = 4,
    private val splitStr:String = " ",
    private val callback: ((String) -> Unit)? = null,
) : TextWatcher {
    private var selfChanging = false
    private var selectionBefore = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        selectionBefore = editText.selectionStart
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // setText below calls this method again; the flag stops that nested call from formatting a
        // second time.
        if (selfChanging) return
        val raw = s?.toString() ?: ""
        val cleanRaw = raw.trim()

        selfChanging = true
        val rawNumber = getRawCardNumber(cleanRaw)
        // The callback receives the number without separators, before the field is reformatted.
        callback?.invoke(rawNumber)
        val formatted = formatCardNumber(rawNumber)


        // Digits before the cursor after the edit; the cursor goes back after as many digits
        selectionBefore = getRawCardNumber(raw.substring(0, editText.selectionStart.coerceIn(0, raw.length))).length
        editText.setText(formatted)

        // Shift the digit count by the separators placed before the last of those digits
        val newSelection = adjustSelection(formatted, selectionBefore)
        editText.setSelection(newSelection.coerceAtMost(formatted.length))

        selfChanging = false
    }

    /**
     * Example: typing "12345" with 5 digits before the cursor formats to "1234 5". One separator
     * lies before the fifth digit, so the cursor moves to 6.
     */
    private fun adjustSelection(text: String, selection: Int): Int {
        return selection + (selection - 1).coerceAtLeast(0) / groupSize * splitStr.length
    }

    fun getRawCardNumber(input: String): String {
        return input.replace(splitStr, "")
    }

    fun formatCardNumber(card: String): String {
        val cleaned = card.replace(splitStr, "")
        // With groupSize 4, "12345678" becomes "1234 5678"; an empty input stays empty.
        return cleaned.chunked(groupSize).joinToString(splitStr)
    }
}
