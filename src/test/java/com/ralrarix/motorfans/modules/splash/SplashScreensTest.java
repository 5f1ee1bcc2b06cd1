/*
 * Checks that the third-party ad screen moves on to the main screen on its own after a pause. The
 * ad activity is built from the intent its static launcher records, then the test polls the main
 * looper until that activity starts something, and checks what it started and that it is
 * finishing.
 */
package com.ralrarix.motorfans.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class SplashScreensTest {

    @Test
    public void thirdPartyAdHandsOnToTheMainScreenAfterItsPause() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdPartyAdActivity.newInstance(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ThirdPartyAdActivity ad = Robolectric.buildActivity(ThirdPartyAdActivity.class, intent).setup().get();

        Intent next = null;
        // Polls at most 200 times with a 50 ms sleep each, about ten seconds of real time, because
        // the pause may run off the main thread; each round idles the looper so posted work runs,
        // then reads and consumes the ad's next started intent.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(ad).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals(MTMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }
}
