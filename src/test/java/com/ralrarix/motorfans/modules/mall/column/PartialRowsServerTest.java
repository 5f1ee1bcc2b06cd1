/*
 * Uses the same local-server harness as the shop tests, with a smaller dispatcher that serves the
 * category tree, the brand list and one used-bike order. The tests open the category column, the
 * report form and the used-bike order detail from a bare host activity. They wait on the main
 * looper for the served texts and then check either what becomes visible after a tap or which
 * activity the tap starts. Each test sets the w360dp-h640dp qualifier itself.
 */
package com.ralrarix.motorfans.modules.mall.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.mine.feedback.report.EssayPowerReportActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailActivity;
import com.ralrarix.motorfans.modules.usedmotor.refund.RefundDetailActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Screens whose rows bound only part of their variables, fed by a local API server and read and
 * tapped as a user would. A sandbox of its own (the extra instrumented package), as the API
 * singletons keep the server they were first built with.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mall.column.widget"})
public class PartialRowsServerTest {

    // One shared server, started before any screen is built.
    private static final MockWebServer api = new MockWebServer();
    // Written by the server's threads and read by the test thread, hence the copy-on-write list.
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching ignores the query string, because encodedPath leaves it out.
                String path = request.getRequestUrl().encodedPath();
                asked.add(path);
                switch (path) {
                    case "/mall/goodsCategory/tree":
                        // Each category has exactly one subcategory. 夏季网眼服 belongs to the second
                        // category, so it should appear only after that category is chosen.
                        return ok("[{\"id\":1,\"categoryName\":\"头盔\",\"secondCategoryList\":[{\"id\":11,\"parentId\":1,\"categoryName\":\"全盔\",\"firstImg\":\"\"}]},"
                                + "{\"id\":2,\"categoryName\":\"骑行服\",\"secondCategoryList\":[{\"id\":21,\"parentId\":2,\"categoryName\":\"夏季网眼服\",\"firstImg\":\"\"}]}]");
                    case "/mall/brand/v2/list":
                        // A single brand, which the test expects on the first category's page and
                        // not after switching.
                        return ok("[{\"id\":\"1\",\"brandName\":\"本田\",\"firstLetter\":\"B\",\"icon\":\"\"}]");
                    case "/usedcar/api/queryOrderDetail":
                        // The signed-in user (1024) bought it; the seller has it back and the buyer
                        // is to confirm receipt.
                        return ok("{\"orderNum\":\"N7\",\"uid\":1024,\"sellerUserId\":5,\"orderStatus\":102,\"orderPrice\":\"500\",\"appealStatus\":0,"
                                + "\"carInfo\":{\"secondHandCarId\":88,\"title\":\"本田 CB400\",\"price\":\"32000\"}}");
                    // Any other request gets a 404 but is still listed in asked.
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        api.start();
        // Published before the first screen is built, so the app's API client uses this server.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The property is removed before the server stops, so no later build can pick up a dead
        // URL.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps a raw JSON value in the success envelope with code "0".
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    @Before
    public void logIn() {
        // The uid 1024 matches the order's uid in the served order detail, so the user sees it as
        // its buyer.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // Clearing keeps the timeout message limited to the current test's requests.
        asked.clear();
    }

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Activity host, Class<T> screen) {
        // Takes the oldest started intent that has not been read yet, which must be for the
        // expected screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, idling the main looper after each sleep so server results get
        // delivered.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("asked: " + asked, condition.getAsBoolean());
    }

    /** The first shown text view under view whose text is text, or null. */
    private static TextView text(View view, String text) {
        // Only views that are actually shown can match, so content on a hidden page does not
        // count.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first search in child order; the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView text(Activity screen, String text) {
        return text(screen.getWindow().getDecorView(), text);
    }

    /** The row (a child of a list) that holds view. */
    private static View row(View view) {
        // The view must lie inside a RecyclerView; the loop stops at the direct child of that
        // list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void categoryColumnShowsTheServersCategoryNamesAndATapSwitchesThePage() throws InterruptedException {
        Activity host = host();
        // No index extra is set here, so the screen opens on its default page, which the test
        // expects to be the category tree.
        new DefaultUriRequest(host, "/mall/category").start();
        MallColumnsActivity columns = open(host, MallColumnsActivity.class);

        // The test waits for the tree's two category names and the brand from /mall/brand/v2/list.
        waitFor(() -> text(columns, "头盔") != null && text(columns, "骑行服") != null && text(columns, "本田") != null);
        assertNull(text(columns, "夏季网眼服"));
        ReadableScreen.assertReadable(columns);

        // Taps the second category's row in its list.
        row(text(columns, "骑行服")).performClick();
        waitFor(() -> text(columns, "夏季网眼服") != null);
        // After the switch the first category's brand is expected to be gone.
        assertNull(text(columns, "本田"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reportFormsActionSheetRowsTakeTheTapAndSwitchTheRightsHolderType() throws InterruptedException {
        Activity host = host();
        EssayPowerReportActivity.Companion.newInstance(host, 0, new ReportParam(5, "essay_detail", null, null, 0));
        // This screen loads nothing from the server, so the checks can run right after open.
        EssayPowerReportActivity report = open(host, EssayPowerReportActivity.class);
        // Before a holder type is chosen, the licence section starts hidden.
        assertEquals(View.GONE, report.findViewById(com.ralrarix.motorfans.R.id.licenseLayout).getVisibility());
        ReadableScreen.assertReadable(report);

        // The tap shows a dialog; idling lets it appear so the latest-dialog lookup finds it.
        report.findViewById(com.ralrarix.motorfans.R.id.powerLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks the 企业 row in the action sheet, which the test expects to make the licence section
        // visible.
        text(sheet, "企业").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, report.findViewById(com.ralrarix.motorfans.R.id.licenseLayout).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void usedBikeOrderShowsTheBuyersActionsAndTheRefundButtonOpensTheRefund() throws InterruptedException {
        Activity host = host();
        // The orderNum extra matches the orderNum in the served detail, which the header text
        // "订单编号：N7" is checked against.
        new DefaultUriRequest(host, "/common/orderDetail").putExtra("orderNum", "N7").start();
        UsedMotorOrderDetailActivity order = open(host, UsedMotorOrderDetailActivity.class);

        waitFor(() -> text(order, "订单编号：N7") != null && text(order, "申请退款") != null);
        // For the served status, the buyer's confirm-receipt action is shown and the view-refund
        // action is absent.
        assertNotNull(text(order, "确认收车"));
        assertNull(text(order, "查看退款"));
        ReadableScreen.assertReadable(order);

        // Tapping the refund action should start the refund detail screen.
        text(order, "申请退款").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RefundDetailActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }
}
