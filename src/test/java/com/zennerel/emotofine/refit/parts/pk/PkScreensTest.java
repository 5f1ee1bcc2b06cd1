package com.zennerel.emotofine.refit.parts.pk;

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
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class PkScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partSelectOpensForThePart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsSelectActivity.Companion.actionStart(host, "2");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsSelectActivity screen = Robolectric.buildActivity(PartsSelectActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pkDetailOpensForPartAndModel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsPkDetailActivity.Companion.actionStart(host, "2", "6");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsPkDetailActivity screen = Robolectric.buildActivity(PartsPkDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void styleSelectOpensForPartAndModel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsSelectStyleActivity.Companion.actionStart(host, "6", "2");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsSelectStyleActivity screen = Robolectric.buildActivity(PartsSelectStyleActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        ReadableScreen.assertReadable(screen);
    }
}
