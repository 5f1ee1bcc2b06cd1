/*
 * Runs the user home page activity under Robolectric with an author id in its launching intent,
 * and checks that the page stays open and inflates both its tab strip and its pager. It uses the
 * same test application class and instrumented device-id package as the other screen tests.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class UserBioScreensTest {

    @Test
    public void userHomePageShowsTheUsersTabs() {
        // As UserBio2Activity.startActivity puts it: the author id as a String extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserBio2Activity.class)
                .putExtra(UserBio2Activity.KEY_AUTHOR_ID, "1024");
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // before the view lookups below run.
        UserBio2Activity activity = Robolectric.buildActivity(UserBio2Activity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.bioTabLayout));
        assertNotNull(activity.findViewById(R.id.bioViewPager));
    }
}
