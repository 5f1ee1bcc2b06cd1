/*
 * Opens four riding screens in a Robolectric sandbox, each through its own starter called on a
 * bare host activity, then builds the screen from the intent that started returns. Two tests seed
 * state first. finishedLocalRideShowsItsTotals saves a finished ride with points in LitePal.
 * ridingScreenBindsTheRecorderAndGetsItsFix wires the location service's binder into the shadow
 * application and supplies a fixed position through a system property. That test clears the riding
 * cache and the JVM-wide property in a finally block, so they are reset whether or not its
 * assertions pass.
 */
package com.ralrarix.motorfans.map.riding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.app.Application;
import android.content.ComponentName;

import com.baidu.location.LocationClient;
import com.ralrarix.motorfans.databinding.HmRideActivityDetailRodeBindingImpl;
import com.ralrarix.motorfans.locationservice.LocationData;
import com.ralrarix.motorfans.locationservice.LocationSameProcessService;
import com.ralrarix.motorfans.map.RidingMemoryCache;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class RidingScreensTest {

    /**
     * Pops the host's most recently recorded start intent from the shadow's queue; the result is
     * null if the host started nothing.
     */
    private static Intent started(Activity host) {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ridingSettingsOpenWithThePermissionChecklist() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RidingSettingActivity.Companion.startForSetting(host);
        RidingSettingActivity setting = Robolectric.buildActivity(RidingSettingActivity.class, started(host)).setup().get();

        // The settings screen must stay open and contain both permission buttons before the
        // readability check runs.
        assertFalse(setting.isFinishing());
        assertNotNull(setting.findViewById(R.id.gpsBtn));
        assertNotNull(setting.findViewById(R.id.floatBtn));
        ReadableScreen.assertReadable(setting);
    }

    @Test
    public void finishedLocalRideShowsItsTotals() throws Exception {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // 12,345 m of distance must appear as "12.35", that is kilometres rounded to two decimals;
        // 600,000 ms is ten minutes of riding.
        RideData ride = new RideData();
        ride.startTime = 1_700_000_000_000L;
        ride.continueTime = 600_000L;
        ride.distance = 12_345f;
        ride.isEnd = 1;
        ride.save();
        for (int i = 0; i < 3; i++) {
            LocationData point = new LocationData();
            point.lat = 31.23 + i * 0.001;
            point.lon = 121.47;
            point.time = ride.startTime + i * 2000L;
            point.rideId = ride.startTime;
            point.save();
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RodeDetailActivity.Companion.startForLocal(host, ride.startTime);
        RodeDetailActivity detail = Robolectric.buildActivity(RodeDetailActivity.class, started(host)).setup().get();
        TextView distance = ((HmRideActivityDetailRodeBindingImpl) detail.getBinding()).tvTotalDistance;
        // The totals are not yet shown when setup returns, so the main looper is idled up to 50
        // times at 50 ms, about 2.5 s, until the text matches. A timeout then shows up as a
        // mismatch in the assertion below.
        for (int i = 0; i < 50 && !"12.35".contentEquals(distance.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertFalse(detail.isFinishing());
        assertEquals("12.35", distance.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ridingScreenBindsTheRecorderAndGetsItsFix() {
        // Supplies the position the screen should get, as "lat,lon", under the property named by
        // LocationClient.SETTING; the cache must later hold latitude 31.2304.
        System.setProperty(LocationClient.SETTING, "31.2304,121.4737");
        try {
            IUserInfoHolder.userInfo.setUid(1024);
            IUserInfoHolder.userInfo.setToken("token");
            Application app = RuntimeEnvironment.getApplication();
            // The recorder runs in the app's process: binding it hands back its own binder.
            ServiceController<LocationSameProcessService> recorder =
                    Robolectric.buildService(LocationSameProcessService.class).create();
            Intent bind = new Intent(app, LocationSameProcessService.class);
            // Registers the created service's own binder for this exact intent, so a bindService
            // call with it connects the screen to the running recorder rather than going
            // unanswered.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                    new ComponentName(app, LocationSameProcessService.class), recorder.get().onBind(bind));
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            UserRidingActivity.Companion.newInstance(host);
            UserRidingActivity riding = Robolectric.buildActivity(UserRidingActivity.class, started(host)).setup().get();
            // Runs posted work, such as the service-connection callback, before the checks.
            ShadowLooper.idleMainLooper();

            assertFalse(riding.isFinishing());
            assertNotNull(riding.findViewById(R.id.viewDash));
            ReadableScreen.assertReadable(riding);
            RidingMemoryCache cache = RidingMemoryCache.getInstance();
            // Opening the screen must start a ride in the cache, record the supplied latitude
            // within 1e-6, and save exactly one LocationData row whose rideid is the new ride's
            // startTime.
            assertTrue(cache.isRiding());
            assertEquals(31.2304, cache.location.latitude, 1e-6);
            assertEquals(1, LitePal.where("rideid = ?", String.valueOf(cache.rideData.startTime)).count(LocationData.class));
        } finally {
            // ends the ride as the screen's discard does, so no recorder or timer outlives the test;
            // without the end position to upload (its Result<Void> needs Gson to open java.lang.Void,
            // which this JVM refuses)
            RidingMemoryCache.getInstance().location = null;
            RidingMemoryCache.getInstance().killRiding();
            // Drains the work that killRiding posts to the main looper before the property is
            // removed.
            ShadowLooper.idleMainLooper();
            System.clearProperty(LocationClient.SETTING);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ridingOptionsOpenWithTheirSwitches() {
        // The riding-options screen must stay open and show both the auto-pause and keep-screen
        // switches.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserCenterRidingSettingActivity.Companion.start(host);
        UserCenterRidingSettingActivity options = Robolectric.buildActivity(UserCenterRidingSettingActivity.class, started(host)).setup().get();

        assertFalse(options.isFinishing());
        assertNotNull(options.findViewById(R.id.switchAutoPause));
        assertNotNull(options.findViewById(R.id.switchKeepScreen));
        ReadableScreen.assertReadable(options);
    }
}
