package com.zennerel.emotofine.refit.game;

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
public class GameScreensTest {

    @Test
    public void refitGameOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitGameActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitGameActivity screen = Robolectric.buildActivity(RefitGameActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void gameSharePosterOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GameSharePosterActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        GameSharePosterActivity screen = Robolectric.buildActivity(GameSharePosterActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }
    @Test
    public void gameTitleSharePosterOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GameTitleSharePosterActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        GameTitleSharePosterActivity screen = Robolectric.buildActivity(GameTitleSharePosterActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
