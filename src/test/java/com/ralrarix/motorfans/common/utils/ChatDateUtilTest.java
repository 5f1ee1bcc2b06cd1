/*
 * Checks ChatDateUtil.getArticleDate, which takes a post time and a current time and returns one
 * of several labels. The tiers run from "just now" for under a minute and for future times,
 * through minutes ago and month-day-time within the same year, to a full date for another year.
 */
package com.ralrarix.motorfans.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import org.junit.Test;

/** The article and chat lists show each post's time through ChatDateUtil.getArticleDate. */
public class ChatDateUtilTest {
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    /**
     * Month is 1-based here and becomes Calendar's 0-based month; clear() zeroes seconds and
     * milliseconds so each call gives the same instant, in the default time zone.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void tiersFromJustNowToAnotherYear() {
        long time = at(2024, 3, 10, 8, 5);
        assertEquals("刚刚", ChatDateUtil.INSTANCE.getArticleDate(time, time + 30_000L));
        // A current time five minutes before the post time is treated like a 30-second gap and
        // gets the same label.
        assertEquals("刚刚", ChatDateUtil.INSTANCE.getArticleDate(time, time - 5 * MINUTE)); // a future time
        assertEquals("5分钟前", ChatDateUtil.INSTANCE.getArticleDate(time, time + 5 * MINUTE));
        // Both 2 and 30 days later give month, day and zero-padded time, so days ago are not a
        // tier between minutes and dates.
        assertEquals("3月10日 08:05", ChatDateUtil.INSTANCE.getArticleDate(time, time + 2 * DAY));
        assertEquals("3月10日 08:05", ChatDateUtil.INSTANCE.getArticleDate(time, time + 30 * DAY));
        // A current time in the next year switches to year, month and day with no time of day.
        assertEquals("2024年3月10日", ChatDateUtil.INSTANCE.getArticleDate(time, at(2025, 1, 2, 9, 0)));
    }
}
