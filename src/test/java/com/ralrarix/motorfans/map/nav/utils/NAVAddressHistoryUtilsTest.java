/*
 * Saves three places through the shared history singleton and checks each list its change listener
 * receives. A place saved again under an existing name replaces the earlier entry, and the newest
 * save comes first.
 */
package com.ralrarix.motorfans.map.nav.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralrarix.motorfans.map.nav.NAVAddressData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NAVAddressHistoryUtilsTest {

    /**
     * Every listener call appends the list it got, so call n sits at index n-1.
     */
    private final List<List<NAVAddressData>> changes = new ArrayList<>();

    private List<NAVAddressData> nextChange(int count) throws InterruptedException {
        // Up to 500 rounds of 10 ms real sleep, each followed by a main looper idle, about five
        // seconds in all, while the async save delivers its change.
        for (int i = 0; i < 500 && changes.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An exact count, so an extra callback fails as well as a missing one.
        assertEquals(count, changes.size());
        return changes.get(count - 1);
    }

    private static List<String> names(List<NAVAddressData> list) {
        List<String> names = new ArrayList<>();
        for (NAVAddressData data : list) names.add(data.getName() + ":" + data.getAddress());
        return names;
    }

    @Test
    public void eachPlaceIsKeptOnceAndTheNewestComesFirst() throws InterruptedException {
        // LitePal is set up on the test application and the table emptied, so rows from earlier
        // runs don't show up in the lists.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        LitePal.deleteAll(NAVAddressData.class);
        NAVAddressHistoryUtils history = NAVAddressHistoryUtils.SingleHolder.INSTANCE.getInstance();
        NAVAddressHistoryUtils.NAVAddressDataChangedListener listener = changes::add;
        history.addListener(listener);
        try {
            history.saveHistoryAsync(new NAVAddressData("home", "old street", 30.1, 120.1, "n1", 1000L));
            assertEquals(List.of("home:old street"), names(nextChange(1)));
            history.saveHistoryAsync(new NAVAddressData("work", "park road", 30.2, 120.2, "n2", 2000L));
            assertEquals(List.of("work:park road", "home:old street"), names(nextChange(2)));
            history.saveHistoryAsync(new NAVAddressData("home", "new street", 30.3, 120.3, "n3", 3000L));
            assertEquals(List.of("home:new street", "work:park road"), names(nextChange(3)));
        } finally {
            // The singleton outlives the test, so the listener is removed even when an assertion
            // fails.
            history.removeListener(listener);
        }
    }
}
