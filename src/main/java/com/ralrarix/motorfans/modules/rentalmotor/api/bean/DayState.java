package com.ralrarix.motorfans.modules.rentalmotor.api.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of one day cell in the rental calendar (RentalDateVO2.dayState), with the numbers
 * DateSelectView and AllDateBean write: 1 blocked (used or past), 2 selectable, 3 start picked
 * with no end yet, 4 range start, 5 range end, 6 inside the range (or used, in display-only
 * mode), 7 start and end on the same day.
 */
@IntDef({DayState.BLOCKED, DayState.SELECTABLE, DayState.START_ONLY, DayState.RANGE_START,
        DayState.RANGE_END, DayState.IN_RANGE, DayState.SAME_DAY})
@Retention(RetentionPolicy.SOURCE)
public @interface DayState {
    int BLOCKED = 1;
    int SELECTABLE = 2;
    int START_ONLY = 3;
    int RANGE_START = 4;
    int RANGE_END = 5;
    int IN_RANGE = 6;
    int SAME_DAY = 7;
}
