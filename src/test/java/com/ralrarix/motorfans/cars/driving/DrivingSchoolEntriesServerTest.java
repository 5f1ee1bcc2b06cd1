/*
 * Robolectric tests of the driving-school screens against a MockWebServer whose answers come from
 * a map of path suffix to JSON value, filled once before all tests. Every request path is recorded
 * in asked, so tests can check what a screen requested and how often. Before each test the record
 * is cleared and the shared user info is filled with a uid, token, name and mobile. Tests start
 * screens from a host AppCompatActivity and build them with open, which checks the started
 * intent's class. waitFor polls the looper, find locates shown text views, and tap climbs to the
 * nearest clickable parent.
 */
package com.ralrarix.motorfans.cars.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.ralrarix.motorfans.cars.driving.class_.DrivingClassDetailActivity;
import com.ralrarix.motorfans.cars.driving.school.getCoupon.DrivingSchoolGetCouponActivity;
import com.ralrarix.motorfans.cars.driving.school.getCoupon.DrivingSchoolPrivacyDialog;
import com.ralrarix.motorfans.cars.driving.view.DrivingKingView;
import com.ralrarix.motorfans.cars.driving.view.DrivingKingView2;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.agency.dialog.ContractAgencyDialog;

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
 * The driving school's entries and the dialogs they lead to, fed by a local API server: the apply
 * mark of the driving school page opens the agency contact dialog, and the school entries (a picture
 * over a word each) open the coupon form, whose submit asks for the privacy consent first; a class's
 * detail page offers its coupon. The API singletons keep the server they were first built with, so
 * this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, qualifiers = "w360dp-h640dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.cars.driving.view"})
public class DrivingSchoolEntriesServerTest {

    private static final MockWebServer api = new MockWebServer();
    // Read on the server's thread and written on the test thread, so it is a concurrent map.
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    // A plain list, locked on itself in the dispatcher, logIn, askedFor and waitFor.
    private static final List<String> asked = new ArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                synchronized (asked) {
                    asked.add(path);
                }
                // The first key that is a suffix of the path answers. Map order is not fixed, so
                // no key may be a suffix of another; none of the five keys is.
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    if (path.endsWith(e.getKey())) {
                        return new MockResponse().setHeader("Content-Type", "application/json")
                                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + e.getValue() + "}");
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        answers.put("/shop/drivingTest/v2/list", "[{\"shopId\":\"71\",\"shopName\":\"城东驾校\",\"city\":\"杭州市\"},"
                + "{\"shopId\":\"72\",\"shopName\":\"西湖驾校\",\"city\":\"杭州市\"}]");
        // A JSON string value, so it keeps its own quotes inside the envelope.
        answers.put("/shop/shopApp/info/business/contact/info", "\"http://127.0.0.1:1/contact-qr.jpg\"");
        answers.put("/shop/drivingTest/choose/list", "[{\"id\":1,\"shopId\":1,\"shopName\":\"安驾驾校\",\"couponPrice\":\"200\","
                + "\"completeAddress\":\"上海市浦东新区世纪大道1号\",\"distance\":\"3.2\"},"
                + "{\"id\":2,\"shopId\":2,\"shopName\":\"顺风驾校\",\"couponPrice\":\"100\",\"completeAddress\":\"上海市徐汇区漕溪路2号\",\"distance\":\"5.6\"}]");
        answers.put("/shop/drivingTest/collect/all/coupon", "\"1\"");
        // Price 1299.9 and group price 999.9. The class detail test expects their difference,
        // 1299.9 − 999.9 = 300, shown as "满1299.9减300".
        answers.put("/shop/drivingTest/coupon/detail", "{\"id\":\"9\",\"shopId\":\"71\",\"type\":\"1\",\"className\":\"普通班\","
                + "\"price\":\"1299.9\",\"groupPrice\":\"999.9\"}");
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
        // A fixed location in 上海市. The coupon form test relies on it differing from the stored
        // city, so the switch dialog appears.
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
        // Cleared so that askedFor counts and the contains checks see only this test's requests.
        synchronized (asked) {
            asked.clear();
        }
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setUsername("阿骑");
        IUserInfoHolder.userInfo.setMobile("13800138000");
    }

    @Test
    public void theApplyMarkOpensTheContactDialogWhoseButtonsReadAndCancelClosesIt() throws InterruptedException {
        Activity from = host();
        DrivingTestMainActivity.Companion.actionStart(from, 0);
        DrivingTestMainActivity screen = open(DrivingTestMainActivity.class, from);
        // The school list must have loaded before the apply mark is tapped.
        waitFor(() -> find(screen.getWindow().getDecorView(), "西湖驾校") != null);

        screen.findViewById(R.id.vAgencyApply).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ContractAgencyDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog contact = ShadowDialog.getLatestDialog();
        View window = contact.getWindow().getDecorView();
        // Opening the dialog must have requested the contact info endpoint.
        assertTrue(asked.contains("/shop/shopApp/info/business/contact/info"));
        View cancel = find(window, "取消");
        assertNotNull(cancel);
        assertTrue(cancel.isShown());
        assertNotNull(find(window, "保存图片"));
        ReadableScreen.assertReadable(contact);

        // Cancel must close the dialog once the looper has run.
        tap(cancel);
        idle();
        assertFalse(contact.isShowing());
    }

    @Test
    public void theLicenceFilterOpensItsListUnderTheShadeAndItsConfirmReloadsTheSchools() throws InterruptedException {
        Activity from = host();
        DrivingTestMainActivity.Companion.actionStart(from, 0);
        DrivingTestMainActivity screen = open(DrivingTestMainActivity.class, from);
        View root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "西湖驾校") != null);
        View shade = screen.findViewById(R.id.vShadowView);
        // The shade starts hidden. It must show with the licence popup and hide again after
        // confirm.
        assertFalse(shade.isShown());
        assertNotNull(find(root, "综合排序"));
        assertNotNull(find(root, "筛选"));
        // The number of school list requests so far. After confirm, the test waits for this count
        // to grow, which shows the list was reloaded.
        long listsAsked = askedFor("/shop/drivingTest/v2/list");

        tap(find(root, "驾照类型"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        assertTrue(shade.isShown());
        tap(find(popup.getContentView(), "确定"));
        waitFor(() -> askedFor("/shop/drivingTest/v2/list") > listsAsked);
        assertFalse(popup.isShowing());
        assertFalse(shade.isShown());
    }

    private static long askedFor(String path) {
        synchronized (asked) {
            return asked.stream().filter(path::equals).count();
        }
    }

    @Test
    public void theSchoolEntriesReadTheirWordsAndTheLowPriceOneOpensTheFormThatAsksForConsent() throws InterruptedException {
        // Both location permissions are granted to the application before the form that uses the
        // location opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // No layout of the first commit places the two entry rows; they are shown here in a page of their own.
        Activity from = host();
        LinearLayout rows = new LinearLayout(from);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.addView(new DrivingKingView(from));
        rows.addView(new DrivingKingView2(from));
        from.setContentView(rows);
        idle();
        View root = from.getWindow().getDecorView();
        // All eight entry words must be found and shown across the two rows.
        for (String word : new String[] {"驾照介绍", "考试流程", "费用组成", "体检须知", "色盲测试", "查学车底价", "帮我选驾校", "驾考咨询"}) {
            View entry = find(root, word);
            assertNotNull(word, entry);
            assertTrue(word, entry.isShown());
        }
        ReadableScreen.assertReadable(from);

        tap(find(root, "查学车底价"));
        // Peek leaves the intent queued, so open() can still take it and build the form from it.
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertNotNull(next);
        assertEquals("0", next.getStringExtra("pageType"));
        DrivingSchoolGetCouponActivity form = open(DrivingSchoolGetCouponActivity.class, from);
        // The located city differs from the stored one: the user switches to it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换"));
        // The longest list on the form must hold the 2 schools of the choose list endpoint.
        waitFor(() -> rows(form.getWindow().getDecorView()) == 2);

        // The privacy box is not ticked: the submit asks for consent first.
        form.findViewById(R.id.tvEvaluateSubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DrivingSchoolPrivacyDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog consent = ShadowDialog.getLatestDialog();
        View window = consent.getWindow().getDecorView();
        // Waits until "同意" is laid out with a width before tapping it.
        waitFor(() -> find(window, "同意") != null && find(window, "同意").getWidth() > 0);
        assertNotNull(find(window, "不同意"));
        View agree = find(window, "同意");
        assertNotNull(agree);
        ReadableScreen.assertReadable(consent);

        tap(agree);
        // Agreeing must close the dialog, show the success view and request the collect coupon
        // endpoint.
        waitFor(() -> form.findViewById(R.id.clSuccessRoot).isShown());
        assertFalse(consent.isShowing());
        assertTrue(asked.contains("/shop/drivingTest/collect/all/coupon"));
    }

    @Test
    public void aClassDetailOffersTheCouponAsTheExactDifferenceOfItsPrices() throws InterruptedException {
        Activity from = host();
        DrivingClassDetailActivity.Companion.actionStart(from, "9");
        DrivingClassDetailActivity screen = open(DrivingClassDetailActivity.class, from);
        TextView coupon = screen.findViewById(R.id.vCouponPriceTV);
        waitFor(() -> coupon.getText().length() > 0);

        assertEquals("满1299.9减300", coupon.getText().toString());
    }

    /** Clicks the word's view, or its nearest parent that takes clicks. */
    private static void tap(View word) {
        assertNotNull(word);
        // Climbs until a view has click listeners or the parent is no longer a View, as at the
        // window root. performClick returns true only when a listener ran, so a word with no
        // clickable ancestor fails the assert.
        View view = word;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // The same ten-second budget as sleep and idle rounds. On failure, the message lists every
        // path asked, showing what the screen requested.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!shown.getAsBoolean()) {
            synchronized (asked) {
                throw new AssertionError("not shown; asked " + asked);
            }
        }
    }

    private static void idle() {
        // Advances the looper clock by 50 ms, so delayed tasks that fall due within that time also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static View find(View view, String text) {
        // Only shown TextViews match. contentEquals compares the text as a CharSequence, so styled
        // text matches as well. The first hit in depth-first order is returned.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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
        // The largest adapter item count of any RecyclerView under the view, or 0 when none has an
        // adapter.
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

    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // Takes the next started intent off the queue, so a second call needs a new start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
