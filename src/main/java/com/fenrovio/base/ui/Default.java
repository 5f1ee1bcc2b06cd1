/*
 * InputFilter that accepts input as typed by returning the source text itself; one shared
 * singleton instance is exposed.
 */
package com.fenrovio.base.ui;

import android.text.InputFilter;
import android.text.Spanned;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes the source text through unchanged.
 */
public final class Default implements InputFilter {

    @NotNull
    public static final Default INSTANCE = new Default();

    @NotNull
    @Override
    public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        // A null source becomes an empty string, so the non-null contract of the return value
        // holds.
        return source == null ? "" : source;
    }
}
