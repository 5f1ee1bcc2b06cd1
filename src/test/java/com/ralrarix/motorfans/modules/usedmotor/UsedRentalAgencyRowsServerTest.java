/*
 * Drives the used-motor order, refund and trading-snapshot screens, the rental screens and the
 * owner's listing management under Robolectric against one local MockWebServer with canned JSON
 * per path. Its helpers find views by exact text and scroll RecyclerViews position by position,
 * laying them out on the spot, so rows below the fold are found the way a user would reach them.
 * asked records each path, and also the path with the request body when there is one, so tests can
 * wait for one exact request. As in the companion class, logIn signs in user 1024 before each
 * test, and helpers poll the main looper for up to ten seconds.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.message.ChatDetailActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean;
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainActivity;
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity;
import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailActivity;
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog;
import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderModel;
import com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotActivity;
import com.ralrarix.motorfans.modules.usedmotor.refund.RefundDetailActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
 * Rows of the used-motor order, refund and snapshot screens and of the rental detail, fed by a
 * local API server. The API singletons keep the server they were first built with, so this class
 * names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.usedmotor.order"})
public class UsedRentalAgencyRowsServerTest {

    // Started in the class setup and shut down in stopServer, so every test here shares this one
    // server.
    private static final MockWebServer api = new MockWebServer();
    // The dispatcher thread appends while the test thread searches, so a copy-on-write list is
    // used.
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    // The signed-in user (1024) is the buyer; the seller is user 5.
    private static final String ORDER = "{\"orderNum\":\"N1\",\"uid\":1024,\"sellerUserId\":5,\"orderStatus\":102,\"orderPrice\":\"500\",\"payTime\":1700000000000,"
            + "\"carInfo\":{\"secondHandCarId\":88,\"title\":\"本田 CB400\",\"price\":\"32000\",\"placeTime\":\"1619827200000\",\"newMileage\":\"3000公里\",\"ownerCity\":\"上海市\",\"userName\":\"老王\"}}";

    // A listing of the signed-in user's, in stage 7 with an order, which the server lets its owner manage.
    private static final String OWN_LISTING = "{\"id\":88,\"title\":\"本田 CB400F\",\"price\":32800,\"status\":1,\"placeStatus\":1,\"userId\":1024,"
            + "\"userName\":\"我\",\"mobile\":\"13800000000\",\"scene\":7,\"orderNum\":\"N1\",\"showManager\":1}";

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.add(path);
                // Requests with a body are logged twice: once as the bare path and once as
                // path?body. For example, the phone change is logged as
                // "/usedcar/api/replenishUsedCar?id=88&mobile=13900001111&mobileCode=2468&type=3".
                // The body is read from a clone, so the recorded request keeps its body.
                if (request.getBodySize() > 0) {
                    asked.add(path + "?" + request.getBody().clone().readUtf8());
                }
                switch (path) {
                    case "/usedcar/api/queryUsedMotorDetail":
                        return ok(OWN_LISTING);
                    case "/usedcar/api/getBusinessData":
                        return ok("{\"operationType\":1}");
                    case "/usedcar/api/userMotorForbiddenTime":
                        // The value is a JSON string, not a number.
                        return ok("\"0\"");
                    case "/usedcar/api/replenishUsedCar":
                        // An empty JSON string as the whole value. The phone change treats this
                        // reply as accepted and closes its dialog.
                        return ok("\"\"");
                    case "/usedcar/api/queryOrderDetail":
                        return ok(ORDER);
                    case "/usedcar/api/queryRefundList":
                        return ok("[]");
                    case "/usedcar/api/fetchBuyerRefundReasons":
                        return ok("[{\"id\":1,\"reason\":\"车况与描述不符\"},{\"id\":2,\"reason\":\"卖家不卖了\"}]");
                    case "/usedcar/api/queryUMTradingSnapshotDetail":
                        return ok("{\"secondHandCarId\":\"88\",\"orderNum\":\"N1\",\"motorSecondHandCarVO\":{\"id\":88,\"title\":\"本田 CB400\",\"price\":32000,"
                                + "\"ownerCity\":\"杭州市\",\"viewCnt\":12,\"placeStatus\":0,\"placeTime\":1619827200000,\"ifSell\":0,\"goodsId\":0,\"buyPrice\":0,\"earnest\":\"500\",\"priceExceptionStr\":\"价格低于市场价\"}}");
                    case "/rental/api/cars/detail/v2":
                        return ok("{\"id\":\"99\",\"title\":\"春风 250SR 租赁\",\"workingDayPrice\":\"168\",\"shopId\":\"5\",\"shopInfo\":{\"shopId\":\"5\",\"shopName\":\"成都骑行租车\",\"provinceName\":\"四川省\",\"cityName\":\"成都市\"},"
                                + "\"vehicleCondition\":\"车况良好，无事故\",\"goodsType\":\"跑车\",\"goodsVolume\":\"249\",\"carAge\":\"1.5\",\"licenseNumber\":\"川A12345\",\"viewCnt\":36}");
                    case "/rental/api/calendar":
                        // Two months, December and January, with two days each. The date sheet is
                        // expected to head each month with "十二月" and "一月".
                        return ok("{\"now\":\"1797292800000\",\"items\":[{\"year\":\"2026\",\"month\":\"12\",\"item\":[{\"date\":\"30\",\"week\":\"3\"},{\"date\":\"31\",\"week\":\"4\"}]},"
                                + "{\"year\":\"2027\",\"month\":\"1\",\"item\":[{\"date\":\"1\",\"week\":\"5\"},{\"date\":\"2\",\"week\":\"6\"}]}]}");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        // Starting first fixes the port that url() then puts into the property.
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps value unquoted in the success envelope, with code "0" and an empty msg. value must
    // already be valid JSON.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    // Signs in user 1024, the buyer in ORDER and the owner of OWN_LISTING. It also clears asked so
    // that exact-request waits see only this test's calls.
    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
        asked.clear();
    }

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    // Fails unless the host's next recorded intent targets screen. The screen is then built from
    // that intent.
    private static <T extends Activity> T open(Activity host, Class<T> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first view under view that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view of the screen whose text is text, or null. */
    private static TextView text(Activity screen, String text) {
        return text(screen.getWindow().getDecorView(), text);
    }

    private static TextView text(Dialog dialog, String text) {
        return text(dialog.getWindow().getDecorView(), text);
    }

    private static TextView text(View screen, String text) {
        return (TextView) scrollTo(screen,
                v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** As a user scrolls: each list under screen is moved item by item until a view matches. */
    private static View scrollTo(View screen, Predicate<View> match) {
        View found = find(screen, match);
        if (found != null || !(screen instanceof ViewGroup)) {
            return found;
        }
        ViewGroup group = (ViewGroup) screen;
        for (int i = 0; i < group.getChildCount() && found == null; i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView && child.isShown() && ((RecyclerView) child).getAdapter() != null) {
                RecyclerView list = (RecyclerView) child;
                for (int position = 0; found == null && position < list.getAdapter().getItemCount(); position++) {
                    list.scrollToPosition(position);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    found = find(list, match);
                }
            } else {
                found = scrollTo(child, match);
            }
        }
        return found;
    }

    // True when any ancestor is a RecyclerView. This tells list rows apart from fixed views with
    // the same text.
    private static boolean inList(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Sleeping lets network replies arrive, and idling runs the work they posted to the main
        // thread. The condition is rechecked after the last round.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("asked: " + asked, condition.getAsBoolean());
    }

    /** Runs the main looper until the screen shows each text, for at most ten seconds each. */
    private static void waitForTexts(Activity screen, String... texts) throws InterruptedException {
        // Each text gets its own ten seconds, so three texts can take up to thirty.
        for (String t : texts) {
            for (int i = 0; i < 200 && text(screen, t) == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<String> shown = new java.util.ArrayList<>();
            // A predicate that is always false makes find visit every view. It collects the shown
            // texts for the failure message without scrolling any list.
            find(screen.getWindow().getDecorView(), v -> {
                if (v instanceof TextView && v.isShown()) shown.add(((TextView) v).getText().toString());
                return false;
            });
            assertNotNull(t + " in " + shown + " asked: " + asked, text(screen, t));
        }
    }

    @Test
    public void orderDetailShowsTheStatusAndTheListingAndMessagesTheSeller() throws InterruptedException {
        Activity host = host();
        new DefaultUriRequest(host, "/common/orderDetail").putExtra("orderNum", "N1").start();
        UsedMotorOrderDetailActivity order = open(host, UsedMotorOrderDetailActivity.class);

        // The texts must match whole, so "实付款 " keeps its trailing space. "500" is ORDER's
        // orderPrice.
        waitForTexts(order, "等待买家确认", "本田 CB400", "售价：32000元", "实付款 ", "500", "电话卖家", "私信卖家");
        ReadableScreen.assertReadable(order);
        // The seller's message button is expected to start a chat screen, which the host then
        // records.
        text(order, "私信卖家").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(order).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChatDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refundApplicationShowsTheTipAndItsReasonRowAsksForTheReasons() throws InterruptedException {
        Activity host = host();
        RefundDetailActivity.Companion.newInstance(host, UsedMotorOrderModel.Companion.fromOrderNum("N1"));
        RefundDetailActivity refund = open(host, RefundDetailActivity.class);

        // The tip is matched by its prefix only, and the list is scrolled until it is found.
        waitFor(() -> scrollTo(refund.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith("温馨提示")) != null);
        ReadableScreen.assertReadable(refund);
        // The reason row asks the server for the buyer's reasons. The test checks that request
        // rather than the sheet it fills.
        refund.findViewById(R.id.viewReason).performClick();
        waitFor(() -> asked.contains("/usedcar/api/fetchBuyerRefundReasons"));
    }

    @Test
    public void tradingSnapshotShowsTheListingsCityViewsAndPriceNote() throws InterruptedException {
        Activity host = host();
        // The order number goes in under the screen's own key.
        new DefaultUriRequest(host, "/order/tradingSnapshot").putExtra(UMTradingSnapshotActivity.KEY_ORDER_NUM, "N1").start();
        UMTradingSnapshotActivity snapshot = open(host, UMTradingSnapshotActivity.class);

        // ownerCity and viewCnt come from the snapshot's listing, so 12 is expected as "12次浏览".
        waitForTexts(snapshot, "杭州市", "12次浏览", "价格低于市场价");
        ReadableScreen.assertReadable(snapshot);
    }

    @Test
    public void rentalDateSheetHeadsEachMonthOfTheServersCalendar() throws InterruptedException {
        Activity host = host();
        RentalMotorMainActivity.Companion.newInstance(host);
        RentalMotorMainActivity main = open(host, RentalMotorMainActivity.class);

        // The pick-up and return dates row sits just above the discount line.
        View discount = main.findViewById(R.id.tvDiscountValue);
        // The date row has no id used here, so it is taken as the sibling just before the discount
        // line. Reordering that column would make the click land on another view.
        ViewGroup column = (ViewGroup) discount.getParent();
        column.getChildAt(column.indexOfChild(discount) - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the latest dialog, and the calendar fills it after the server answers.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        // The calendar's month rows (not the sticky month above the list) name each month.
        waitFor(() -> scrollTo(sheet.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && "十二月".contentEquals(((TextView) v).getText()) && inList(v)) != null);
        assertNotNull(scrollTo(sheet.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && "一月".contentEquals(((TextView) v).getText()) && inList(v)));
        // a day's price-or-state and festival lines, which the calendar fills for some days only
        ReadableScreen.allowingEmpty(R.id.tvPriceOrState, R.id.tvFestival).assertReadable(sheet);
    }

    @Test
    public void rentalDetailDescribesTheBike() throws InterruptedException {
        Activity host = host();
        MRentalMotorDetailActivity.Companion.actionStart(host, "99", null);
        MRentalMotorDetailActivity detail = open(host, MRentalMotorDetailActivity.class);

        // goodsVolume 249 and carAge 1.5 are expected as "249cc" and "1.5年". The province and city
        // are expected without their final 省 and 市, as "四川成都". Only the plate's "川A" prefix is
        // checked.
        waitForTexts(detail, "车况良好，无事故", "跑车", "249cc", "1.5年", "川A", "四川成都", "36浏览");
        ReadableScreen.assertReadable(detail);
    }

    @Test
    public void ownerChangesTheListingsPhoneFromTheManagePanel() throws InterruptedException {
        Activity host = host();
        UsedMotorDetailActivity2.Companion.start(host, "88", null, (UrlParamBean) null);
        UsedMotorDetailActivity2 detail = open(host, UsedMotorDetailActivity2.class);

        // The owner's bottom bar offers 管理 only when the server sets showManager.
        waitForTexts(detail, "管理");
        ReadableScreen.assertReadable(detail);
        text(detail, "管理").performClick();
        // The panel opens as a dialog whose rows may need scrolling, so text() is used instead of
        // an id lookup.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog(), "变更联系电话") != null);
        text(ShadowDialog.getLatestDialog(), "变更联系电话").performClick();
        // Waits until the newest dialog is the phone-change one, not the panel.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UsedMotorChangePhoneDialog);
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) change.findViewById(R.id.bind_phone_dialog_et_phone)).setText("13900001111");
        ((EditText) change.findViewById(R.id.bind_phone_dialog_et_code)).setText("2468");
        ReadableScreen.assertReadable(change);
        text(change, "确定").performClick();
        // Waits for this exact body. The field order and the type 3 sent by the dialog must match
        // the string exactly.
        waitFor(() -> asked.contains("/usedcar/api/replenishUsedCar?id=88&mobile=13900001111&mobileCode=2468&type=3"));
        // The server took it: the dialog closes.
        waitFor(() -> !change.isShowing());
    }
}
