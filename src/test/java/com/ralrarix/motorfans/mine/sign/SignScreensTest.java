/*
 * Opens the energy-task screen and the make-up signing screen from a plain host through their own
 * start helpers, then checks that each has its list view and that the signing screen passes the
 * shared readability check.
 */
package com.ralrarix.motorfans.mine.sign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import static org.junit.Assert.assertNotNull;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void energyTasksAndMakeUpSigningOpen() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper only records an intent on the host, and the next line takes that intent from
        // the host's shadow to build the screen, so the screen gets the helper's extras.
        EnergyTaskActivity.Companion.actionStart(host);
        EnergyTaskActivity tasks = Robolectric.buildActivity(EnergyTaskActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // getNextStartedActivity consumes the intent it returns, so this call picks up the signing
        // screen's intent and not the task screen's again.
        SignSupActivity.Companion.newInstance(host);
        SignSupActivity sup = Robolectric.buildActivity(SignSupActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertNotNull(tasks.findViewById(R.id.rvEnergyTask));
        assertNotNull(sup.findViewById(R.id.rvAll));
        com.ralrarix.motorfans.ReadableScreen.assertReadable(sup);
    }
}
