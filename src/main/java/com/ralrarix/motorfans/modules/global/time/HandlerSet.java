/*
 * Relative-time formatters for the TimeFormatHandler chain. Each handler renders a timestamp in
 * Chinese, either as time elapsed before now or as a date. Threshold subclasses accept a timestamp
 * only when it falls within their window before the current clock. OverOneYearHandler and
 * NormalHandler accept every timestamp, so either can end a chain. Each handle call reads
 * System.currentTimeMillis again, apart from the value that canHandle read.
 */
package com.ralrarix.motorfans.modules.global.time;

import com.zenderen.android.util.TimeUtil;

import java.util.Locale;

public interface HandlerSet {

    /**
     * One day is 86,400,000 ms, which fits in int arithmetic; as an interface field it is
     * implicitly public static final.
     */
    long millisPerDay = 24 * 60 * 60 * 1000;


    /**
     * 距离现在一分钟以内
     */
    class InMinuteHandler extends ThresholdTimeFormatHandler {

        public InMinuteHandler() {
            super(60 * 1000);
        }

        /**
         * Ignores the timestamp, so every accepted value, including a future one, yields the same
         * fixed text.
         */
        public String handle(long timestamp) {
            return "刚刚";
        }

    }


    /**
     * 距离现在一小时以内
     */
    class InHourHandler extends ThresholdTimeFormatHandler {

        public InHourHandler() {
            super(60 * 60 * 1000);
        }

        public String handle(long timestamp) {
            long now = System.currentTimeMillis();
            // Minutes are truncated: 150,000 ms ago gives 2.
            int delta_minutes = (int) ((now - timestamp) / (60 * 1000));
            return String.format(Locale.CHINESE, "%d分钟前", delta_minutes);
        }

    }

    /**
     * 距离现在一天以内
     */
    class InDayHandler extends ThresholdTimeFormatHandler {

        public InDayHandler() {
            super(24 * 60 * 60 * 1000);
        }

        public String handle(long timestamp) {
            long now = System.currentTimeMillis();
            // Hours are truncated: 5,400,000 ms (90 minutes) ago gives 1.
            int delta_hours = (int) ((now - timestamp) / (60 * 60 * 1000));
            return String.format(Locale.CHINESE, "%d小时前", delta_hours);
        }

    }


    /**
     * 距离现在一周以内
     */
    class InOneWeekHandler extends ThresholdTimeFormatHandler {

        public InOneWeekHandler() {
            // Seven days is 604,800,000 ms, still inside int range, so this unsuffixed int product
            // does not overflow.
            super(7 * 24 * 60 * 60 * 1000);
        }

        public String handle(long timestamp) {
            long now = System.currentTimeMillis();
            int delta_days = (int) ((now - timestamp) / (24 * 60 * 60 * 1000));
            return String.format(Locale.CHINESE, "%d天前", delta_days);
        }

    }


    /**
     * 距离现在半月以内
     */
    class InHalfMonthHandler extends ThresholdTimeFormatHandler {

        public InHalfMonthHandler() {
            // Fifteen days is 1,296,000,000 ms, below the int maximum of 2,147,483,647, so int
            // arithmetic still holds.
            super(15 * 24 * 60 * 60 * 1000);
        }


        public String handle(long timestamp) {
            long now = System.currentTimeMillis();
            int delta_days = (int) ((now - timestamp) / (24 * 60 * 60 * 1000));
            return String.format(Locale.CHINESE, "%d天前", delta_days);
        }

    }

    class InOneMonthHandler extends ThresholdTimeFormatHandler {

        public InOneMonthHandler() {
            // Thirty days exceeds int range, hence the long literal 30L.
            super(30L * 24 * 60 * 60 * 1000);
        }

        public String handle(long timestamp) {
            long now = System.currentTimeMillis();
            // Counts whole weeks: 20 days ago is 1,728,000,000 ms, and dividing by 604,800,000
            // truncates to 2.
            int delta_weeks = (int) ((now - timestamp) / (7 * 24 * 60 * 60 * 1000));
            return String.format(Locale.CHINESE, "%d周前", delta_weeks);
        }

    }

    class InOneYearHandler extends ThresholdTimeFormatHandler {

        public InOneYearHandler() {
            super(365L * 24 * 60 * 60 * 1000);
        }

        public String handle(long timestamp) {
            long now = System.currentTimeMillis();
            // Months are fixed 30-day spans, so 100 days ago gives 3.
            int delta_months = (int) ((now - timestamp) / (30L * 24 * 60 * 60 * 1000));
            return String.format(Locale.CHINESE, "%d个月前", delta_months);
        }

    }

    /**
     * Accepts any timestamp and reports whole 365-day years, so 800 days ago gives 2.
     */
    class OverOneYearHandler extends TimeFormatHandler {

        @Override
        public String handle(long timestamp) {
            long now = System.currentTimeMillis();
            int delta_years = (int) ((now - timestamp) / (365L * 24 * 60 * 60 * 1000));
            return String.format(Locale.CHINESE, "%d年前", delta_years);
        }

        @Override
        public boolean canHandle(long timestamp) {
            return true;
        }
    }

    class NormalHandler extends TimeFormatHandler {

        @Override
        public String handle(long timestamp) {
            // Formats the date through TimeUtil with a zero-padded pattern of four, two and two
            // digits joined by dashes.
            return TimeUtil.newDateTransformer(timestamp).getFormat("%04d-%02d-%02d");
        }

        @Override
        public boolean canHandle(long timestamp) {
            return true;
        }
    }

    /**
     * 时间戳距离现在不超过给定毫秒数时处理
     */
    abstract class ThresholdTimeFormatHandler extends TimeFormatHandler {
        public final long threshold;

        public ThresholdTimeFormatHandler(long threshold) {
            this.threshold = threshold;
        }

        @Override
        public final boolean canHandle(long timestamp) {
            long now = System.currentTimeMillis();
            // True when the timestamp is at most threshold ms before now. A future timestamp also
            // passes, because timestamp + threshold then exceeds now.
            return timestamp + threshold >= now;
        }
    }

}
