/*
 * Runs a first start of the app end to end against a local MockWebServer. The splash shows the
 * privacy dialog, and agreeing leads to MTMainActivity, whose home feed must show the server's
 * first item and pass ReadableScreen's checks. Each bottom tab must then show its fragment. The
 * server starts once for the class with its address in the api.base.url system property, and both
 * are undone afterwards. Each wait loop idles the main looper and sleeps in real time so the app's
 * background threads can answer.
 */
package com.ralrarix.motorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.databinding.AppVhRecommendItemBinding;
import com.ralrarix.motorfans.modules.splash.SplashActivity;
import com.ralrarix.motorfans.ui.widget.PrivacyDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A first start is a fresh process: naming the splash package too gives this test a sandbox (and so
// static state) of its own, apart from the screen tests that leave a main screen behind.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.splash"})
public class AppStartTest {

    // Static so the class-level setup and teardown, which are static methods, share one server
    // with every test.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // The dispatcher is set before start so the very first request gets its answer; any path
        // but the feed gets 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the home page's recommended feed (the first page of its drop-down list)
                if (request.getPath().startsWith("/pirate/feed/home/down")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"id\":101,\"type\":\"essay_detail\",\"subject\":\"First ride of the season\","
                            + "\"userInfo\":{\"autherid\":7,\"auther\":\"Rider Lin\"}},"
                            + "{\"id\":102,\"type\":\"essay_detail\",\"subject\":\"Chain care in winter\","
                            + "\"userInfo\":{\"autherid\":8,\"auther\":\"Rider Wang\"}}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // System properties belong to the whole JVM, so clearing this keeps the closed server's
        // address from test classes run later.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void firstStartAsksForPrivacyConsentThenOpensTheMainScreenAndEachTab() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        assertEquals("同意", ((TextView) privacy.findViewById(R.id.tv_privacy_agree)).getText().toString());
        privacy.findViewById(R.id.tv_privacy_agree).performClick();
        // The splash goes on when its background work (location, config and ad requests) answers.
        Intent next = null;
        // At most 150 rounds, each 500 ms of looper time plus, while nothing has started, 200 ms
        // of real sleep: about 30 s of real waiting before the assertion below fails.
        for (int i = 0; i < 150 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash.get()).getNextStartedActivity();
            if (next == null) Thread.sleep(200);
        }
        assertNotNull(next);
        assertEquals(MTMainActivity.class.getName(), next.getComponent().getClassName());
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());
        assertTrue(api.getRequestCount() > 0);

        // The home tab's feed shows the server's first items.
        List<String> feed = new ArrayList<>();
        // Up to 50 rounds of 200 ms looper time and 100 ms sleep for the feed; if it stays empty,
        // feed.get(0) below throws and fails the test.
        for (int i = 0; i < 50 && feed.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            collectFeedTitles(main.getWindow().getDecorView(), feed);
            if (feed.isEmpty()) Thread.sleep(100);
        }
        System.out.println("home feed: " + feed);
        assertEquals("First ride of the season", feed.get(0));
        // ReadableScreen asserts native graphics, which this class's GraphicsMode annotation
        // provides.
        ReadableScreen.assertReadable(main);

        // Tab positions are matched to these five views by index, so a tab list longer than five
        // would throw ArrayIndexOutOfBoundsException.
        int[] tabViews = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};
        List<Integer> tabTypes = AppManager.getTabIndexList();
        for (int i = 0; i < tabTypes.size(); i++) {
            View tab = main.findViewById(R.id.main_bottom_tab_container).findViewById(tabViews[i]);
            System.out.println("tab " + tabTypes.get(i) + ": " + ((TextView) tab.findViewById(R.id.tabText)).getText());
            tab.performClick();
            // Two seconds of looper time pass before the tab's fragment is looked up by the tag
            // main.tabTag gives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(main.tabTag(tabTypes.get(i)));
            assertNotNull("tab " + tabTypes.get(i), page);
            assertTrue("tab " + tabTypes.get(i), page.isAdded() && !page.isHidden());
        }
    }

    private static void collectFeedTitles(View view, List<String> titles) {
        // Only a direct child of a RecyclerView has a view holder there; getChildViewHolder throws
        // for any other view.
        if (view.getParent() instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) view.getParent()).getChildViewHolder(view);
            if (holder instanceof DataBindingViewHolder
                    && ((DataBindingViewHolder<?, ?>) holder).binding instanceof AppVhRecommendItemBinding) {
                titles.add(((AppVhRecommendItemBinding) ((DataBindingViewHolder<?, ?>) holder).binding).title.getText().toString());
            }
        }
        // The walk goes on into every group, matched or not, so titles come in child-index order
        // and nested lists are searched too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFeedTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
