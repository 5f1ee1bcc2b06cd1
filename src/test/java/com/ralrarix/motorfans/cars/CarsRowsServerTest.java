/*
 * Opens catalogue screens against a local MockWebServer that answers two items for each list. Each
 * test waits until the server's rows are drawn, checks the screen with ReadableScreen, and in most
 * tests taps one row to see which activity it starts. The server starts once for the class, its
 * root URL goes into the api.base.url system property, and a dispatcher keyed on path endings
 * answers 404 to anything else. Each screen is built from the intent its own starter produced, so
 * it receives the extras the app itself would send.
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

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.certify.KMotorCertifyOwnerListActivity;
import com.ralrarix.motorfans.cars.driving.class_.DrivingClassDetailActivity;
import com.ralrarix.motorfans.cars.driving.detail.DrivingTestDetailActivity;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredActivity;
import com.ralrarix.motorfans.cars.oil.MotorOilListActivity;
import com.ralrarix.motorfans.cars.oil.detail.MotorOilDetailActivity;
import com.ralrarix.motorfans.cars.price.AskPriceExtraEntity;
import com.ralrarix.motorfans.cars.price.AskPriceSuccessActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;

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
 * Catalogue screens whose rows are written bindings, fed by a local API server that answers two
 * items. The extra instrumented package gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, qualifiers = "h1600dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.cars.price.bean"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarsRowsServerTest {

    // All tests in the class share this server and its dispatcher, one test after another.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath holds no query string, so only the path chooses the answer.
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/carport/business/shop/goods/search/list")) {
                    return ok("[{\"carId\":5,\"goodsId\":\"51\",\"goodsName\":\"春风 250SR\",\"goodPrice\":\"21980\",\"subsidy\":\"500\"},"
                            + "{\"carId\":6,\"goodsId\":\"61\",\"goodsName\":\"无极 300RR\",\"goodPrice\":\"25800\",\"subsidy\":\"0\"}]");
                }
                // The 5 in this path is the car id the owners test passes to actionStart; any
                // other id would get a 404.
                if (path.endsWith("/carport/driver/license/userAuth/5/list")) {
                    return ok("[{\"uid\":\"71\",\"username\":\"阿骑\",\"avatar\":\"\",\"gender\":1,\"brief\":\"\"},"
                            + "{\"uid\":\"72\",\"username\":\"小摩\",\"avatar\":\"\",\"gender\":2,\"brief\":\"\"}]");
                }
                if (path.endsWith("/carport/car/oil/record/list")) {
                    return ok("[{\"id\":\"81\",\"oilNum\":\"1\",\"oilDate\":\"2026-03-01\",\"currentMileage\":\"1200\",\"payPrice\":\"120\"},"
                            + "{\"id\":\"82\",\"oilNum\":\"2\",\"oilDate\":\"2026-03-09\",\"currentMileage\":\"1500\",\"payPrice\":\"98\"}]");
                }
                if (path.endsWith("/carport/goods/info/car/detail")) {
                    return ok("{\"carId\":\"5\",\"brandName\":\"春风\",\"goodsCarName\":\"250SR 标准版\"}");
                }
                // This route is also keyed on car id 5, the id the measured-data test passes.
                if (path.endsWith("/carport/goods/car/measured/5")) {
                    return ok("{\"carId\":\"5\",\"quicken\":\"5.8\",\"retardation\":\"32\","
                            + "\"businessEssayDTO\":{\"id\":\"77\",\"title\":\"春风实测\",\"authorName\":\"阿骑\"}}");
                }
                if (path.endsWith("/shop/query/list")) {
                    return ok("[{\"shopId\":91,\"shopName\":\"西湖摩托车行\",\"distance\":\"1.2\",\"address\":\"西湖路1号\"},"
                            + "{\"shopId\":92,\"shopName\":\"钱江摩托车行\",\"distance\":\"3.4\",\"address\":\"钱江路2号\"}]");
                }
                if (path.endsWith("/shop/drivingTest/detail")) {
                    return ok("{\"shopId\":\"9\",\"shopName\":\"阿骑驾校\",\"vipStyle\":1,"
                            + "\"types\":[{\"id\":\"1\",\"type\":\"1\",\"className\":\"周末班\"},{\"id\":\"2\",\"type\":\"2\",\"className\":\"快速班\"}]}");
                }
                // Unmatched requests, including those for ids other than the ones above, get a
                // 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // This is set after start because the URL carries the port the server was given.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Puts the given JSON, unquoted, as the value of an envelope with code "0" and an empty msg,
    // so the value must be a valid JSON array or object.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            // The real sleep gives the network thread time to answer, and the 20 ms of looper time
            // then runs whatever it posted back to the UI.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown TextView under root whose text is text, or null. */
    private static TextView findText(View root, String text) {
        // Because of isShown, a row scrolled out of the window or hidden is not found, so tests
        // scroll before they search.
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

    /** Taps the row that shows text: the nearest ancestor that takes clicks. */
    private static void tapRowOf(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            // The climb stops at the first ancestor with a click listener; above the decor view
            // the parent is not a View, so a label with no clickable ancestor ends in null.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("no clickable row shows " + text, view);
        view.performClick();
        // Idling runs the work the click posted, so the started intent is recorded before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A starter that started nothing fails here with an assert, instead of building an
        // activity from a null intent.
        assertNotNull(intent);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // A method-level qualifiers value without a leading plus replaces the class's h1600dp, so this
    // screen is laid out at 360 by 640 dp.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void askPriceSuccessShowsTheSameModelsOnSaleAndOpensATappedOne() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The goods id travels only in the request; the search-list route returns the same two
        // items for any id.
        AskPriceSuccessActivity.Companion.actionStart(from, AskPriceExtraEntity.AskPriceExtraEntityBuilder
                .anAskPriceExtraEntity().withGoodsId("40").withFromPage(0)
                .withLatAndLonEntity(LatAndLonEntity.getDefaultCityInfo()).build());
        AskPriceSuccessActivity success = open(AskPriceSuccessActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = success.getWindow().getDecorView();

        // Both model names come only from the search-list answer.
        waitFor(() -> findText(decor, "春风 250SR") != null && findText(decor, "无极 300RR") != null);
        assertNotNull(findText(decor, "询价成功"));
        // In the answer, 500 occurs only as the first item's subsidy; the second item's subsidy of
        // 0 is not checked.
        assertNotNull(findText(decor, "500"));
        ReadableScreen.assertReadable(success);
        // The second row is tapped, and only the class of the activity it starts is checked.
        tapRowOf(success, "无极 300RR");
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(MotorDetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void certifiedOwnersShowTheServersRidersAndOpenATappedOne() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The id "5" matches the owners route in the dispatcher.
        KMotorCertifyOwnerListActivity.Companion.actionStart(from, "5");
        KMotorCertifyOwnerListActivity owners = open(KMotorCertifyOwnerListActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = owners.getWindow().getDecorView();

        // Both usernames come only from the owners answer.
        waitFor(() -> findText(decor, "阿骑") != null && findText(decor, "小摩") != null);
        ReadableScreen.assertReadable(owners);
        tapRowOf(owners, "小摩");
        Intent next = shadowOf(owners).getNextStartedActivity();
        assertEquals(UserBio2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void fuelLogShowsTheServersRecordsAndOpensATappedOne() throws InterruptedException {
        // Login state lives in the shared static holder, so it is set before the route starts.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.startUri(from, "/oil-report");
        MotorOilListActivity log = open(MotorOilListActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = log.getWindow().getDecorView();

        // Both record dates must be shown, so both rows were bound from the answer.
        waitFor(() -> findText(decor, "2026-03-01") != null && findText(decor, "2026-03-09") != null);
        ReadableScreen.assertReadable(log);
        tapRowOf(log, "2026-03-09");
        Intent next = shadowOf(log).getNextStartedActivity();
        assertEquals(MotorOilDetailActivity.class.getName(), next.getComponent().getClassName());
    }


    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void measuredDataShowTheServersFiguresAndOpenTheTappedReport() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The id "5" matches the measured route in the dispatcher.
        CarportMeasuredActivity.Companion.actionStart(from, "5");
        CarportMeasuredActivity measured = open(CarportMeasuredActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = measured.getWindow().getDecorView();

        // The two figure labels are fixed texts of the screen, while the report title comes from
        // the answer's businessEssayDTO.
        waitFor(() -> findText(decor, "加速实测") != null && findText(decor, "制动实测") != null
                && findText(decor, "春风实测") != null);
        // The source line is a fixed prefix followed by the essay's authorName.
        assertNotNull(findText(decor, "实测来自：阿骑"));
        // This title is the car detail answer's brandName and goodsCarName joined by one space.
        assertNotNull(findText(decor, "春风 250SR 标准版"));
        ReadableScreen.assertReadable(measured);
        tapRowOf(measured, "春风实测");
        Intent next = shadowOf(measured).getNextStartedActivity();
        assertEquals(DetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drivingSchoolShowsTheServersCoursesAndOpensATappedOne() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DrivingTestDetailActivity.Companion.actionStart(from, "9");
        DrivingTestDetailActivity school = open(DrivingTestDetailActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = school.getWindow().getDecorView();

        // the courses sit below the school's banner and card
        RecyclerView page = school.findViewById(R.id.vRecyclerView);
        // The wait asks for more than two items: the two at the top plus at least one course.
        waitFor(() -> page.getAdapter() != null && page.getAdapter().getItemCount() > 2);
        // Brings position 2, the first course, into the 640 dp window, so it is laid out and
        // shown; findText skips views that are not shown.
        page.scrollToPosition(2);
        // Each course's type becomes a label in front of its className. Type 1 with its class name
        // gives the first text, and type 2 with its class name gives the second.
        waitFor(() -> findText(decor, "D证 周末班") != null && findText(decor, "E证 快速班") != null);
        ReadableScreen.assertReadable(school);
        tapRowOf(school, "E证 快速班");
        Intent next = shadowOf(school).getNextStartedActivity();
        assertEquals(DrivingClassDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void dealerListShowsTheServersDealers() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // This test only checks that the dealers are drawn and readable; no row is tapped.
        MotorAgencyListActivity.actionStartForMain(from);
        MotorAgencyListActivity dealers = open(MotorAgencyListActivity.class, shadowOf(from).getNextStartedActivity());
        View decor = dealers.getWindow().getDecorView();

        // Both shop names come only from the shop query answer.
        waitFor(() -> findText(decor, "西湖摩托车行") != null && findText(decor, "钱江摩托车行") != null);
        // the rows' recommend mark and an unpaid dealer's two hints: no code gives them a word
        ReadableScreen.allowingEmpty(R.id.tv_recommend, R.id.vImgAuthorTV, R.id.vNotMemberHintTV)
                .assertReadable(dealers);
    }
}
