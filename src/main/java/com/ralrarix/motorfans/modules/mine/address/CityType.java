package com.ralrarix.motorfans.modules.mine.address;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The address level a list holds: "1" provinces, "2" cities, "3" counties.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({CityType.PROVINCE, CityType.CITY, CityType.COUNTY})
public @interface CityType {
    String PROVINCE = "1";
    String CITY = "2";
    String COUNTY = "3";
}
