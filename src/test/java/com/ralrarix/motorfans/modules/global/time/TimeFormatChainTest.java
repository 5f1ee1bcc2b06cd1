/*
 * Checks the two time formatter chains against millisecond timestamps measured back from the
 * current clock. The default chain gives relative ages up to a day and then a zero-padded
 * year-month-day date. The feed chain goes on to count days, weeks, months and years.
 */
package com.ralrarix.motorfans.modules.global.time;

import static org.junit.Assert.assertEquals;

import com.zenderen.android.util.TimeUtil;

import org.junit.Test;

public class TimeFormatChainTest {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Each timestamp is relative to the clock at call time, so every case below sits a margin away
     * from a unit boundary; for example, 5 minutes plus one second still reads as 5 minutes while
     * the test runs.
     */
    private static long ago(long millis) {
        return System.currentTimeMillis() - millis;
    }

    @Test
    public void defaultChainGivesRelativeAgesForADayThenTheDate() {
        TimeFormatHandler chain = TimeFormatChain.getDefaultHandler();
        assertEquals("刚刚", chain.format(ago(30 * 1000L)));
        // A time one hour in the future falls into the same just-now text instead of producing a
        // negative age.
        assertEquals("刚刚", chain.format(System.currentTimeMillis() + HOUR));
        assertEquals("5分钟前", chain.format(ago(5 * MINUTE + 1000)));
        assertEquals("3小时前", chain.format(ago(3 * HOUR + 1000)));
        long old = ago(40 * DAY);
        // The expected date is built with the same TimeUtil transformer and a four-digit-year,
        // two-digit month and day pattern, so only the chain's choice of handler is tested.
        assertEquals(TimeUtil.newDateTransformer(old).getFormat("%04d-%02d-%02d"), chain.format(old));
    }

    @Test
    public void feedChainCountsDaysWeeksMonthsAndYears() {
        TimeFormatHandler chain = TimeFormatChain.getFeedTimeHandler();
        assertEquals("3天前", chain.format(ago(3 * DAY + HOUR)));
        assertEquals("10天前", chain.format(ago(10 * DAY + HOUR)));
        // Ten days still counts in days while twenty days gives 2 weeks, so the week unit takes
        // over somewhere after day ten.
        assertEquals("2周前", chain.format(ago(20 * DAY)));
        assertEquals("1个月前", chain.format(ago(45 * DAY)));
        assertEquals("2年前", chain.format(ago(800 * DAY)));
    }

    @Test
    public void formatNewTakesTenDigitsAsSeconds() {
        // Dividing by 1000 gives a ten-digit seconds value; formatNew has to scale it back to
        // milliseconds, and two hours and one minute ago then reads as 2 hours.
        long seconds = ago(2 * HOUR + MINUTE) / 1000;
        assertEquals("2小时前", TimeFormatChain.getDefaultHandler().formatNew(seconds));
    }
}
