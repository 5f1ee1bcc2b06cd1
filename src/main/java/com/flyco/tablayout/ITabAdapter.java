package com.flyco.tablayout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Makes the tab views of a {@link MotorSlidingTabLayout}: creates each one, fills it with its
 * title and finds its title text.
 */
public interface ITabAdapter {

    @NonNull
    View createTabView(@NonNull MotorSlidingTabLayout tabLayout, @Nullable String title, @NonNull Context context);

    void onAddTabView(@NonNull MotorSlidingTabLayout tabLayout, @NonNull View tabView, @Nullable String title, int position);

    @Nullable
    TextView findTabTextView(@NonNull View tabView);

    /** Whether the indicator is drawn over the whole tab instead of as a line below it. */
    boolean indicatorCoverTab();
}
