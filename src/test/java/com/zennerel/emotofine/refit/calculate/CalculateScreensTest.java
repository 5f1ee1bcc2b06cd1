package com.zennerel.emotofine.refit.calculate;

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
public class CalculateScreensTest {

    @Test
    public void partsListOpensForThePart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalculatePartsListActivity.Companion.start(host, "2", 1, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        CalculatePartsListActivity screen = Robolectric.buildActivity(CalculatePartsListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void styleListOpensForTheModel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalculatePartsStyleListActivity.Companion.start(host, "2", 1, "6", 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        CalculatePartsStyleListActivity screen = Robolectric.buildActivity(CalculatePartsStyleListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void partsSearchOpensForThePart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalculatePartsSearchActivity.Companion.start(host, "2", 1, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        CalculatePartsSearchActivity screen = Robolectric.buildActivity(CalculatePartsSearchActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
