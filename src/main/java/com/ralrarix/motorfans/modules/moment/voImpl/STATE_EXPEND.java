package com.ralrarix.motorfans.modules.moment.voImpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds the expand state of a moment's folded text.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface STATE_EXPEND {
}
