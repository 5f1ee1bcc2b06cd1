/*
 * Root of a timeline tree at level 0, with constants naming the deeper levels and static helpers
 * that convert between epoch milliseconds, calendar fields and stamps counted in seconds. Every
 * date helper uses a GregorianCalendar in the default time zone, so the same stamp can give
 * different days on devices set to different zones. TimeComparator orders nodes by their tokens.
 */
package com.zenderen.android.struct.tree;

import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;

public final class TimeLineData extends Node<Long> {
    @Override
    public Long getNodeToken() {
        // The root's token is the constant 0, so any two TimeLineData roots are equal under
        // Node.equals.
        return 0L;
    }

    public static final class TimeComparator implements Comparator<ITreeNode<Long>> {
        @Override
        public int compare(ITreeNode<Long> x, ITreeNode<Long> y) {
            // A null on either side compares as equal rather than throwing.
            if (x == null || y == null)
                return 0;
            return x.getNodeToken().compareTo(y.getNodeToken());
        }
    }

    public static int getDay(long dateStamp) {
        final Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(dateStamp);
        return calendar.get(Calendar.DATE);
    }

    public static int getMonth(long dateStamp) {
        final Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(dateStamp);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getYear(long dateStamp) {
        final Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(dateStamp);
        return calendar.get(Calendar.YEAR);
    }

    public static long getShortTimeStamp(int year, int month, int day) {
        // The reverse shift: month 3 becomes Calendar month 2 before DateTransformer receives it.
        DateTransformer transformer = new DateTransformer(year, month - 1, day);
        return transformer.getShorterTimeStamp();
    }

    public static class DateTransformer {
        private GregorianCalendar calendar;

        public DateTransformer(long longStamp) {
            calendar = new GregorianCalendar();
            calendar.setTimeInMillis(longStamp);
        }

        public DateTransformer(int year, int month, int day) {
            calendar = new GregorianCalendar();
            // set leaves the millisecond field as it was, and the truncation in
            // getShorterTimeStamp discards it.
            calendar.set(year, month, day, 0, 0, 0);
        }

        public int getDay() {
            return calendar.get(Calendar.DATE);
        }

        public String getDefaultFormat() {
            // No zero padding is applied, so month 3 and day 5 print as -3-5 after the year.
            String dateFormat = "%d-%d-%d";
            return String.format(dateFormat, getYear(), getMonth(), getDay());
        }

        public long getMillisInLong() {
            return calendar.getTimeInMillis();
        }

        public int getMonth() {
            return calendar.get(Calendar.MONTH) + 1;
        }

        public long getShorterTimeStamp() {
            // Converts milliseconds to whole seconds and drops the fraction, so 1500 ms gives 1.
            return (long) (getMillisInLong() * 0.001);
        }

        public int getYear() {
            return calendar.get(Calendar.YEAR);
        }
    }

    public static final int LEVEL_YEAR = 1;
    public static final int LEVEL_DAY = 2;
    public static final int LEVEL_TIME = 3;

    public TimeLineData() {
        super(0);
    }

    @Override
    public boolean canAttachToSub(ITreeNode<Long> son) {
        // Accepts any non-null node below the root; LEVEL_YEAR, LEVEL_DAY and LEVEL_TIME name
        // levels 1, 2 and 3.
        return son != null && son.level() > 0;
    }

    @Override
    public ITreeNode<Long> createVirtualFatherAndAttach() {
        return null;
    }
}
