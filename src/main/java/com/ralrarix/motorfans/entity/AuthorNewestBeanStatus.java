package com.ralrarix.motorfans.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that holds the status of a user's newest item (the server's code).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AuthorNewestBeanStatus {
}
