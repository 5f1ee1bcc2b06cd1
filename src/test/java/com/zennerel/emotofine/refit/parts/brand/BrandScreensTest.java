package com.zennerel.emotofine.refit.parts.brand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class BrandScreensTest {

    @Test
    public void brandDetailOpensForTheBrand() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsBrandDetailActivity.Companion.actionStart(host, "7");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsBrandDetailActivity screen = Robolectric.buildActivity(PartsBrandDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void brandSearchOpensForTheBrand() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsBrandSearchActivity.Companion.actionStart(host, "7");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsBrandSearchActivity screen = Robolectric.buildActivity(PartsBrandSearchActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
