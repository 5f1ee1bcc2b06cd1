package com.ralrarix.motorfans.business.ad.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds an ad's display style (the server's advertStyle).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdStyle {
}
