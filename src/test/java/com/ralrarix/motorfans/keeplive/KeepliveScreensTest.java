package com.ralrarix.motorfans.keeplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.locationservice.LocationData;
import com.ralrarix.motorfans.locationservice.LocationSameProcessService;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.map.RidingMemoryCache;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The ride goes on in the app's memory: naming this package too keeps it in a sandbox of its own.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.keeplive"})
public class KeepliveScreensTest {

    @Test
    public void turningTheScreenOffDuringARideOpensTheRidingLockScreen() throws InterruptedException {
        // A ride that the app left unfinished, with its first track point.
        RideData ride = new RideData();
        assertTrue(ride.save());
        LocationData point = new LocationData();
        point.rideId = ride.startTime;
        assertTrue(point.save());
        MainApplication app = MainApplication.getInstance();
        // The system binds the app's ride service when the app asks for it.
        Intent rideService = new Intent(app, LocationSameProcessService.class);
        LocationSameProcessService service = Robolectric.buildService(LocationSameProcessService.class, rideService).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(rideService.getComponent(), service.onBind(rideService));
        // As the main screen does at start: the ride is resumed, and the lock screen watches the screen.
        RidingMemoryCache.getInstance().checkNeedStartRiding();
        for (int i = 0; i < 50 && !RidingMemoryCache.getInstance().isRiding(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(RidingMemoryCache.getInstance().isRiding());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(LockScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(lock.isFinishing());
        assertFalse(lock.getSupportFragmentManager().getFragments().isEmpty());
    }
}
