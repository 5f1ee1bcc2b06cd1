package com.ralrarix.motorfans.business.ad.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that holds a lifecycle step of a shown ad (exposed, closed) (the server's code).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdLifeCycleType {
}
