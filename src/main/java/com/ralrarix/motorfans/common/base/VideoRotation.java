/*
 * Source-only annotation holding four int video-angle constants numbered 0 to 3.
 */
package com.ralrarix.motorfans.common.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoRotation {
    int VIDEO_ANGLE_HOME_RIGHT = 0;
    int VIDEO_ANGLE_HOME_DOWN = 1;
    int VIDEO_ANGLE_HOME_LEFT = 2;
    int VIDEO_ANGLE_HOME_UP = 3;
}
