/*
 * Checks that a deep link with no params query sends the browser-awake screen on to the splash
 * screen and finishes it. Consent is saved beforehand and nothing is placed on the clipboard.
 */
package com.ralrarix.motorfans.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.appinit.impl.PrivacyInit;
import com.ralrarix.motorfans.modules.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class H5DeepLinkTest {

    @Test
    public void deepLinkWithoutParamsAndAnEmptyClipboardOpensTheSplash() {
        // Consent is recorded before the link screen is built, so the link is handled as for an
        // agreed user.
        new PrivacyInit().saveFirstAgreed();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ridehub://com.ridehub.app/open"));

        BrowserAwakeActivity awake = Robolectric.buildActivity(BrowserAwakeActivity.class, link).setup().get();
        // Looper time is advanced 500 ms so any delayed routing runs before the finish and the
        // next intent are checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertTrue(awake.isFinishing());
        Intent next = shadowOf(awake).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
