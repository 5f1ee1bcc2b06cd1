package com.ralrarix.motorfans.modules.at;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code that takes part in @-mentions, with a note (desc) of what to check there.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface At {
    String desc() default "";
}
