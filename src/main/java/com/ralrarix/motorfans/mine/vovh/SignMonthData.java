/*
 * Gson model of one month of sign-in data. It holds the day list fed to the grid, the year, month
 * and now strings, the supply count, and three public rule and supply-day fields that are read
 * directly. It only carries values, with getters and setters for the private fields.
 */
package com.ralrarix.motorfans.mine.vovh;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignMonthData {

    @SerializedName("dayList")
    private List<SignDayVO2Impl> dayList;
    @SerializedName("month")
    private String month;
    @SerializedName("now")
    private String now;
    @SerializedName("supNum")
    private String supNum;
    @SerializedName("year")
    private String year;
    @SerializedName("signRule")
    public String signRule;
    @SerializedName("supDays")
    public String supDays;
    @SerializedName("needSupDays")
    public String needSupDays;

    /**
     * 月份类型
     */
    @IntDef({TYPE_P3_MONTH, TYPE_P2_MONTH, TYPE_P1_MONTH, TYPE_P0_MONTH})
    public @interface MonthType {
    }

    public static final int TYPE_P0_MONTH = 0;
    public static final int TYPE_P1_MONTH = 1;
    public static final int TYPE_P2_MONTH = 2;
    public static final int TYPE_P3_MONTH = 3;

    public List<SignDayVO2Impl> getDayList() {
        return dayList;
    }

    public String getMonth() {
        return month;
    }

    public String getNow() {
        return now;
    }

    public String getSupNum() {
        return supNum;
    }

    public String getYear() {
        return year;
    }

    public void setDayList(List<SignDayVO2Impl> dayList) {
        this.dayList = dayList;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setSupNum(String supNum) {
        this.supNum = supNum;
    }

    public void setYear(String year) {
        this.year = year;
    }


    @Override
    public String toString() {
        // Prints only the private fields; signRule, supDays and needSupDays are left out.
        return "SignMonthData{" +
                "month='" + month + '\'' +
                ", now='" + now + '\'' +
                ", supNum='" + supNum + '\'' +
                ", year='" + year + '\'' +
                ", dayList=" + dayList +
                '}';
    }
}
