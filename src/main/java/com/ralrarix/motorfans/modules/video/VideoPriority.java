package com.ralrarix.motorfans.modules.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds the play priority of a video; a higher priority may interrupt a lower one.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoPriority {
}
