package com.zennerel.emotofine.refit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.zennerel.emotofine.R;

import java.io.IOException;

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
// The refit API is made once a sandbox: naming this package too gives it a sandbox of its own, whose
// API goes to this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.zennerel.emotofine.refit"})
public class RefitScreensTest {

    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/carport/userModifyRecord/v2/record/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"id\":\"11\",\"title\":\"Exhaust and seat for the long ride\",\"uid\":\"7\",\"userName\":\"Rider A\",\"viewCnt\":30,\"type\":\"1\"},"
                            + "{\"id\":\"12\",\"title\":\"Matt black tank\",\"uid\":\"8\",\"userName\":\"Rider B\",\"viewCnt\":12,\"type\":\"2\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void refitHomeShowsItsTabsAndTheServersCasesInTheWindow() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitIndexActivity.Companion.newInstance(host);
        RefitIndexActivity refit = Robolectric.buildActivity(RefitIndexActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = refit.getWindow().getDecorView();
        View title = null;
        for (int i = 0; i < 50 && title == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            title = withText(root, "Exhaust and seat for the long ride");
        }
        assertNotNull(title);

        assertInWindow(refit.findViewById(R.id.vZoneIndexTabLayout), root);
        assertInWindow(title, root);
        ReadableScreen.assertReadable(refit);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertInWindow(View view, View window) {
        Rect box = new Rect();
        assertTrue(view + " is not shown", view.isShown() && view.getGlobalVisibleRect(box));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " lies at " + at[1] + "-" + (at[1] + view.getHeight()) + ", out of the window 0-" + window.getHeight(),
                view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight());
    }

    @Test
    public void refitHomeOpensFromTheMinePageEntry() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitIndexActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitIndexActivity refit = Robolectric.buildActivity(RefitIndexActivity.class, intent).setup().get();

        assertFalse(refit.isFinishing());
        assertNotNull(refit.findViewById(R.id.carportBtn));
    }

    @Test
    public void refitCarportOpensWithTheModifyType() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCarportActivity.Companion.newInstance(host, "modify_goods", "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("modify_goods", intent.getStringExtra(RefitCarportActivity.Companion.getRefit_type()));
        RefitCarportActivity carport = Robolectric.buildActivity(RefitCarportActivity.class, intent).setup().get();

        assertFalse(carport.isFinishing());
        assertNotNull(carport.findViewById(R.id.swipeLayout));
    }

    @Test
    public void refitWebPageWaitsForItsLocalPackage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitWebActivity.Companion.newInstance(host, "modify_posture", "5", false, "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitWebActivity web = Robolectric.buildActivity(RefitWebActivity.class, intent).setup().get();

        assertFalse(web.isFinishing());
        // The editor is a downloaded local web package; until it is there the page shows the
        // download progress and loads nothing.
        assertEquals(View.VISIBLE, web.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void myRefitPageOpensFromTheMinePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyRefitActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MyRefitActivity screen = Robolectric.buildActivity(MyRefitActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void calculatorOpensOnItsTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorActivity.Companion.newInstance(host, "1");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorActivity screen = Robolectric.buildActivity(RefitCalculatorActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void calculatorResultOpensForItsType() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorResultActivity.Companion.newInstance(host, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorResultActivity screen = Robolectric.buildActivity(RefitCalculatorResultActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void calculatorEntranceOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorEntranceActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorEntranceActivity screen = Robolectric.buildActivity(RefitCalculatorEntranceActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    @Test
    public void transparentRefitPageOpensWithItsConfig() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitWebActivity.RefitConfig config = new RefitWebActivity.RefitConfig();
        config.setType("modify_posture");
        TransparentRefitActivity.Companion.newInstance(host, config);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        TransparentRefitActivity screen = Robolectric.buildActivity(TransparentRefitActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
