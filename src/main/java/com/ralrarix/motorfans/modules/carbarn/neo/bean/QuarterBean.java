/*
 * Holds an immutable year and a zero-based quarter. It can be derived from the current time,
 * stepped back one quarter, or mapped to its 1-based month range, and it is passed between
 * components as Parcelable or Serializable.
 */
package com.ralrarix.motorfans.modules.carbarn.neo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.zenderen.android.util.TimeUtil;

import java.io.Serializable;

public class QuarterBean implements Serializable, Parcelable {

    private final int year;

    /**
     * Quarters are zero-based, with FIRST as 0 and FOURTH as 3, unlike MonthBean's 1-based months.
     */
    @IntRange(from = 0L)
    @Quarter
    private final int quarter;

    @IntDef({
            Quarter.FIRST,
            Quarter.SECOND,
            Quarter.THIRD,
            Quarter.FOURTH
    })
    public @interface Quarter {
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;
        int FOURTH = 3;
    }

    public int getYear() {
        return year;
    }

    public int getQuarter() {
        return quarter;
    }

    /**
     * Assumes TimeUtil.getMonth returns 1 to 12, which is what month2Quarter expects.
     */
    public static QuarterBean now() {
        long current = System.currentTimeMillis();

        int year = TimeUtil.getYear(current);

        int month = TimeUtil.getMonth(current);
        @Quarter int quarter = month2Quarter(month);

        return new QuarterBean(year, quarter);
    }

    @Quarter
    public static int month2Quarter(@IntRange(from = 1, to = 12) int month) {
        return (month - 1) / 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public QuarterBean(int year, @Quarter int quarter) {
        this.year = year;
        this.quarter = quarter;
    }

    /**
     * Rolls the year back at FIRST: 2024 FIRST becomes 2023 FOURTH, and 2024 THIRD becomes 2024
     * SECOND.
     */
    public static QuarterBean previous(@NonNull QuarterBean current) {
        if (current.quarter > Quarter.FIRST) {
            return new QuarterBean(current.year, current.quarter - 1);
        } else {
            return new QuarterBean(current.year - 1, Quarter.FOURTH);
        }
    }

    /**
     * Returns the first and last month of the quarter, both 1-based and inclusive. Quarter 1 gives
     * 1 * 3 + 1 = 4 and 2 * 3 = 6, so months 4 to 6.
     */
    public Pair<Integer, Integer> getMonthRange() {
        return Pair.create(
                quarter * 3 + 1, (quarter + 1) * 3
        );
    }

    /**
     * Year is written before quarter, and the Parcel constructor must read them back in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.quarter);
    }

    public QuarterBean(Parcel in) {
        this.year = in.readInt();
        this.quarter = in.readInt();
    }

    public static final Creator<QuarterBean> CREATOR = new Creator<QuarterBean>() {
        @Override
        public QuarterBean createFromParcel(Parcel source) {
            return new QuarterBean(source);
        }

        @Override
        public QuarterBean[] newArray(int size) {
            return new QuarterBean[size];
        }
    };
}
