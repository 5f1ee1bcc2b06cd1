package com.ralrarix.motorfans.modules.global.hint;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The page that asks the user to turn notifications on; each page asks at most once a day.
 */
@IntDef({HintNotificationOpenType.HINT_TYPE_HOME, HintNotificationOpenType.HINT_TYPE_MESSAGE,
        HintNotificationOpenType.HINT_TYPE_GOOD_DETAIL, HintNotificationOpenType.HINT_TYPE_SMALL_VIDEO,
        HintNotificationOpenType.HINT_TYPE_USED_MOTOR_DETAIL})
@Retention(RetentionPolicy.SOURCE)
public @interface HintNotificationOpenType {
    int HINT_TYPE_HOME = 1;
    int HINT_TYPE_MESSAGE = 2;
    int HINT_TYPE_GOOD_DETAIL = 3;
    int HINT_TYPE_SMALL_VIDEO = 4;
    int HINT_TYPE_USED_MOTOR_DETAIL = 5;
}
