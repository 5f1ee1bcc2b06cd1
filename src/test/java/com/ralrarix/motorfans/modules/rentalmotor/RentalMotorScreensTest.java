/*
 * Checks that each rental screen opens and does not close itself at once. Each test builds a bare
 * host activity, calls the screen's starter, takes the intent it started and builds the screen
 * from that intent. No local server runs in this class, so the screens open with whatever their
 * requests yield. One test instead builds the main screen's intent by hand, with coordinates that
 * cannot be parsed, and checks the day count it shows.
 */
package com.ralrarix.motorfans.modules.rentalmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.rentalmotor.collection.CollectionListActivity;
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorListActivity;
import com.ralrarix.motorfans.modules.rentalmotor.list.page.RentalPageActivity;
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation;
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainActivity;
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity;
import com.ralrarix.motorfans.modules.rentalmotor.search.RmSearchMiddlePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class RentalMotorScreensTest {

    @Test
    public void rentalDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MRentalMotorDetailActivity.Companion.actionStart(from, "99", null);
        // getNextStartedActivity gives null when nothing was started, so this also checks that the
        // starter itself started a screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MRentalMotorDetailActivity detail = Robolectric.buildActivity(MRentalMotorDetailActivity.class, intent).setup().get();

        // After setup the screen has been created, started and resumed; isFinishing false means it
        // did not close itself during any of these.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void rentalListOpensForTheCity() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RentalLocation location = new RentalLocation("杭州市", "浙江省", 0, "", "", 30.27, 120.15);
        RentalMotorListActivity.Companion.newInstance(from, location, 2);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        RentalMotorListActivity list = Robolectric.buildActivity(RentalMotorListActivity.class, intent).setup().get();

        assertFalse(list.isFinishing());
    }

    @Test
    public void rentalSearchMiddlePageOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty argument must still open the screen.
        RmSearchMiddlePageActivity.Companion.newInstance(from, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        RmSearchMiddlePageActivity screen = Robolectric.buildActivity(RmSearchMiddlePageActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void rentalMainOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter takes only the host, so the screen opens with whatever defaults it has.
        RentalMotorMainActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        RentalMotorMainActivity screen = Robolectric.buildActivity(RentalMotorMainActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void rentalMainFromACityWithoutUsableCoordinatesOrDayCountOpensAndCountsOneDay() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Begin is one day ahead, so it lies in the future; end is two days after begin.
        long tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000L;
        // Extras are set by hand: lon is empty and lat is not a number, so the screen gets
        // coordinates it cannot parse, and no day-count extra is passed.
        Intent intent = new Intent(from, RentalMotorMainActivity.class)
                .putExtra("cityName", "杭州市").putExtra("provinceName", "浙江省").putExtra("lon", "").putExtra("lat", "x")
                .putExtra("rentalBeginTime", String.valueOf(tomorrow))
                .putExtra("rentalEndTime", String.valueOf(tomorrow + 2 * 24 * 3600 * 1000L));

        RentalMotorMainActivity screen = Robolectric.buildActivity(RentalMotorMainActivity.class, intent).setup().get();

        // the dates are read off the main thread
        ArrayList<View> days = new ArrayList<>();
        // Up to 200 rounds of 50 ms; each round idles the main looper so the result posted from
        // the background reaches the views, and the loop stops once the text is found.
        for (int i = 0; i < 200 && days.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            screen.getWindow().getDecorView().findViewsWithText(days, "共1天", View.FIND_VIEWS_WITH_TEXT);
        }
        // Exactly one view shows the one-day count, even though end is two days after begin.
        assertEquals(1, days.size());
        // Still RESUMED, so the bad extras neither closed nor paused the screen.
        assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
    }

    @Test
    public void rentalPageOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RentalPageActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        RentalPageActivity screen = Robolectric.buildActivity(RentalPageActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void rentalCollectionOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A null second argument must still produce a started intent.
        CollectionListActivity.start(from, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        CollectionListActivity screen = Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }
}
