/*
 * Exercises the detail screen for a complaint post, served by a local HTTP server instead of the
 * real API. The class starts the server once, points the app at it through a system property, and
 * marks a user as signed in before each test. The test launches the screen the way app code does,
 * then polls the main looper until the complaint status and its progress steps appear. It checks
 * them against the values in the canned answer.
 */
package com.ralrarix.motorfans.modules.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * More rows of the detail screen (DetailActivity2), fed by a local API server. The extra instrumented package
 * gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.detail.widget"})
public class DetailComplaintRowsServerTest {

    // One server is shared by every test in the class; it is started in the class setup and shut
    // down after the last test.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // The dispatcher matches on the end of the encoded path, so any base prefix the app adds
        // still matches. Requests it does not know get a 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/businessEssayController/action-22004")) {
                    // The post carries a complainData block with a status name and two progress
                    // records. The test expects those two records as two rows, in this order.
                    return ok("{\"id\":123,\"type\":\"moment_detail\",\"autherid\":8,\"auther\":\"老王骑士\",\"title\":\"刹车失灵投诉\","
                            + "\"content\":[{\"type\":\"1\",\"content\":\"正文\"}],"
                            + "\"complainData\":{\"id\":5,\"shopId\":6,\"goodsId\":7,\"status\":2,\"statusName\":\"商家处理中\","
                            + "\"progressRecordList\":[{\"type\":0,\"content\":\"提交投诉\",\"createTime\":\"1700000000000\"},"
                            + "{\"type\":1,\"content\":\"商家已受理\",\"createTime\":\"1700003600000\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // api.url("/") is the server's root URL with a trailing slash. It is set here, in class
        // setup, so it exists before any activity in the class is built.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The property is cleared before shutdown so the port of a stopped server does not stay
        // visible in the JVM.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    private static MockResponse ok(String value) {
        // Wraps a raw JSON value in an envelope with code "0" and an empty msg. For example,
        // ok("1") gives {"code":"0","msg":"","value":1}.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // At most 200 rounds of 50 ms, which is the ten seconds named above. Each round runs
        // whatever main-thread work is due, so callbacks posted after a network answer get to run.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserts once more after the loop, so a timeout fails the test here rather than at a
        // later, less clear assertion.
        assertTrue(shown.getAsBoolean());
    }

    /** The texts of the views with this id under view, in order. */
    private static List<String> texts(View view, int id, List<String> into) {
        // Visibility is not checked, so hidden views with the id are collected too.
        if (view.getId() == id && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        // Returns the same list it was given, so callers can pass a fresh list inline.
        return into;
    }

    @Before
    public void logIn() {
        // The signed-in user is a static holder, so it is set again before each test in case an
        // earlier test changed it.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void complaintPostShowsItsStatusAndProgressSteps() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // newInstance only records a start request on the host. Robolectric does not launch it, so
        // the test takes the intent and builds the activity itself.
        DetailActivity2.newInstance(host, 123, "moment_detail");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        DetailActivity2 detail = Robolectric.buildActivity(DetailActivity2.class, intent).setup().get();

        // The status view may not exist until the answer is bound, so the test waits for it to
        // appear before reading it.
        waitFor(() -> detail.findViewById(R.id.tv_status) != null);
        assertEquals("商家处理中", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());

        // The progress card lists each step the server gave, with its text.
        View root = detail.getWindow().getDecorView();
        // The count of 2 matches the two progressRecordList entries. The texts are compared in the
        // server's order.
        waitFor(() -> texts(root, R.id.tvContent, new ArrayList<>()).size() == 2);
        assertEquals(List.of("提交投诉", "商家已受理"), texts(root, R.id.tvContent, new ArrayList<>()));
        ReadableScreen.assertReadable(detail);
    }
}
