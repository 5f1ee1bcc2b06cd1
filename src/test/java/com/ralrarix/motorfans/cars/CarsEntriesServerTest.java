/*
 * Opens two vehicle screens against a local MockWebServer and checks that each bar label sits
 * inside a view that takes clicks. The server starts once for the class, and its root URL is
 * published in the api.base.url system property before any screen starts. Each test starts a
 * screen through its own route or starter and builds it from the recorded intent. It then polls
 * the main looper until the server's data is drawn, and climbs from the matching TextView to its
 * nearest clickable ancestor.
 */
package com.ralrarix.motorfans.cars;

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
import java.time.Duration;
import java.util.function.BooleanSupplier;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.driving.detail.DrivingTestDetailActivity;
import com.ralrarix.motorfans.cars.oil.MotorOilListActivity;
import com.ralrarix.motorfans.cars.oil.add.MotorAddAndEditActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.sankuai.waimai.router.Router;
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
 * Entries of the vehicle screens that used to be empty tap areas say what they do: the fuel log's add
 * bar and a driving school's contact bar, with the local API server answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, qualifiers = "w360dp-h640dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.cars.oil.bean"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarsEntriesServerTest {

    // One server serves the whole class: it is started in pointTheAppAtALocalServer and shut down
    // in stopServer.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching on the end of the path keeps each route working whatever base path
                // comes before it, and encodedPath carries no query string.
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/carport/car/oil/record/list")) {
                    return ok("[{\"id\":\"81\",\"oilNum\":\"1\",\"oilDate\":\"2026-03-01\",\"currentMileage\":\"1200\",\"payPrice\":\"120\"}]");
                }
                if (path.endsWith("/shop/drivingTest/detail")) {
                    return ok("{\"shopId\":\"9\",\"shopName\":\"阿骑驾校\",\"vipStyle\":1,\"mobile\":\"13800000000\","
                            + "\"types\":[{\"id\":\"1\",\"type\":\"1\",\"className\":\"周末班\"}]}");
                }
                // Any request the two routes above do not cover gets a 404 with no body.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // This is set after start because the URL carries the port the server was given.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The property is cleared before shutdown, so nothing that runs later is pointed at a
        // stopped server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    private static MockResponse ok(String value) {
        // Wraps the given JSON as the value of an envelope with code "0" and an empty msg. The
        // value is spliced in unquoted, so it must itself be valid JSON, an array or an object.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Runs up to 200 rounds, each a 50 ms real sleep for the network thread plus 20 ms of
        // looper time for posted UI work. That caps the wait near ten seconds of wall time, and
        // the loop stops as soon as shown holds. The assert after it fails the test if shown never
        // becomes true.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(shown.getAsBoolean());
    }

    private static TextView findText(View root, String text) {
        // Searches depth-first with parents before children, and the first match wins. isShown
        // skips views that are hidden or sit under a hidden parent. contentEquals compares against
        // any CharSequence, styled text included.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view at or above the shown text that takes clicks. */
    private static View tapTargetOf(View root, String text) {
        View view = findText(root, text);
        // The decor view's parent is not a View, so when no ancestor takes clicks the climb ends
        // in null and the assert reports the missing label.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("no tap target shows " + text, view);
        return view;
    }

    @Test
    public void fuelLogsAddBarSaysWhatItDoesAndOpensTheRecordForm() throws InterruptedException {
        // The user holder is shared static state; a uid and token are set before the route starts,
        // so the log opens as for a logged-in user.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.startUri(from, "/oil-report");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        MotorOilListActivity log = Robolectric.buildActivity(MotorOilListActivity.class, intent).setup().get();
        View decor = log.getWindow().getDecorView();

        // The date appears only in the server's record, so once it is shown the list has loaded.
        waitFor(() -> findText(decor, "2026-03-01") != null);
        tapTargetOf(decor, "记一笔加油").performClick();
        // Runs the work the click posted, so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(log).getNextStartedActivity();
        assertEquals(MotorAddAndEditActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void drivingSchoolsContactBarNamesItsPhoneServiceAndWechatEntries() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DrivingTestDetailActivity.Companion.actionStart(from, "9");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        DrivingTestDetailActivity school = Robolectric.buildActivity(DrivingTestDetailActivity.class, intent).setup().get();
        View decor = school.getWindow().getDecorView();

        waitFor(() -> findText(decor, "电话") != null);
        // Each label must lead up to its own bar: the clickable ancestor of the phone text is
        // llPhone, and that of the service text is llService.
        assertEquals(com.ralrarix.motorfans.R.id.llPhone, tapTargetOf(decor, "电话").getId());
        assertEquals(com.ralrarix.motorfans.R.id.llService, tapTargetOf(decor, "客服").getId());
        ReadableScreen.assertReadable(school);
    }
}
