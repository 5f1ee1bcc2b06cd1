package com.ralrarix.motorfans.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/**
 * Shows or hides the soft keyboard for a view; a null view does nothing.
 */
public final class SoftInputUtil {

    private SoftInputUtil() {
    }

    @Nullable
    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(@Nullable View view) {
        if (view == null) return;
        InputMethodManager imm = imm(view);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and asks for the keyboard.
     */
    public static void showSoftInput(@Nullable View view) {
        showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * As {@link #showSoftInput(View)} with no flags, for views that must open the keyboard even
     * when the user has not touched them.
     */
    public static void showInputMethodFlagZero(@Nullable View view) {
        showSoftInput(view, 0);
    }

    private static void showSoftInput(@Nullable View view, int flags) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(view);
        if (imm != null) {
            imm.showSoftInput(view, flags);
        }
    }
}
