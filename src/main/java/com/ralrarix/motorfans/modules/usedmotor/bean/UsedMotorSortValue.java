package com.ralrarix.motorfans.modules.usedmotor.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Sort columns of the used-motor search (UsedMotorSearchModel.orderBy): listing time, age, price,
 * mileage, distance, recommendation score and views.
 */
@StringDef({UsedMotorSortValue.EDIT_TIME, UsedMotorSortValue.PLACE_TIME, UsedMotorSortValue.PRICE,
        UsedMotorSortValue.MILEAGE, UsedMotorSortValue.DISTANCE, UsedMotorSortValue.REC_SCORE,
        UsedMotorSortValue.VIEW_CNT})
@Retention(RetentionPolicy.SOURCE)
public @interface UsedMotorSortValue {
    String EDIT_TIME = "edit_time";
    String PLACE_TIME = "place_time";
    String PRICE = "price";
    String MILEAGE = "mileage";
    String DISTANCE = "distance";
    String REC_SCORE = "rec_score";
    String VIEW_CNT = "view_cnt";
}
