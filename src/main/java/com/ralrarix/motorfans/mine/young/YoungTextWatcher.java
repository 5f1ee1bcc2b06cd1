/*
 * Spreads text typed into one watched field across up to three fields and moves focus to match.
 * When the watched text becomes blank, focus returns to the first field. When the text holds two
 * or more characters, its first character goes into the second field, its second into the third,
 * and focus lands on the last field that was filled. Any of the three fields may be null; a null
 * field just skips its step.
 */
package com.ralrarix.motorfans.mine.young;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class YoungTextWatcher implements TextWatcher {

    /**
     * Set once in the constructor; a null field is skipped wherever it would be written to or
     * focused.
     */
    @Nullable
    public final AppCompatEditText firstEditText;
    @Nullable
    public final AppCompatEditText secondEditText;
    @Nullable
    public final AppCompatEditText thirdEditText;

    public YoungTextWatcher(@Nullable AppCompatEditText firstEditText, @Nullable AppCompatEditText secondEditText, @Nullable AppCompatEditText thirdEditText) {
       this.firstEditText = firstEditText;
       this.secondEditText = secondEditText;
       this.thirdEditText = thirdEditText;
    }

    // Focuses the field and moves the cursor to the end of its text
    public final void focusToEnd(AppCompatEditText view) {
        view.requestFocus();
        Editable visualEditableText = view.getText();
        // A null Editable skips cursor placement, but focus has already been requested.
        if (visualEditableText != null) {
            view.setSelection(visualEditableText.length());
        }
    }

    @Override
    public void beforeTextChanged
            (@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged
            (@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged
            (@Nullable Editable editable) {
        String text;
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }

        // A null Editable also counts as blank. This is the path taken when the watched field is
        // cleared, and it sends the user back to the first field.
        if (text == null || StringsKt.isBlank(text)) {
            AppCompatEditText view = this.firstEditText;
            if (view != null) {
                view.requestFocus();
                Editable visualEditableText = view.getText();
                if (visualEditableText != null) {
                    view.setSelection(visualEditableText.length());
                }
            }
        } else if (editable.length() > 1) {
            AppCompatEditText view = this.secondEditText;
            if (view != null) {
                // Indexes 0 and 1 are in range because this branch requires a length above 1.
                String firstChar = editable.subSequence(0, 1).toString();
                view.setText(firstChar);
            }

            view = this.thirdEditText;
            if (view != null) {
                String secondChar = editable.subSequence(1, 2).toString();
                view.setText(secondChar);
                view.requestFocus();
                Editable visualEditableText = view.getText();
                if (visualEditableText != null) {
                    view.setSelection(visualEditableText.length());
                }
            } else {
                view = this.secondEditText;
                if (view != null) {
                    view.requestFocus();
                    Editable visualEditableText = view.getText();
                    if (visualEditableText != null) {
                        view.setSelection(visualEditableText.length());
                    }
                }
            }
        }

    }
}
