/*
 * Caps an EditText at maxLen characters: after each change it cuts the text back to its first
 * maxLen characters and restores the cursor, clamped to the new end.
 */
package com.ralrarix.motorfans.common.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class MaxLengthWatcher implements TextWatcher {
    public int maxLen;
    public @NonNull EditText editText;

    public MaxLengthWatcher(int maxLen,@NonNull EditText editText) {
        super();
        this.maxLen = maxLen;
        this.editText=editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        int len = editable.length();

        if (len > maxLen) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String newStr = editable.toString().substring(0, maxLen);
            // If this watcher is attached to the EditText, setText re-enters onTextChanged, but
            // the text is then exactly maxLen long, so the nested call does nothing.
            editText.setText(newStr);
            editable = editText.getText();

            int newLen = editable.length();
            // Example: with maxLen 5, a paste makes 8 characters with the cursor at 8, so the text
            // is cut to 5 and the cursor moves to 5.
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
