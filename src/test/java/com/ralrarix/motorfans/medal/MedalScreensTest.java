package com.ralrarix.motorfans.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class MedalScreensTest {

    @Test
    public void medalWallOpensForAUser() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MedalListActivity.newInstance(host, 1024);
        MedalListActivity medals = Robolectric.buildActivity(MedalListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(medals.isFinishing());
        assertNotNull(medals.findViewById(R.id.tv_total));
    }
}
