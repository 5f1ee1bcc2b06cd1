/*
 * Converts dp and sp to whole pixels and applies small null-tolerant changes to views, each method
 * standing alone with no shared state. Conversions go through metrics, which picks the context's
 * display metrics or the system's, so the result depends only on the density of that source.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Unit conversion and small view helpers. A null context falls back to the system metrics.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics(@Nullable Context context) {
        return context == null ? Resources.getSystem().getDisplayMetrics()
                : context.getResources().getDisplayMetrics();
    }

    /**
     * TypedValue multiplies by density and Math.round picks the nearest pixel: 3 dp at density 1.5
     * is 4.5, which rounds to 5.
     */
    public static int convertDpToPx(@Nullable Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    /** The same for whole dp values, as Kotlin callers pass them. */
    public static int convertDpToPx(@Nullable Context context, int dp) {
        // Kotlin does not widen Int to Float by itself, so this overload lets an Int argument be
        // passed directly; it forwards to the float version.
        return convertDpToPx(context, (float) dp);
    }

    public static int sp2px(@Nullable Context context, float sp) {
        // Uses the scaled density, so the font-size setting changes the result as well as screen
        // density.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    /**
     * Gives every non-null view the same visibility.
     */
    public static void setVisibility(int visibility, View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view != null) view.setVisibility(visibility);
        }
    }

    /**
     * Puts the cursor after the last character.
     */
    public static void setArrowToEnd(@Nullable EditText editText) {
        if (editText == null || editText.getText() == null) return;
        editText.setSelection(editText.getText().length());
    }

    /**
     * Paints the view's background in the colour at the given opacity (clamped to 0..1).
     */
    public static void setAlphaAndColor(@Nullable View view, @ColorRes int colorRes, float alpha) {
        if (view == null) return;
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        float a = Math.max(0f, Math.min(1f, alpha));
        // The colour's own alpha is dropped and replaced: at 0.5 the alpha byte is
        // Math.round(127.5) = 128, with red, green and blue kept.
        view.setBackgroundColor(Color.argb(Math.round(a * 255), Color.red(color), Color.green(color), Color.blue(color)));
    }

    public static void removeParent(@Nullable View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove the view; any other parent, or none, leaves it in
        // place.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static void bold(@Nullable TextView textView) {
        if (textView != null) textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void normalText(@Nullable TextView textView) {
        if (textView != null) textView.setTypeface(Typeface.DEFAULT);
    }
}
