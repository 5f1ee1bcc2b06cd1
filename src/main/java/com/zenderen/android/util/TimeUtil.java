package com.zenderen.android.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.struct.tree.TimeLineData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times of the app: formatting in the app's styles, parsing, day arithmetic and count
 * downs. Times are epoch milliseconds in the device's time zone unless a name says seconds.
 */
public final class TimeUtil {

    /** Year and month, e.g. 2020年05月. */
    public static final String sFormatStyle8 = "yyyy年MM月";

    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private TimeUtil() {
    }

    /** A date as year, month (1-12) and day, or a time stamp, shown in several formats. */
    public static class DateTransformer extends TimeLineData.DateTransformer {

        public DateTransformer(long longStamp) {
            super(longStamp);
        }

        /** @param month 0-based, as in {@link Calendar} */
        public DateTransformer(int year, int month, int day) {
            super(year, month, day);
        }

        /** The year, month and day put into the format, e.g. "%04d-%02d-%02d". */
        public String getFormat(String format) {
            return String.format(Locale.getDefault(), format, getYear(), getMonth(), getDay());
        }
    }

    public static DateTransformer newDateTransformer(long timestamp) {
        return new DateTransformer(timestamp);
    }

    /** @param month 0-based, as in {@link Calendar} */
    public static DateTransformer newDateTransformer(int year, int month, int day) {
        return new DateTransformer(year, month, day);
    }

    @NonNull
    public static String formatDate(@Nullable Date date, @NonNull String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** e.g. 2020-05-01 */
    public static String formatDateStyle2(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    /** e.g. 2020-05-01 13:30 */
    public static String formatDateStyle3(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** e.g. 2020.05.01 */
    public static String formatDateStyle5(Date date) {
        return formatDate(date, "yyyy.MM.dd");
    }

    /** e.g. 2020年05月 */
    public static String formatDateStyle8(Date date) {
        return formatDate(date, sFormatStyle8);
    }

    /** e.g. 2020-05-01 13:30:00 */
    public static String formatDateStyle9(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** e.g. 05月01日 13:30 */
    public static String sFormatStyle10(Date date) {
        return formatDate(date, "MM月dd日 HH:mm");
    }

    /** e.g. 2020-05 */
    public static String formatTimeStyle2(long time) {
        return formatDate(new Date(time), "yyyy-MM");
    }

    /** e.g. 2020-05-01 13:30:00 */
    public static String formatTimeStyle3(long time) {
        return formatDate(new Date(time), "yyyy-MM-dd HH:mm:ss");
    }

    /** e.g. 2020年05月 */
    public static String formatTimeStyle11(long time) {
        return formatDate(new Date(time), sFormatStyle8);
    }

    /** The day of the month, e.g. 01. */
    public static String formatTimeStyle12(long time) {
        return formatDate(new Date(time), "dd");
    }

    /** e.g. 2020年 */
    public static String formatTimeStyle13(long time) {
        return formatDate(new Date(time), "yyyy年");
    }

    /** e.g. 2020.05.01 13:30 */
    public static String formatTimeStyle14(long time) {
        return formatDate(new Date(time), "yyyy.MM.dd HH:mm");
    }

    /** The hour of the day, 00-23. */
    public static String formatTimeStyle15(long time) {
        return formatDate(new Date(time), "HH");
    }

    /** e.g. 2020年05月01日 13:30 */
    public static String formatTimeStyle16(long time) {
        return formatDate(new Date(time), "yyyy年MM月dd日 HH:mm");
    }

    /** e.g. 2020年05月01日 */
    public static CharSequence formatTimeStyleUsedMotorDialog(long time) {
        return formatDate(new Date(time), "yyyy年MM月dd日");
    }

    /** e.g. 13:30 */
    public static String formatHour(Date date) {
        return formatDate(date, "HH:mm");
    }

    /** Seconds as HH:mm:ss. */
    public static String formatTimeBySecond(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /** Seconds as mm:ss, or HH:mm:ss from an hour on. */
    public static String formatTimeBySecond2(int seconds) {
        int s = Math.max(0, seconds);
        if (s >= 3600) return formatTimeBySecond(s);
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    /** A count down in seconds as mm:ss, or HH:mm:ss from an hour on. */
    public static String countTimer(long seconds) {
        long s = Math.max(0, seconds);
        if (s >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    /** Seconds as days and hours, e.g. 2天3小时; under a day, hours only. */
    public static String timeToDayAndHour(int seconds) {
        int s = Math.max(0, seconds);
        int days = s / 86400;
        int hours = s % 86400 / 3600;
        return days > 0 ? days + "天" + hours + "小时" : hours + "小时";
    }

    @Nullable
    public static Date parseData(@Nullable String text, @NonNull String pattern) {
        if (TextUtils.isEmpty(text)) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time of the date text in milliseconds, or 0 when it cannot be read. */
    public static long date2TimeStamp(@Nullable String text, @NonNull String pattern) {
        Date date = parseData(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    /** e.g. 2020-05-01 13:30 */
    public static String getTime(long time) {
        return formatDate(new Date(time), "yyyy-MM-dd HH:mm");
    }

    public static String getTime(long time, @NonNull SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /** Now, as 2020-05-01 13:30:00. */
    public static String getCurrentTimeInString() {
        return formatDateStyle9(new Date());
    }

    public static int getYear(long time) {
        return TimeLineData.getYear(time);
    }

    /** 1-12 */
    public static int getMonth(long time) {
        return TimeLineData.getMonth(time);
    }

    public static int getDay(long time) {
        return TimeLineData.getDay(time);
    }

    /** The first millisecond of the day of the time. */
    public static long getDayBeginning(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getTodayBeginning() {
        return getDayBeginning(System.currentTimeMillis());
    }

    public static boolean isSameDay(long time1, long time2) {
        return getDayBeginning(time1) == getDayBeginning(time2);
    }

    /** Whether the first time is later than the second. */
    public static boolean isTime(long time, long than) {
        return time > than;
    }

    /** Whether the date text (yyyy-MM-dd) is today or a later day. */
    public static boolean isDateTodayOrLater(@Nullable String date) {
        Date d = parseData(date, "yyyy-MM-dd");
        return d != null && getDayBeginning(d.getTime()) >= getTodayBeginning();
    }

    /** Minutes from start to end. */
    public static long differMinute(long start, long end) {
        return (end - start) / MINUTE;
    }

    /** Seconds from the second time to the first. */
    public static long twoTimeReduceReturnSecond(long time, long earlier) {
        return (time - earlier) / 1000;
    }

    /** The time rounded up to the next whole step of minutes, e.g. 13:10 to 13:30 for 30. */
    public static long getLatelyMinute(long time, int stepMinutes) {
        long step = stepMinutes * MINUTE;
        if (step <= 0) return time;
        long begin = getDayBeginning(time);
        long offset = time - begin;
        return begin + (offset + step - 1) / step * step;
    }

    /** Year, month (1-12), day and day of the week ({@link Calendar#DAY_OF_WEEK}) of the time. */
    public static int[] getDateNumArray(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.DAY_OF_WEEK)};
    }

    /** {@link #getDateNumArray} as text. */
    public static String[] getDateNumArrayString(long time) {
        int[] nums = getDateNumArray(time);
        String[] result = new String[nums.length];
        for (int i = 0; i < nums.length; i++) result[i] = String.valueOf(nums[i]);
        return result;
    }

    /** {@link #getDateNumArray} of the day that is the given number of days after today. */
    public static int[] getAfterTodayDateArray(int days) {
        return getDateNumArray(System.currentTimeMillis() + days * DAY);
    }

    public static int[] getTomorrowDate() {
        return getAfterTodayDateArray(1);
    }

    /** A {@link Calendar#DAY_OF_WEEK} (Sunday 1) as the server's week day (Monday 1 to Sunday 7). */
    public static int calendarWeekToServerWeek(int calendarWeek) {
        return calendarWeek == Calendar.SUNDAY ? 7 : calendarWeek - 1;
    }
}
