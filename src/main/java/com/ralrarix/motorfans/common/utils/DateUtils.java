package com.ralrarix.motorfans.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts shown in lists. Times from the server may come in seconds or milliseconds; a value
 * below 10^12 is taken as seconds.
 */
public final class DateUtils {

    public static final long MINIUS_IN_MILLIMS = 60_000L;
    public static final long HOUR_IN_MILLIMS = 60 * MINIUS_IN_MILLIMS;
    public static final long DAY_IN_MILLIMS = 24 * HOUR_IN_MILLIMS;

    private DateUtils() {
    }

    private static long toMillis(long time) {
        return time < 1_000_000_000_000L ? time * 1000L : time;
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static boolean sameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }

    /**
     * Whole days from the day of millis to today (0 today, 1 yesterday).
     */
    private static int daysAgo(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / (double) DAY_IN_MILLIMS);
    }

    /**
     * "刚刚", "N分钟前", "N小时前", "昨天 HH:mm", then the date (with the year when it differs).
     */
    public static String getArticleDate(long dateline) {
        long time = toMillis(dateline);
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINIUS_IN_MILLIMS) return "刚刚";
        if (diff < HOUR_IN_MILLIMS) return diff / MINIUS_IN_MILLIMS + "分钟前";
        if (daysAgo(time) == 0) return diff / HOUR_IN_MILLIMS + "小时前";
        if (daysAgo(time) == 1) return "昨天 " + format("HH:mm", time);
        return sameYear(time, now) ? format("MM-dd HH:mm", time) : format("yyyy-MM-dd", time);
    }

    /**
     * The short form for feed cards: relative up to a day, then "MM-dd" (or "yyyy-MM-dd").
     */
    public static String getArticleDateList(long dateline) {
        long time = toMillis(dateline);
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINIUS_IN_MILLIMS) return "刚刚";
        if (diff < HOUR_IN_MILLIMS) return diff / MINIUS_IN_MILLIMS + "分钟前";
        if (diff < DAY_IN_MILLIMS) return diff / HOUR_IN_MILLIMS + "小时前";
        return sameYear(time, now) ? format("MM-dd", time) : format("yyyy-MM-dd", time);
    }

    public static String getDateStr(long time) {
        return format("yyyy.MM.dd", toMillis(time));
    }

    public static String getDateStr1(long time) {
        return format("yyyy-MM-dd", toMillis(time));
    }

    /**
     * "MM-dd HH:mm" within this year, "yyyy-MM-dd HH:mm" otherwise.
     */
    public static String getFormatDateDiffYear(long time) {
        long millis = toMillis(time);
        return sameYear(millis, System.currentTimeMillis())
                ? format("MM-dd HH:mm", millis) : format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * Section title of a browsing-history day: "今天", "昨天", or the date.
     */
    public static String getMallHistoryNotice(long saveTime) {
        long millis = toMillis(saveTime);
        int days = daysAgo(millis);
        if (days == 0) return "今天";
        if (days == 1) return "昨天";
        return sameYear(millis, System.currentTimeMillis())
                ? format("MM月dd日", millis) : format("yyyy年MM月dd日", millis);
    }

    /**
     * How long ago a used motor was sold: "刚刚", "N分钟前", "N小时前", "N天前".
     */
    public static String getUsedMotorNotice(int soldTime) {
        long diff = System.currentTimeMillis() - toMillis(soldTime);
        if (diff < MINIUS_IN_MILLIMS) return "刚刚";
        if (diff < HOUR_IN_MILLIMS) return diff / MINIUS_IN_MILLIMS + "分钟前";
        if (diff < DAY_IN_MILLIMS) return diff / HOUR_IN_MILLIMS + "小时前";
        return diff / DAY_IN_MILLIMS + "天前";
    }

    /**
     * The time (ms) the given number of days before now.
     */
    public static long getBeforeDay(int days) {
        return System.currentTimeMillis() - days * DAY_IN_MILLIMS;
    }

    /**
     * This month as sent to the server, "yyyy-MM".
     */
    public static String getYearMonthStr1() {
        return format("yyyy-MM", System.currentTimeMillis());
    }

    /**
     * This month as shown, "yyyy年MM月".
     */
    public static String getYearMonthStr() {
        return format("yyyy年MM月", System.currentTimeMillis());
    }
}
