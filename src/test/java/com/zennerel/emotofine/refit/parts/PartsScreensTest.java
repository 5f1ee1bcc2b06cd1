package com.zennerel.emotofine.refit.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.zennerel.emotofine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class PartsScreensTest {

    @Test
    public void partsDetailOpensForTheTappedPart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsDetailActivity.Companion.actionStart(host, "31");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("31", intent.getStringExtra(PartsDetailActivity.Companion.getParts_id()));
        PartsDetailActivity parts = Robolectric.buildActivity(PartsDetailActivity.class, intent).setup().get();

        assertFalse(parts.isFinishing());
        assertNotNull(parts.findViewById(R.id.clRoot));
    }

    @Test
    public void partsWarehouseOpensOnThePart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsWarehouseActivity.Companion.newInstance(host, "3");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsWarehouseActivity screen = Robolectric.buildActivity(PartsWarehouseActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partsStyleDetailOpensForTheStyle() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsStyleDetailActivity.Companion.actionStart(host, "5");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsStyleDetailActivity screen = Robolectric.buildActivity(PartsStyleDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        ReadableScreen.assertReadable(screen);
    }

    @Test
    public void partsPhotosOpenForTheMotor() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsPhotosPagerActivity.Companion.actionStartForMotor(host, 4, "M1", "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsPhotosPagerActivity screen = Robolectric.buildActivity(PartsPhotosPagerActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void partsSearchOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsSearchActivity.Companion.actionStart(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsSearchActivity screen = Robolectric.buildActivity(PartsSearchActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
