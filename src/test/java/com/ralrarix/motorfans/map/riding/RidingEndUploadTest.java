/*
 * Drives the ride-detail screen end to end in a Robolectric sandbox. It stores one finished ride
 * and three location points in LitePal, all keyed by the ride's startTime, then launches the
 * detail screen through its own starter and rebuilds it from the intent the host recorded. The
 * test then polls the main looper until the application records a started service. The ride's
 * startTime serves as its id throughout: it is each point's rideId and also the data_id the upload
 * intent must carry.
 */
package com.ralrarix.motorfans.map.riding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.locationservice.LocationData;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class RidingEndUploadTest {

    /** The detail screen uploads the ride once the map is fitted to the route, on a phone-sized screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aShortRideThatEndedIsFittedOnTheMapAndUploaded() throws Exception {
        // Puts a uid and token into the shared user holder before the ride is saved or the screen
        // opened, so the screen runs as a logged-in user.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        RideData ride = new RideData();
        ride.startTime = 1_700_000_100_000L;
        ride.continueTime = 60_000L;
        ride.distance = 800f;
        ride.isEnd = 1;
        ride.save();
        // Three points spaced 0.001 degrees in both latitude and longitude and 2000 ms apart, so i
        // = 2 gives 31.232, 121.472 at startTime + 4000. That gives the route a real extent for
        // the map to fit.
        for (int i = 0; i < 3; i++) {
            LocationData point = new LocationData();
            point.lat = 31.23 + i * 0.001;
            point.lon = 121.47 + i * 0.001;
            point.time = ride.startTime + i * 2000L;
            point.rideId = ride.startTime;
            point.save();
        }
        // A bare host activity calls the screen's starter; Robolectric only records the intent,
        // which the next line replays to build the real detail screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RodeDetailActivity.Companion.startForLocal(host, ride.startTime);
        RodeDetailActivity detail = Robolectric.buildActivity(RodeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        Application app = RuntimeEnvironment.getApplication();
        Intent upload = null;
        // At most 200 rounds of 50 ms, about ten seconds, stopping at the first service the shadow
        // application reports as started.
        for (int i = 0; i < 200 && upload == null; i++) {
            Thread.sleep(50);
            // a device draws the next frame after the map moves; Robolectric only on a new layout pass
            detail.getWindow().getDecorView().requestLayout();
            ShadowLooper.idleMainLooper();
            upload = shadowOf(app).getNextStartedService();
        }
        // The started service must be the upload service, and its data_id must equal the ride's
        // startTime; the default of 0 makes a missing extra fail the check.
        assertTrue(upload != null);
        assertEquals(RodeUploadService.class.getName(), upload.getComponent().getClassName());
        assertEquals(ride.startTime, upload.getLongExtra("data_id", 0));
        ReadableScreen.assertReadable(detail);
    }
}
