/*
 * Callback contract that receives an Activity together with its ActiveTriggerTimeCollect, both for
 * collection and for point changes.
 */
package com.zenderen.android.framework;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActiveTriggerCallback {
    void activeCollect(@NotNull Activity activity, @NotNull ActiveTriggerTimeCollect collect);
    void pointChanged(@NotNull Activity activity,@NotNull ActiveTriggerTimeCollect collect);
}
