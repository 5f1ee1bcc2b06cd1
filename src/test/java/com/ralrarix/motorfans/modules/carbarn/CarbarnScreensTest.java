package com.ralrarix.motorfans.modules.carbarn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CarbarnScreensTest {

    @Test
    public void brandDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MBrandDetailActivity.Companion.actionStart(from, "12");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MBrandDetailActivity detail = Robolectric.buildActivity(MBrandDetailActivity.class, intent).setup().get();

        assertFalse(detail.isFinishing());
    }

    @Test
    public void brandChooserOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BrandChooseActivity.Starter.start(from, "action.add", 0, false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        BrandChooseActivity chooser = Robolectric.buildActivity(BrandChooseActivity.class, intent).setup().get();

        assertFalse(chooser.isFinishing());
    }

    @Test
    public void hotMotorRankingOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HotMotorActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        HotMotorActivity hot = Robolectric.buildActivity(HotMotorActivity.class, intent).setup().get();

        assertFalse(hot.isFinishing());
    }

    @Test
    public void comparePoolOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CompareSelectActivity.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        CompareSelectActivity pool = Robolectric.buildActivity(CompareSelectActivity.class, intent).setup().get();

        assertFalse(pool.isFinishing());
    }

    @Test
    public void carportPickOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CarportPickActivity.Companion.newInstance(from, null, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        CarportPickActivity screen = Robolectric.buildActivity(CarportPickActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }
}
