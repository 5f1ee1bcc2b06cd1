/*
 * Opens the main activity as a logged-in user, switches to the mine tab and waits until the mine
 * fragment shows the user name served by a local mock HTTP server. The server is started once for
 * the class. It answers the two account endpoints with fixed JSON and everything else with 404.
 * Its address reaches the app through the api.base.url system property, which is cleared and the
 * server shut down after the class. The last check runs the shared readability assertion over the
 * whole activity.
 */
package com.ralrarix.motorfans.modules.mine.index;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import java.io.IOException;
import java.time.Duration;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// The app's API singletons keep the server address of the first test in a sandbox: naming this
// package too gives the class a sandbox of its own, with this class's server.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mine.index"})
public class MineIndexScreensTest {

    // One server serves the whole class, so the field is static and shared by the class-level
    // start and stop methods.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/uic/account/fetchBaseUserInfo")) {
                    return new MockResponse().setBody(
                            "{\"code\":\"0\",\"msg\":\"\",\"value\":{\"uid\":1024,\"username\":\"Rider Z\"}}");
                }
                if (request.getPath().startsWith("/uic/account/fetchExtUserInfo")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"fansCnt\":3}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The property is set before any test builds an activity, so the app reads this server's
        // address when it first needs the base URL.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mineTabShowsTheLoggedInUsersName() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MTMainActivity.newInstance(host);
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Bottom tab views in layout order. getTabIndexList gives the tab type at each position,
        // so indexOf(5) turns tab type 5 into its position; for example, a list [1,2,3,4,5] picks
        // layout5.
        int[] tabViews = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};
        List<Integer> tabTypes = AppManager.getTabIndexList();
        main.findViewById(R.id.main_bottom_tab_container).findViewById(tabViews[tabTypes.indexOf(5)]).performClick();
        Fragment mine = null;
        View name = null;
        // Polls up to 60 times. Each round runs 200 ms of main-looper work and then sleeps 100 ms
        // of real time, so server responses handled on other threads can arrive. The loop stops
        // once a text view with the served name appears.
        for (int i = 0; i < 60 && name == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            mine = main.getSupportFragmentManager().findFragmentByTag(main.tabTag(5));
            if (mine != null && mine.getView() != null) name = findText(mine.getView(), "Rider Z");
            if (name == null) Thread.sleep(100);
        }
        assertNotNull(mine);
        assertTrue(mine instanceof EMMineFragment);
        assertNotNull(name);
        ReadableScreen.assertReadable(main);
    }

    // Depth-first search for the first TextView whose text equals the given string, returning null
    // if none matches.
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
