/*
 * Checks how the rental date manager restores a saved pick-up and return date from the LitePal
 * cache. One helper writes a pick the way the presenter does. Another calls getRentalDateCache on
 * an unconfined coroutine scope and blocks on a latch for up to ten seconds, until the callback
 * hands back the carrier. A pick in the future comes back as stored, while no cache or a past one
 * gives a one-day rental starting tomorrow.
 */
package com.ralrarix.motorfans.modules.rentalmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDateDataBase;
import com.ralrarix.motorfans.modules.rentalmotor.date.DateSelectCarrier;
import com.zenderen.android.util.TimeUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RentalDateManagerTest {

    @Before
    public void openDatabase() {
        // Runs before each test, so every test can use the tables.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    /** As RentalMotorMainPresenter keeps a pick: the old rows go, then pick-up (0) and return (1). */
    private static void cache(String year, String month, String date, int days) {
        LitePal.deleteAll(RentalDateDataBase.class);
        new RentalDateDataBase(new AvailableDate(date, "1", null, null, null, month, year, "09:30"), 0, days).save();
        new RentalDateDataBase(new AvailableDate(date, "1", null, null, null, month, year, "18:00"), 1, days).save();
    }

    private static DateSelectCarrier pick() throws InterruptedException {
        AtomicReference<DateSelectCarrier> picked = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The unconfined dispatcher starts the coroutine on the calling thread, and the latch
        // still covers any work that resumes on another thread.
        RentalDateManager.INSTANCE.getRentalDateCache(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), carrier -> {
            picked.set(carrier);
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return picked.get();
    }

    @Test
    public void aCachedPickInTheFutureIsKept() throws InterruptedException {
        cache("2099", "06", "20", 4);
        DateSelectCarrier carrier = pick();
        assertEquals("20", carrier.getDateStart().getDate());
        assertEquals("2099-06-20 09:30:00", carrier.getDateStart().getYearMonthDayHourSecond());
        assertEquals("18:00", carrier.getDateEnd().getHour());
        assertEquals(4, carrier.getTotalDay());
        // The manager also keeps the day count in a static field, which is checked alongside the
        // carrier.
        assertEquals(4, RentalDateManager.rentalDays);
    }

    @Test
    public void withoutACacheOrWithAPastOneTheRentalRunsFromTomorrowForOneDay() throws InterruptedException {
        LitePal.deleteAll(RentalDateDataBase.class);
        assertNull(RentalDateManager.INSTANCE.getCachedDates());
        // A past pick is cached after the null check, so an expired cache is shown to fall back
        // the same way as no cache at all.
        cache("2000", "01", "05", 3);
        DateSelectCarrier carrier = pick();
        // Index 2 of these arrays is compared with the carrier's day-of-month string. For example,
        // a run on 14 March expects a start on 15 and an end on 16.
        int[] tomorrow = TimeUtil.getTomorrowDate();
        int[] dayAfter = TimeUtil.getAfterTodayDateArray(2);
        assertEquals(String.valueOf(tomorrow[2]), carrier.getDateStart().getDate());
        assertEquals("10:00", carrier.getDateStart().getHour());
        assertEquals(String.valueOf(dayAfter[2]), carrier.getDateEnd().getDate());
        assertEquals(1, carrier.getTotalDay());
    }
}
