package com.ralrarix.motorfans.modules.usedmotor.index.view;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The used-motor list order: 9 default, 1 newest, 3 youngest, 4 least mileage, 5 cheapest, 6 dearest, 7 nearest.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"1", "3", "4", "5", "6", "7", "9"})
public @interface UsedMotorSortByType {
}
