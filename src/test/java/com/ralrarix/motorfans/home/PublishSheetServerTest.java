/*
 * Starts the real main activity against a MockWebServer, opens the home publish sheet and taps its
 * moment choice to check that the quick publish screen is started. The server is started once per
 * class, and its base URL is published through the api.base.url system property before any test
 * runs. The property is cleared and the server shut down after all tests. A user is logged in
 * before each test. Looper time is advanced in fixed steps so start-up, feed loading and the sheet
 * can settle.
 */
package com.ralrarix.motorfans.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.home.HomePublishDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page's publish sheet, opened from the home top bar's publish entry, with a local API server
 * answering. Its own sandbox (one more instrumented package): the API singletons keep their first server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.home"})
public class PublishSheetServerTest {

    // The server is static so the class-level setup and teardown share one server across all
    // tests.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Only the home feed's down path gets a body, one essay item with an author. Every other
        // request gets 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the home page's recommended feed
                if (request.getPath().startsWith("/pirate/feed/home/down")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"id\":101,\"type\":\"essay_detail\",\"subject\":\"First ride of the season\","
                            + "\"userInfo\":{\"autherid\":7,\"auther\":\"Rider Lin\"}}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // api.url("/") gives the server's base URL with a trailing slash. It is set here, before
        // any activity is built.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // A mobile number is set in addition to the uid and token.
        IUserInfoHolder.userInfo.setMobile("13800000000");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTapOnTheMomentChoiceByItsWordOpensTheQuickPublish() {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MTMainActivity.class)).setup().get();
        // Three seconds of looper time let start-up work and the feed request settle before the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // the home top bar's publish entry opens the sheet
        main.findViewById(R.id.vIndexTopPubLL).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof HomePublishDialog);
        assertTrue(sheet.isShowing());
        ReadableScreen.assertReadable(sheet);

        // the moment choice, found by its word: the tap lands on the choice that holds the word
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text containing the word, ignoring case, so several views may
        // match. Only the first one that is shown is used.
        sheet.getWindow().getDecorView().findViewsWithText(found, "动态", View.FIND_VIEWS_WITH_TEXT);
        View word = found.stream().filter(View::isShown).findFirst().orElse(null);
        assertNotNull(word);
        View target = word;
        // The loop climbs to the first clickable view. It ends with null at the view root, whose
        // parent is not a View.
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull(target);
        assertEquals(R.id.dynamicsLayout, target.getId());
        // Earlier started intents are cleared, so the next read returns only what this tap
        // started.
        shadowOf(main).clearNextStartedActivities();
        target.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QuickPublishActivity.class.getName(), next.getComponent().getClassName());
    }
}
