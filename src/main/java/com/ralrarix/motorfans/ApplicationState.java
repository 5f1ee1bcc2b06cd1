package com.ralrarix.motorfans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where the app last went: {@link #DEFAULT} (not yet known), {@link #FOREGROUND} (came to the
 * front) or {@link #BACKGROUND} (went to the back).
 */
@IntDef({ApplicationState.DEFAULT, ApplicationState.FOREGROUND, ApplicationState.BACKGROUND})
@Retention(RetentionPolicy.SOURCE)
public @interface ApplicationState {
    int DEFAULT = 0;
    int FOREGROUND = 1;
    int BACKGROUND = 2;
}
