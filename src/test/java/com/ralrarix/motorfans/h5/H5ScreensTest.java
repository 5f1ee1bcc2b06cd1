/*
 * Checks the web-related screens under Robolectric. It covers the local page's loaded URL, routing
 * of a target-less deep link to the main screen, and that the exam upgrade dialog is not brought
 * back after activity recreation. Screens are built from the intents their starters record. The
 * recreation test keeps an ActivityController and idles the main looper after recreate.
 */
package com.ralrarix.motorfans.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.appinit.impl.PrivacyInit;
import com.ralrarix.motorfans.h5.bean.ExamDBUpdateDTO;
import com.ralrarix.motorfans.h5.ui.ExamDBDownloader;
import com.ralrarix.motorfans.h5.ui.ExamDbUpgradeDialog;
import com.ralrarix.motorfans.h5.ui.LocalWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class H5ScreensTest {

    @Test
    public void localWebPageLoadsTheGivenPath() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter gets a file URL, which the WebView shadow records as the last loaded URL.
        LocalWebActivity.Companion.newInstance(host, "file:///data/exam/index.html");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        LocalWebActivity page = Robolectric.buildActivity(LocalWebActivity.class, intent).setup().get();

        assertFalse(page.isFinishing());
        WebView web = page.findViewById(R.id.webView);
        // startsWith leaves room for the page to append a query or fragment to the given path.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("file:///data/exam/index.html"));
    }

    @Test
    public void deepLinkWithoutATargetOpensTheMainScreenOnceConsentIsGiven() {
        new PrivacyInit().saveFirstAgreed();
        // params holds an empty JSON object, so there is no target and the route falls back to the
        // main screen. Unlike the splash test, the finish is expected within setup without
        // advancing time.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ridehub://com.ridehub.app/open?params={}"));

        BrowserAwakeActivity awake = Robolectric.buildActivity(BrowserAwakeActivity.class, link).setup().get();

        assertTrue(awake.isFinishing());
        Intent next = shadowOf(awake).getNextStartedActivity();
        assertEquals(MTMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void examUpgradeOfferClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The downloader gets an empty string and a callback returning Unit. showDialog then adds
        // the upgrade dialog as the manager's first fragment.
        new ExamDBDownloader("", updated -> kotlin.Unit.INSTANCE)
                .showDialog(new ExamDBUpdateDTO("https://example.com/exam.db", "md5", "2", "2024-05-01"), screen.get());
        assertTrue(screen.get().getSupportFragmentManager().getFragments().get(0) instanceof ExamDbUpgradeDialog);

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Every fragment in the rebuilt manager is checked, so the dialog must not appear anywhere
        // after recreation.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof ExamDbUpgradeDialog);
        }
    }
}
