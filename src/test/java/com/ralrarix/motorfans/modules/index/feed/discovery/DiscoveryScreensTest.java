/*
 * Builds the king-area detail activity with a bare intent, the way its router path reaches it, and
 * checks that setup through create, start and resume leaves it open.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class DiscoveryScreensTest {

    @Test
    public void kingAreaDetailOpens() {
        // Reached through the router path "/total-functions": no extras.
        ActivityController<HomeTopKingDetailActivity> screen =
                Robolectric.buildActivity(HomeTopKingDetailActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), HomeTopKingDetailActivity.class)).setup();

        // Not finishing means the screen accepted an intent without any extras.
        assertFalse(screen.get().isFinishing());
    }
}
