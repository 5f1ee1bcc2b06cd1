/*
 * A marker annotation with no members, retained at runtime so reflection can read it.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StartTimeType {
}
