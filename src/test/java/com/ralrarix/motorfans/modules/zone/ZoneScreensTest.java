package com.ralrarix.motorfans.modules.zone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.zone.all.AllZonePageActivity;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.modules.zone.list.ZoneListActivity;
import com.ralrarix.motorfans.modules.zone.main.ZoneMainActivity;
import com.ralrarix.motorfans.modules.zone.ride.DateRideDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class ZoneScreensTest {

    @Test
    public void zoneDetailOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneDetailActivity.Companion.launch(host, "12");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<ZoneDetailActivity> zone = Robolectric.buildActivity(ZoneDetailActivity.class, intent).setup();

        assertFalse(zone.get().isFinishing());
    }

    @Test
    public void zoneHomeOpens() {
        ActivityController<ZoneMainActivity> zones = Robolectric.buildActivity(ZoneMainActivity.class).setup();

        assertFalse(zones.get().isFinishing());
    }

    @Test
    public void rideDetailOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DateRideDetailsActivity.Companion.newInstance(host, "34");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<DateRideDetailsActivity> ride = Robolectric.buildActivity(DateRideDetailsActivity.class, intent).setup();

        assertFalse(ride.get().isFinishing());
    }

    @Test
    public void allZonesOpenOnTheHotTab() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllZonePageActivity.Companion.actionStart(host, "热门");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<AllZonePageActivity> zones = Robolectric.buildActivity(AllZonePageActivity.class, intent).setup();

        assertFalse(zones.get().isFinishing());
    }

    @Test
    public void myZoneListOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneListActivity.Companion.newInstance(host, "56", "我的摩友圈");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<ZoneListActivity> zones = Robolectric.buildActivity(ZoneListActivity.class, intent).setup();

        assertFalse(zones.get().isFinishing());
    }
}
