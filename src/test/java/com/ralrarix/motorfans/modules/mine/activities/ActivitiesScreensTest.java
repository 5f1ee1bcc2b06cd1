/*
 * Opens the joined-activities screen from a plain host activity as a signed-in user, and checks
 * only that it stays open and holds its list view.
 */
package com.ralrarix.motorfans.modules.mine.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class ActivitiesScreensTest {

    @Test
    public void joinedActivitiesOpenWithTheirList() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JoinedActActivity.startActivity(host);
        JoinedActActivity joined = Robolectric.buildActivity(JoinedActActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // isFinishing is false when the screen did not close itself during setup.
        assertFalse(joined.isFinishing());
        assertNotNull(joined.findViewById(R.id.act_rv));
    }
}
