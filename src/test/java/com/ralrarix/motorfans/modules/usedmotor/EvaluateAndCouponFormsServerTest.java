/*
 * Runs two forms against a local MockWebServer whose answers are chosen by path suffix. Before the
 * class runs, the server is started and its URL and a fixed location are put into system
 * properties; after it, both are cleared and the server is shut down. Before each test, the log of
 * requested paths is cleared and a user is signed in. Each test starts a route request from a bare
 * host, rebuilds the started intent into the form, then polls the main looper until the server's
 * data reaches the screen. On a timeout, waitFor lists the requested paths.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.driving.school.getCoupon.DrivingSchoolGetCouponActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.usedmotor.evaluate.UMEvaluateActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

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
 * The used-motor evaluate form and the driving-school coupon form, opened through their routes with a
 * local API server answering. The extra instrumented package gives this class a sandbox of its own,
 * with this class's server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, qualifiers = "w360dp-h640dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.usedmotor.evaluate"})
public class EvaluateAndCouponFormsServerTest {

    // Server state is static and shared by both tests. answers maps a path suffix to the JSON that
    // goes into the reply's value field, and asked logs every requested path. Requests are served
    // on the server's own thread, so every use of asked is locked on it.
    private static final MockWebServer api = new MockWebServer();
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static final List<String> asked = new ArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the encoded path is used, so query strings such as the coupon route's
                // eventSource never affect which answer is picked.
                String path = request.getRequestUrl().encodedPath();
                synchronized (asked) {
                    asked.add(path);
                }
                // Entries are checked in map order, which ConcurrentHashMap does not fix, and the
                // first suffix that fits wins; this works because no path here ends with two of
                // the keys.
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    if (path.endsWith(e.getKey())) {
                        return new MockResponse().setHeader("Content-Type", "application/json")
                                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + e.getValue() + "}");
                    }
                }
                // Any path not in the table gets 404, so a request the test did not plan for fails
                // and still shows up in asked.
                return new MockResponse().setResponseCode(404);
            }
        });
        // Two carousel entries, so the evaluate test can accept either message as proof that the
        // server's answer has been drawn.
        answers.put("/usedcar/api/queryUMEvaluateCarouselList", "[{\"mobile\":\"138****0000\",\"title\":\"估价\",\"messageTitle\":\"138****0000 刚刚估了价\"},"
                + "{\"mobile\":\"139****1111\",\"title\":\"估价\",\"messageTitle\":\"139****1111 刚刚估了价\"}]");
        // Two schools, which is where the coupon test's wait for exactly two rows comes from.
        answers.put("/shop/drivingTest/choose/list", "[{\"id\":1,\"shopId\":1,\"shopName\":\"安驾驾校\",\"couponPrice\":\"200\","
                + "\"completeAddress\":\"上海市浦东新区世纪大道1号\",\"distance\":\"3.2\"},"
                + "{\"id\":2,\"shopId\":2,\"shopName\":\"顺风驾校\",\"couponPrice\":\"100\",\"completeAddress\":\"上海市徐汇区漕溪路2号\",\"distance\":\"5.6\"}]");
        answers.put("/shop/drivingTest/collect/all/coupon", "\"1\"");
        api.start();
        // Set only after start, so the URL carries the port the server actually bound.
        System.setProperty("api.base.url", api.url("/").toString());
        System.setProperty("baidu.location", "31.2304,121.4737,上海市,上海市,黄浦区");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        System.clearProperty("baidu.location");
        api.shutdown();
    }

    @Before
    public void logIn() {
        // asked is static, so without this clear a timeout message would list requests made by the
        // previous test.
        synchronized (asked) {
            asked.clear();
        }
        // The user gets a name and a mobile number here as well as the uid and token.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setUsername("阿骑");
        IUserInfoHolder.userInfo.setMobile("13800138000");
    }

    @Test
    public void evaluateFormLabelsItsRowsAndShowsTheCodeRowOnlyForAValidNumber() throws InterruptedException {
        Activity from = host();
        // Opening by route puts the route resolution inside the test; open then checks that the
        // started intent names this form.
        new DefaultUriRequest(from, "/useMoto/evaluatePrice").start();
        UMEvaluateActivity form = open(UMEvaluateActivity.class, from);
        // Waiting for a carousel line is proof that the form loaded and drew the server's reply
        // before its labels are read.
        waitFor(() -> texts(form).contains("139****1111 刚刚估了价") || texts(form).contains("138****0000 刚刚估了价"));
        List<String> shown = texts(form);
        for (String label : new String[] {"品牌车型", "上牌日期", "行驶里程", "上牌城市", "车辆所在地"}) {
            assertTrue(label + " in " + shown, shown.contains(label));
        }
        View codeRow = form.findViewById(R.id.clVerificationCodeParent);
        EditText phone = form.findViewById(R.id.etPhoneNumber);
        assertFalse(codeRow.isShown());
        ReadableScreen.assertReadable(form);

        // The first edit clears the masked account number; a part of a number keeps the row hidden.
        phone.setText("1");
        phone.setText("1380013");
        // idle advances the looper clock by 50 ms, so a visibility change that is posted with a
        // short delay still gets to run before the check.
        idle();
        assertFalse(codeRow.isShown());
        phone.setText("13900139000");
        idle();
        assertTrue(codeRow.isShown());
        ReadableScreen.assertReadable(form);
    }

    @Test
    public void couponFormHidesItsSuccessOverlayUntilASubmitSucceedsAndItsButtonClosesThePage() throws InterruptedException {
        // Location permissions are granted before the form opens, so its location step can go
        // ahead instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity from = host();
        new DefaultUriRequest(from, "/driving/schoolGetCoupon?eventSource=A_JKBD0535004567").putExtra("pageType", "0").start();
        DrivingSchoolGetCouponActivity form = open(DrivingSchoolGetCouponActivity.class, from);
        // The located city differs from the stored one: the user switches to it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View switchCity = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换");
        assertNotNull(switchCity);
        switchCity.performClick();
        // Two rows mean both schools from the server's answer are on screen; rows takes the
        // largest item count of any list in the tree, so the form's other lists do not hide it.
        waitFor(() -> rows(form.getWindow().getDecorView()) == 2);
        View overlay = form.findViewById(R.id.clSuccessRoot);
        assertFalse(overlay.isShown());
        assertFalse(form.findViewById(R.id.clVerificationCodeParent).isShown());
        // the shared agency row's no-car line, which this list never fills
        ReadableScreen.allowingEmpty(R.id.tv_no_car).assertReadable(form);

        // The rules toggle is clicked before submitting; the server table answers the collect path
        // with "1".
        form.findViewById(R.id.ivRulesState).performClick();
        form.findViewById(R.id.tvEvaluateSubmit).performClick();
        waitFor(overlay::isShown);
        View gotIt = find(overlay, "我知道了");
        assertNotNull(gotIt);
        assertTrue(gotIt.isShown());
        ReadableScreen.allowingEmpty(R.id.tv_no_car).assertReadable(form, R.id.clSuccessRoot);
        gotIt.performClick();
        assertTrue(form.isFinishing());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // At most 200 rounds of 50 ms sleep plus 50 ms of looper time, so about ten seconds; the
        // condition is checked before each round and once more afterwards.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!shown.getAsBoolean()) {
            // The requested-path log goes into the failure message, so a missing or 404 answer can
            // be seen; it is read under the same lock the server thread writes under.
            synchronized (asked) {
                throw new AssertionError("not shown; asked " + asked);
            }
        }
    }

    private static void idle() {
        // idleFor also runs tasks that become due within the next 50 ms, while a plain idle would
        // only run those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts of the screen's shown text views. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    // A view that is not VISIBLE is skipped together with all its children, and empty texts are
    // left out, so only words a user could see end up in the list.
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    // Unlike collect, this search ignores visibility and returns the first text view in
    // depth-first order whose text equals the given words, or null.
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The item count of the screen's longest list. */
    private static int rows(View view) {
        // A list with no adapter counts as zero rows; the result is the largest count found
        // anywhere in the tree.
        int most = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                most = Math.max(most, rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return most;
    }

    private static Activity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    // Takes the next started intent from the host and fails at once if it names another class,
    // before building the target activity from it.
    private static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
