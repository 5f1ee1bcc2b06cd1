package com.ralrarix.motorfans.search.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the int that tells which page a search was started from; it is passed on to the search
 * pages and their tracking.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ISearchFrom {
}
