/*
 * Starts the main activity under Robolectric and checks that its first tab holds a HomeFragmentV2
 * with a header and a pager of feed pages. The main looper is first advanced five seconds on its
 * fake clock. The test then polls, because the pages depend on a read done off the main thread.
 */
package com.ralrarix.motorfans.modules.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.TestMainApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class HomeScreensTest {

    @Test
    public void homeTabShowsItsHeaderAndFeedPages() throws InterruptedException {
        ActivityController<MTMainActivity> main = Robolectric.buildActivity(MTMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MTMainActivity.class)).setup();
        // Advancing the looper's clock by five seconds runs the startup work that setup posted
        // with delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The tab's fragment is found by the tag the activity assigns to tab index 0.
        HomeFragmentV2 home = (HomeFragmentV2) main.get().getSupportFragmentManager()
                .findFragmentByTag(main.get().tabTag(0));
        assertNotNull(home);
        assertNotNull(home.headerView);
        // The feed pages come from the saved tab setting, read off the main thread: at least one
        // page is in the pager once it has answered.
        for (int i = 0; i < 50 && home.childFragments == null; i++) {
            // Up to 50 rounds of 100 ms, about five seconds. The real sleep lets the background
            // read finish, and idling the main looper runs whatever it posted back.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(home.childFragments);
        assertFalse(home.childFragments.isEmpty());
        // A positive adapter count shows the pages reached the pager itself, not only the fragment
        // list.
        assertTrue(home.viewPager.getAdapter().getCount() > 0);
    }
}
