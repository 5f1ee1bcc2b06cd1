package com.ralrarix.motorfans.group;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that says how a circle list is used: to pick a circle (1) or to view circles (2).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SelectCircleType {
}
