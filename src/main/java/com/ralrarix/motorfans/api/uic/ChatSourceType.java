package com.ralrarix.motorfans.api.uic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that holds where a chat came from (used motor, agency, ...) (the server's code).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ChatSourceType {
}
