package com.ralrarix.motorfans.cars.price;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The cached dealer lists of {@link AskAgencyLruCache}: 0 recommended, 1 nearby, 2 recommended
 * selected, 3 nearby selected.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1, 2, 3})
public @interface AskPriceAgencyListType {
}
