/*
 * Robolectric tests for the brand detail and brand search screens, served by this class's own
 * static MockWebServer. The server is started before the first test and answers brand routes by
 * path prefix with canned JSON, or 404 otherwise. Its URL is published in "api.base.url" and
 * cleared when the class ends. Each test calls the screen's start helper on a bare host activity
 * with brand id "7" and builds the screen from the captured Intent. It then waits for text from
 * the server before checking position and readability.
 */
package com.zennerel.emotofine.refit.parts.brand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.zennerel.emotofine.refit.parts.pk.PkScreensTest;
import com.ralrarix.motorfans.TestMainApplication;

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

/**
 * Native graphics mode is set on each test method here, not on the class.
 */
@RunWith(RobolectricTestRunner.class)
// The refit API is made once a sandbox: naming this package too gives it a sandbox of its own, whose
// API goes to this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.zennerel.emotofine.refit.parts.brand"})
public class BrandScreensTest {

    // Static, so both tests share one server, which pointTheAppAtALocalServer configures and
    // starts.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // None of these prefixes begins another, so each path matches at most one check and their
        // order does not change any answer.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Brand 7 is named "Corsa Pipes" and has an empty logo; the detail test looks for
                // that name.
                if (request.getPath().startsWith("/carport/modify/parts/brand/detail")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"id\":\"7\",\"name\":\"Corsa Pipes\",\"logo\":\"\"}}");
                }
                // Two tag entries, "Exhausts" and "Filters", both with tagType 1.
                if (request.getPath().startsWith("/carport/modify/parts/brand/goods/tag/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"tagCode\":\"1\",\"tagName\":\"Exhausts\",\"tagType\":\"1\"},{\"tagCode\":\"2\",\"tagName\":\"Filters\",\"tagType\":\"1\"}]}");
                }
                // Hot parts and the model list share one body of two models; "Full system" is what
                // the search test waits for.
                if (request.getPath().startsWith("/carport/modify/parts/hot/parts")
                        || request.getPath().startsWith("/carport/modify/parts/material/mod/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"modelId\":\"51\",\"modelName\":\"Slip-on silencer\",\"minPrice\":\"1200\",\"maxPrice\":\"1500\",\"num\":\"3\",\"partId\":\"3\"},"
                            + "{\"modelId\":\"52\",\"modelName\":\"Full system\",\"minPrice\":\"3200\",\"maxPrice\":\"3800\",\"num\":\"2\",\"partId\":\"3\"}]}");
                }
                // Any path not matched above gets a bare 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The server has already been started, so the URL here carries its bound port.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown, so later code does not see a stopped server's URL.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void brandDetailOpensForTheBrand() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsBrandDetailActivity.Companion.actionStart(host, "7");

        // The host's shadow keeps the Intent instead of starting the screen; null here means the
        // helper started nothing.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsBrandDetailActivity screen = Robolectric.buildActivity(PartsBrandDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        View name = null;
        // Polls up to 50 times at 100 ms. Each pass sleeps so the request can finish, idles the
        // main looper to run posted work, and then searches the whole window for the brand name.
        for (int i = 0; i < 50 && name == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            name = withText(screen.getWindow().getDecorView(), "Corsa Pipes");
        }
        assertNotNull(name);
        Rect box = new Rect();
        // The name must have a non-empty visible rectangle that ends within the decor view's
        // height at 360x640dp.
        assertTrue(name.getGlobalVisibleRect(box) && box.bottom <= screen.getWindow().getDecorView().getHeight());
        ReadableScreen.assertReadable(screen);
    }

    // The same depth-first exact-text search used in PartsScreensTest: the first matching TextView
    // wins and visibility is not checked.
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void brandSearchOpensForTheBrand() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsBrandSearchActivity.Companion.actionStart(host, "7");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsBrandSearchActivity screen = Robolectric.buildActivity(PartsBrandSearchActivity.class, intent).setup().get();

        // the brand's hot parts show under the box before anything is typed
        PkScreensTest.waitFor(screen, "Full system");
        // Checked only after waitFor has seen "Full system", so the hot parts list is filled when
        // readability is judged.
        ReadableScreen.assertReadable(screen);
    }
}
