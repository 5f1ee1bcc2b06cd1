/*
 * Holds one month-and-count entry from a JSON response. The month arrives as a single text and is
 * split into a numeric year and month on first access, or again on each validity check.
 */
package com.ralrarix.motorfans.modules.carbarn.neo.bean;

import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;

public class NeoMotorExistMonthBean {

    public static final String SEPARATOR = "-";
    // 月份
    @SerializedName("month")
    private String yearMonth;

    // 数量
    @SerializedName("num")
    private int num;

    /**
     * Marked transient so Gson neither reads nor writes them. They are filled only by
     * parseYearMonth.
     */
    public transient Integer year;
    public transient Integer month;

    /**
     * Splits on the separator, taking the first part as the year and the second as the month, so
     * "2023-05" splits into "2023" and "05"; any further parts are ignored. Empty text or fewer
     * than two parts leaves both fields unchanged, and a conversion failure is logged.
     */
    public final void parseYearMonth() {
        if (TextUtils.isEmpty(yearMonth)) {
            return;
        }

        String[] ymSplit = this.yearMonth.split(SEPARATOR);
        if (null == ymSplit || ymSplit.length < 2) {
            return;
        }

        try {
            year = CommonUtil.toInt(ymSplit[0]);
            month = CommonUtil.toInt(ymSplit[1]);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    public Integer getMonth() {
        if (null == month) {
            parseYearMonth();
        }
        return month;
    }

    public Integer getYear() {
        if (null == year) {
            parseYearMonth();
        }
        return year;
    }

    /**
     * Parses again on every call, and requires year, month and num all to be positive.
     */
    public boolean isValid() {
        parseYearMonth();
        return this.year != null && this.month != null
                && this.year > 0 && this.month > 0 && this.num > 0;
    }

    public int getNum() {
        return num;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    @Override
    public String toString() {
        return 
                "Response{" + 
                "month = '" + yearMonth + '\'' + 
                ",num = '" + num + '\'' + 
                "}";
    }
}
