package com.ralrarix.motorfans.modules.usedmotor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean;
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexActivity;
import com.ralrarix.motorfans.modules.usedmotor.search.UmSearchMiddlePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class UsedMotorScreensTest {

    @Test
    public void usedMotorDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UsedMotorDetailActivity2.Companion.start(from, "88", null, (UrlParamBean) null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UsedMotorDetailActivity2 detail = Robolectric.buildActivity(UsedMotorDetailActivity2.class, intent).setup().get();

        assertFalse(detail.isFinishing());
    }

    @Test
    public void usedMotorIndexOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UsedMotorIndexActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UsedMotorIndexActivity index = Robolectric.buildActivity(
                UsedMotorIndexActivity.class, intent).setup().get();

        assertFalse(index.isFinishing());
    }

    @Test
    public void searchMiddlePageOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UmSearchMiddlePageActivity.Companion.newInstance(from, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        UmSearchMiddlePageActivity screen = Robolectric.buildActivity(UmSearchMiddlePageActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }
}
