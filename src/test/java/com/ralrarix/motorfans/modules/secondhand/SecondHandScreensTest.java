/*
 * Checks that the store's used-motor list opens from its launcher and titles its bar with the
 * store name it was given. The store id and name go into the launcher, the started intent is
 * rebuilt into the activity, and the bar title and list are read from that activity.
 */
package com.ralrarix.motorfans.modules.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class SecondHandScreensTest {

    @Test
    public void storeMotorsAreTitledWithTheStore() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StoreSecondHandMotorsActivity.Companion.launch(host, "12", "好车行");
        StoreSecondHandMotorsActivity store = Robolectric.buildActivity(StoreSecondHandMotorsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(store.isFinishing());
        BarStyle4 bar = store.findViewById(R.id.store_sh_motors_bar);
        // The title is read from the bar's own title view and has to match the name passed to the
        // launcher exactly, which shows the name goes through the intent to the bar.
        assertEquals("好车行", bar.tvTitle.getText().toString());
        assertNotNull(store.findViewById(R.id.store_sh_motors_rv));
    }
}
