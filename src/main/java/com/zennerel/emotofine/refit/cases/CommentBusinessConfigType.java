/*
 * Limits annotated String values to the two BusinessConfigKt constants for lint checks, and keeps
 * the annotation at runtime.
 */
package com.zennerel.emotofine.refit.cases;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {BusinessConfigKt.TYPE_DEFAULT, BusinessConfigKt.TYPE_MORE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CommentBusinessConfigType {
}
