package com.ralrarix.motorfans.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The home page's second hint bubble; it behaves as {@link GuideView} and is shown once
 * ({@link #hasShowed()}).
 */
public class GuideViewV2 extends GuideView {

    public GuideViewV2(@NonNull Context context, @NonNull String text, @NonNull View anchor, int showSeconds) {
        super(context, text, anchor, showSeconds);
    }
}
