/*
 * Holds an immutable pair of a year and a 1-based month for month selection. It can be built from
 * the current time, stepped back one month, and passed between components as Parcelable or
 * Serializable.
 */
package com.ralrarix.motorfans.modules.carbarn.neo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.zenderen.android.util.TimeUtil;

import java.io.Serializable;

/**
 * 选月
 */
public class MonthBean implements Serializable, Parcelable {

    private final int year;

    /**
     * The month is 1-based, with JANUARY as 1 and DECEMBER as 12, which previous relies on when it
     * wraps.
     */
    @Month
    @IntRange(from = 1, to = 12)
    private final int month;


    @IntDef({
            Month.JANUARY,
            Month.FEBRUARY,
            Month.MARCH,
            Month.APRIL,
            Month.MAY,
            Month.JUNE,
            Month.JULY,
            Month.AUGUST,
            Month.SEPTEMBER,
            Month.OCTOBER,
            Month.NOVEMBER,
            Month.DECEMBER
    })
    public @interface Month {
        int JANUARY = 1;
        int FEBRUARY = 2;
        int MARCH = 3;
        int APRIL = 4;
        int MAY = 5;
        int JUNE = 6;
        int JULY = 7;
        int AUGUST = 8;
        int SEPTEMBER = 9;
        int OCTOBER = 10;
        int NOVEMBER = 11;
        int DECEMBER = 12;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Assumes TimeUtil.getMonth returns a 1-based month, since the value is stored directly as a
     * Month.
     */
    public static MonthBean now() {
        long current = System.currentTimeMillis();

        int year = TimeUtil.getYear(current);
        @Month int month = TimeUtil.getMonth(current);

        return new MonthBean(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MonthBean(int year, @IntRange(from = 1, to = 12) @Month int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Steps back one month and rolls the year over at January: 2024/1 becomes 2023/12, and 2024/5
     * becomes 2024/4. A new instance is returned and the input is left unchanged.
     */
    public static MonthBean previous(@NonNull MonthBean current) {
        if (current.month > Month.JANUARY) {
            return new MonthBean(current.year, current.month - 1);
        } else {
            return new MonthBean(current.year - 1, Month.DECEMBER);
        }
    }

    /**
     * Year is written before month. The Parcel constructor reads them in the same order, so the
     * two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }

    /**
     * Values are taken as read, with no range check on the month.
     */
    public MonthBean(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
    }

    public static final Creator<MonthBean> CREATOR = new Creator<MonthBean>() {
        @Override
        public MonthBean createFromParcel(Parcel source) {
            return new MonthBean(source);
        }

        @Override
        public MonthBean[] newArray(int size) {
            return new MonthBean[size];
        }
    };
}
