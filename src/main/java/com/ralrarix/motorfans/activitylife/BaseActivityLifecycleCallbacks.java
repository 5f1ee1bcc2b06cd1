package com.ralrarix.motorfans.activitylife;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Activity lifecycle callbacks that do nothing unless overridden; subclasses may name activities
 * they skip through {@link #isInBlackList(Activity)}.
 */
public abstract class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Whether this callback leaves the activity alone; none by default.
     */
    public boolean isInBlackList(@NonNull Activity activity) {
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
