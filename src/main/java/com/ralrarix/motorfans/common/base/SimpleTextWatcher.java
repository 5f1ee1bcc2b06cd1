/*
 * Lets a text listener override only the TextWatcher callbacks it needs.
 */
package com.ralrarix.motorfans.common.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher whose callbacks do nothing unless overridden.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * s can be edited here, and editing it fires the watcher's callbacks again.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
