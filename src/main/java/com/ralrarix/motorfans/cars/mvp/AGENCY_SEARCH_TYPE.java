package com.ralrarix.motorfans.cars.mvp;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of a dealer search (AgencyFetcher's type parameter, 1 by default).
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2})
public @interface AGENCY_SEARCH_TYPE {
}
