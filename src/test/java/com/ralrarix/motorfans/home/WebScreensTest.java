/*
 * Opens the general web screen from its starter and checks its title, its back image and that a
 * tap on back finishes the page. The screen is built from the intent the host recorded.
 */
package com.ralrarix.motorfans.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class WebScreensTest {

    @Test
    public void webPageOpensWithItsTitle() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter gets a URL and a title, and the title view must show the passed title right
        // after setup.
        WebActivityStarter.startNormal(app, "https://wap.ridehub.example/help", "帮助");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);

        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, intent).setup();

        assertFalse(web.get().isFinishing());
        assertEquals("帮助", ((TextView) web.get().findViewById(R.id.id_title)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void webPageShowsItsBackMarkAndATapOnItClosesThePage() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivityStarter.startNormal(app, "https://wap.ridehub.example/help", "帮助");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        android.widget.ImageView back = web.findViewById(R.id.tv_back);
        // The back view must have a drawable set, not just an empty image view.
        assertNotNull(back.getDrawable());
        ReadableScreen.assertReadable(web);
        // performClick calls the listener directly, so the finish can be checked without idling
        // the looper.
        back.performClick();
        assertTrue(web.isFinishing());
    }
}
