/*
 * Carries paging state and an optional month for a motor search request. A missing month marks a
 * search for future entries.
 */
package com.ralrarix.motorfans.modules.carbarn.neo.bean;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Locale;

public final class NeoMotorsSearchDto implements Serializable {

    private static final int pageSize = 20;
    @IntRange(from = 1)
    private int mPage = 1;

    @Nullable
    private final MonthBean monthBean;

    public NeoMotorsSearchDto(@Nullable MonthBean monthBean) {
        this.monthBean = monthBean;
    }

    /**
     * The copy shares the same MonthBean, whose fields are final, and resets the page to 1 for a
     * fresh first-page request.
     */
    public NeoMotorsSearchDto copy() {
        NeoMotorsSearchDto clone = new NeoMotorsSearchDto(this.monthBean);
        clone.mPage = 1;
        return clone;
    }

    /**
     * Formats the year followed by a two-digit month, so 2024 and 3 give "202403". getStartMonth
     * produces the same text, so a search covers exactly one month. Returns null when no month is
     * set.
     */
    public String getEndMonth() {
        if (null == monthBean) {
            return null;
        }

        int year = monthBean.getYear();
        @MonthBean.Month int month = monthBean.getMonth();

        return String.format(Locale.CHINESE, "%d%02d", year, month);
    }

    public String getStartMonth() {
        if (null == monthBean) {
            return null;
        }

        int year = monthBean.getYear();
        @MonthBean.Month int month = monthBean.getMonth();

        return String.format(Locale.CHINESE, "%d%02d", year, month);
    }

    @Nullable
    public MonthBean getMonthBean() {
        return monthBean;
    }

    public boolean isFuture() {
        return null == monthBean;
    }

    public int getPage() {
        return mPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPage(int page) {
        this.mPage = page;
    }
}
