package com.ralrarix.motorfans.entity.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds a video's category (the server's code).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoCategory {
}
