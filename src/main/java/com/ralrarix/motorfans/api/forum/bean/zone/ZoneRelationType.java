package com.ralrarix.motorfans.api.forum.bean.zone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that holds the user's relation to a zone (the server's code).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ZoneRelationType {
}
