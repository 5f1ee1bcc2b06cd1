package com.ralrarix.motorfans.keeplive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class KeepliveScreensTest {

    @Test
    public void ridingLockScreenOpensOverTheLockedDevice() {
        MainApplication app = MainApplication.getInstance();
        LockScreenActivity.Companion.newInstance(app);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(lock.isFinishing());
        assertFalse(lock.getSupportFragmentManager().getFragments().isEmpty());
    }
}
