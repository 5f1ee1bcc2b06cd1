/*
 * Opens three parts screens the way the app does, through each screen's Companion.actionStart,
 * then checks that rows fetched from a local MockWebServer appear and that the screen passes
 * ReadableScreen's check. Each test takes the intent Robolectric recorded from a throwaway
 * FragmentActivity and builds the real screen from it. The server starts, and its address goes
 * into the api.base.url system property, once before any test builds a screen. Both are undone
 * after the last test. waitFor polls the view tree while running the main looper, because rows
 * show only after the server answers and the looper's queued work runs.
 */
package com.zennerel.emotofine.refit.parts.pk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The refit API is made once a sandbox: naming this package too gives it a sandbox of its own, whose
// API goes to this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.zennerel.emotofine.refit.parts.pk"})
public class PkScreensTest {

    // Shared by every test in the class; its answers depend only on the request path, so the tests
    // can run in any order.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Matches by path prefix, so a query string after one of these paths doesn't change the
        // answer.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/carport/modify/parts/pagePartModel")) {
                    return ok("[{\"modelId\":\"6\",\"modelName\":\"Akrapovic 排气 S-H4SO\",\"minPrice\":\"4800\",\"maxPrice\":\"5200\",\"num\":\"2\"},"
                            + "{\"modelId\":\"7\",\"modelName\":\"SC 排气\",\"minPrice\":\"3000\",\"maxPrice\":\"3500\",\"num\":\"1\"}]");
                }
                if (request.getPath().startsWith("/carport/modify/parts/recommend/list")) {
                    return ok("[{\"materialId\":\"1\",\"partId\":\"2\",\"modelId\":\"6\",\"modelName\":\"Akrapovic 排气 S-H4SO\",\"minPrice\":\"4800\",\"maxPrice\":\"5200\",\"num\":\"2\"},"
                            + "{\"materialId\":\"3\",\"partId\":\"2\",\"modelId\":\"7\",\"modelName\":\"SC 排气\",\"minPrice\":\"3000\",\"maxPrice\":\"3500\",\"num\":\"1\"}]");
                }
                // Two styles; the style test waits for the second, whose goodPrice is empty, so
                // that row must show even without a price.
                if (request.getPath().startsWith("/carport/modify/parts/choose/material/list")) {
                    return ok("[{\"id\":\"1\",\"name\":\"钛合金款\",\"goodPrice\":\"4800\"},{\"id\":\"2\",\"name\":\"碳纤维款\",\"goodPrice\":\"\"}]");
                }
                // Any other path the screens ask for gets a 404 with no body.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown so no later code in this JVM reads the address of a stopped
        // server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps value in the API's envelope without quoting it, so value must already be JSON:
    // ok("[]") gives {"code":"0","msg":"","value":[]}.
    private static MockResponse ok(String value) {
        return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Waits for the server's rows to show the text. */
    public static void waitFor(FragmentActivity screen, String text) throws InterruptedException {
        // At most 50 rounds of 100 ms, about 5 s in all; the check comes first, so text already
        // shown costs no wait, and each round idles the main looper so callbacks posted by the
        // network work run and the rows get bound.
        for (int i = 0; i < 50 && !shows(screen.getWindow().getDecorView(), text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message is the text itself, so a timeout names what never showed.
        assertTrue(text, shows(screen.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        // Needs an exact text match and isShown(), which is true only when the view and every
        // ancestor are visible and attached; a hidden match gives false, and the ViewGroup search
        // stops at the first child that gives true.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partSelectOpensForThePart() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsSelectActivity.Companion.actionStart(host, "2");

        // Robolectric records the start instead of launching, so a null here means actionStart
        // started nothing.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // Building from the recorded intent hands the screen the extras actionStart wrote; setup()
        // takes it through create, start and resume.
        PartsSelectActivity screen = Robolectric.buildActivity(PartsSelectActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        waitFor(screen, "SC 排气");
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pkDetailOpensForPartAndModel() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartsPkDetailActivity.Companion.actionStart(host, "2", "6");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsPkDetailActivity screen = Robolectric.buildActivity(PartsPkDetailActivity.class, intent).setup().get();

        // The first model's name, present in both the model-page and recommend answers.
        waitFor(screen, "Akrapovic 排气 S-H4SO");
        // with no parts in the comparison yet the screen dims its disabled edit and compare buttons by design
        ReadableScreen.allowingFaint(com.zennerel.emotofine.R.id.tv_edit, com.zennerel.emotofine.R.id.car_compare_btn)
                .assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void styleSelectOpensForPartAndModel() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The same two ids as the detail test, in the other order.
        PartsSelectStyleActivity.Companion.actionStart(host, "6", "2");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        PartsSelectStyleActivity screen = Robolectric.buildActivity(PartsSelectStyleActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        waitFor(screen, "碳纤维款");
        ReadableScreen.assertReadable(screen);
    }
}
