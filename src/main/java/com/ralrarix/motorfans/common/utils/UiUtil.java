/*
 * Finds views by id with a generic return type and converts between dp, sp and pixels. The
 * converters read the context's display metrics or, without a context, the system's. setArrowToEnd
 * delegates to DisplayUtils so both classes share one implementation.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * View lookup and unit conversion. Without a context the system display metrics are used.
 */
public final class UiUtil {

    private UiUtil() {
    }

    private static DisplayMetrics metrics(@Nullable Context context) {
        return context == null ? Resources.getSystem().getDisplayMetrics()
                : context.getResources().getDisplayMetrics();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T bindView(View root, @IdRes int id) {
        // The cast is unchecked because of type erasure, so a view of the wrong type throws
        // ClassCastException where the caller uses it, not here.
        return (T) root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T bindView(Activity activity, @IdRes int id) {
        return (T) activity.findViewById(id);
    }

    /**
     * The views in the order of the ids; an id that is not found gives null in its place.
     */
    public static <T extends View> List<T> bindViews(View root, @IdRes int... ids) {
        // The list is sized to the number of ids and keeps their order, even when some lookups
        // give null.
        List<T> views = new ArrayList<>(ids.length);
        for (int id : ids) {
            views.add(UiUtil.<T>bindView(root, id));
        }
        return views;
    }

    public static <T extends View> List<T> bindViews(Activity activity, @IdRes int... ids) {
        List<T> views = new ArrayList<>(ids.length);
        for (int id : ids) {
            views.add(UiUtil.<T>bindView(activity, id));
        }
        return views;
    }

    public static int dip2px(@Nullable Context context, float dp) {
        // Rounds the float result to the nearest pixel: 2.5 dp at density 3 is 7.5, which rounds
        // to 8.
        return Math.round(dip2pxFloat(context, dp));
    }

    public static int dip2px(float dp) {
        // Always uses the system display metrics.
        return dip2px(null, dp);
    }

    public static float dip2pxFloat(@Nullable Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    public static int sp2px(float sp) {
        // Uses the system metrics only, so it cannot follow a context's own configuration.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(null)));
    }

    public static int px2dip(@Nullable Context context, int px) {
        // The inverse of dip2px using plain density, rounded: 90 px at density 3 gives 30 dp.
        return Math.round(px / metrics(context).density);
    }

    /**
     * Puts the cursor after the last character.
     */
    public static void setArrowToEnd(@Nullable EditText editText) {
        DisplayUtils.setArrowToEnd(editText);
    }
}
