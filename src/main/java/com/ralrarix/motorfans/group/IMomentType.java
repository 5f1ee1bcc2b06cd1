package com.ralrarix.motorfans.group;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that names a kind of moment in a followed user's content.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IMomentType {
}
