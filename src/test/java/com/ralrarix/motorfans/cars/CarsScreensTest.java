package com.ralrarix.motorfans.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CarsScreensTest {

    @Test
    public void motorDetailOpensThroughItsRoute() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorDetailActivity2.Starter.start(from, "123");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MotorDetailActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("123", intent.getStringExtra(MotorDetailActivity2.ARGS_ID));

        MotorDetailActivity2 detail = Robolectric.buildActivity(MotorDetailActivity2.class, intent).setup().get();

        assertFalse(detail.isFinishing());
    }

    @Test
    public void styleDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HaloStyleDetailActivity.Companion.launch(from, "456");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        HaloStyleDetailActivity detail = Robolectric.buildActivity(HaloStyleDetailActivity.class, intent).setup().get();

        assertFalse(detail.isFinishing());
    }

    @Test
    public void agencyListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MotorAgencyListActivity.actionStartForMain(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MotorAgencyListActivity list = Robolectric.buildActivity(MotorAgencyListActivity.class, intent).setup().get();

        assertFalse(list.isFinishing());
    }
}
