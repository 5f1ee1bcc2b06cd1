/*
 * Holds a calendar date as three separate fields and compares dates by value, so two instances
 * with the same year, month and day are equal and hash alike. It can therefore serve as a map key
 * or set member, but its fields are public and mutable, so changing one changes the hash.
 */
package com.ralrarix.motorfans.modules.global.vh.timeline;

import androidx.annotation.IntRange;

import com.zenderen.android.util.TimeUtil;

public final class YMD {
    public int year;//公历纪年;
    @IntRange(from = 1, to = 12)
    public int month;//1~12

    @IntRange(from = 1, to = 31)
    public int day;//1~31;

    public YMD(int year, @IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Fills the three fields from one long value through three separate TimeUtil calls.
     */
    public YMD(long currentPosition) {
        year = TimeUtil.getYear(currentPosition);
        month = TimeUtil.getMonth(currentPosition);
        day = TimeUtil.getDay(currentPosition);
    }

    @IntRange(from = 1, to = 31)
    public int getDay() {
        return day;
    }

    @IntRange(from = 1, to = 12)
    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The class is final, so matching getClass is the same as an instanceof check.
        if (obj == null || obj.getClass() != this.getClass()) return false;
        YMD that = (YMD) obj;
        return this.year == that.year
                && this.month == that.month
                && this.day == that.day;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field: for 2020-5-1, (2020*31+5)*31+1 gives
        // 1941376.
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        return result;
    }

    @Override
    public String toString() {
        return "YMD{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                '}';
    }
}
