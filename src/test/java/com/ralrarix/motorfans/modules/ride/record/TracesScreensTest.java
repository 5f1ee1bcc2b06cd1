/*
 * Checks the ride traces screen and the traces data model under Robolectric. The first test signs
 * a user in through the static user holder, starts the screen through its companion launcher,
 * rebuilds the started intent into a real activity and checks its tab and pager views and their
 * readability. The second test drives the data model alone and needs no activity.
 */
package com.ralrarix.motorfans.modules.ride.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class TracesScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ownTracesOpenWithTheirTabs() {
        // The screen is opened as a signed-in user, so uid and token are set on the shared static
        // holder before anything is built.
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setUid(1024);
        com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher only records an intent on the host's shadow; the next line takes that
        // intent and builds the activity from it, so its extras match what the app itself would
        // send.
        TracesNewActivity.Companion.newInstance(host, "0");
        TracesNewActivity traces = Robolectric.buildActivity(TracesNewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(traces.isFinishing());
        assertNotNull(traces.findViewById(R.id.tabLayout));
        assertNotNull(traces.findViewById(R.id.viewPager));
        ReadableScreen.assertReadable(traces);
    }

    @Test
    public void aRefreshWithNoLocalTracesLeftDropsTheShownOnes() {
        TraceRecordDataModel traces = new TraceRecordDataModel();
        // Starting from one stored trace means the later empty list has to clear existing state,
        // not just leave an empty model empty.
        traces.setLocalTraces(java.util.Collections.singletonList(new com.ralrarix.motorfans.locationservice.RideData()));

        // Every local trace was deleted, so the refresh reads none.
        traces.setLocalTraces(new java.util.ArrayList<>());

        assertFalse(traces.hasLocalTrace());
    }
}
