package com.ralrarix.motorfans.mine;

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
public class MineScreensTest {

    @Test
    public void settingsShowTheirEntries() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.startActivity(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(setting.isFinishing());
        assertNotNull(setting.findViewById(R.id.layoutYoung));
        assertNotNull(setting.findViewById(R.id.tvAbout));
    }
}
