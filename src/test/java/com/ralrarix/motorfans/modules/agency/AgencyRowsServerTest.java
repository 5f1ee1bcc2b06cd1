/*
 * Drives the dealer screens against a local MockWebServer that answers four shop-77 paths and
 * returns 404 for everything else. The server starts once for the class, and its root URL goes
 * into the system property api.base.url; both are undone after the last test. Four tests launch a
 * screen through its starter on a plain host activity and poll the main looper until server data
 * is on screen. They then run the shared readability check, and some follow a tap to the next
 * screen or dialog. The last test uses a proxy view to catch what a presenter delivers when its
 * requests fail.
 */
package com.ralrarix.motorfans.modules.agency;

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

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.price.AskPriceContact;
import com.ralrarix.motorfans.cars.driving.detail.DrivingTestDetailActivity;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDrivePresenter;
import com.ralrarix.motorfans.modules.agency.sub.AgencyDrivingSubListActivity;
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity;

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
 * Dealer (agency) screens fed by a local API server. The API singletons keep the server they were
 * first built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.agency.widget"},
        qualifiers = "w360dp-h640dp")
public class AgencyRowsServerTest {

    // Static, so the one server outlives every test; its dispatcher answers by path suffix alone,
    // whatever the method or query.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/carport/shop/driving/detail")) {
                    // Two course types, 1 and 2, each with className, price, groupPrice and
                    // serviceDesc.
                    return ok("{\"types\":[{\"id\":\"1\",\"shopId\":\"77\",\"type\":1,\"className\":\"周末班\",\"price\":\"3000\",\"groupPrice\":\"2800\",\"serviceDesc\":\"包接送\"},"
                            + "{\"id\":\"2\",\"shopId\":\"77\",\"type\":2,\"className\":\"速成班\",\"price\":\"4000\",\"groupPrice\":\"3600\",\"serviceDesc\":\"含考试费\"}]}");
                }
                if (path.endsWith("/carport/shop/goods/trialRun")) {
                    // Two models for the trial-run list; the list test waits for the second name
                    // and taps the first.
                    return ok("[{\"goodId\":31,\"goodName\":\"春风 450SR\",\"brandId\":\"12\",\"minPrice\":\"33000\"},"
                            + "{\"goodId\":32,\"goodName\":\"本田 CM300\",\"brandId\":\"13\",\"minPrice\":\"32800\"}]");
                }
                if (path.endsWith("/carport/shop/detail/77")) {
                    return ok("{\"shopId\":77,\"shopName\":\"西湖摩托车行\",\"address\":\"杭州市西湖区文三路 1 号\",\"completeAddress\":\"浙江省杭州市西湖区文三路 1 号\",\"distance\":\"1.2km\",\"favpv\":12,\"hoopId\":\"\"}");
                }
                if (path.endsWith("/carport/business/shop/score/list/77")) {
                    // An empty score list, so the score screen has to fall back to its empty hint.
                    return ok("[]");
                }
                // The test-drive agency lists land here as a bare 404, which the last test relies
                // on to make both of its requests fail.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Published after start(), once api.url knows the bound port.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps a JSON value in the envelope with code "0" and an empty msg; the value goes in
    // unescaped and must already be JSON, so ok("[]") gives a value of [].
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each turn sleeps 50 ms of real time for network threads, then runs only main-looper
        // tasks already due, without advancing the looper clock; 200 turns cap the wait at about
        // ten seconds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    @Before
    public void logIn() {
        // Every test runs signed in as uid 1024 with a token.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    public void drivingSchoolListShowsTheServersCoursesAndOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Agency agency = new Agency();
        // Only shopId is set; 77 is the id the dispatcher's paths are keyed on.
        agency.shopId = 77;
        AgencyDrivingSubListActivity.Companion.actionStart(host, agency);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        AgencyDrivingSubListActivity list = Robolectric.buildActivity(AgencyDrivingSubListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);

        // Waits for exactly two attached rows, one per course in the answer; any other count keeps
        // waiting until the limit fails the test.
        waitFor(() -> rows.getChildCount() == 2);
        ReadableScreen.assertReadable(list);
        View first = rows.getChildAt(0);
        // Worked case: type 1 with className 周末班 must read D证 周末班, while type 2 with 速成班 must read
        // E证 速成班, and the info line shows serviceDesc 包接送.
        assertEquals("D证 周末班", ((TextView) first.findViewById(R.id.vNameTV)).getText().toString());
        assertEquals("包接送", ((TextView) first.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("E证 速成班", ((TextView) rows.getChildAt(1).findViewById(R.id.vNameTV)).getText().toString());

        first.performClick();
        // performClick runs the listener at once; idling then runs anything it posted before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DrivingTestDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void trialRunListShowsTheServersModelsAndBooksOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Agency agency = new Agency();
        agency.shopId = 77;
        AgencySubListActivity.Companion.actionStart(host, agency, AgencySubListActivity.INDEX_TRIAL_CAR);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        AgencySubListActivity list = Robolectric.buildActivity(AgencySubListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();

        // Searches the whole decor view rather than one list id, waiting for the second model's
        // name wherever it is drawn.
        waitFor(() -> withText(root, "本田 CM300") != null);
        ReadableScreen.assertReadable(list);
        TextView first = withText(root, "春风 450SR");
        assertNotNull(first);
        View row = first;
        // Climbs from the name label to the direct child of the RecyclerView, which is the row
        // itself and the view that gets clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BookTestDriveActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void scoreListOfAnUnratedAgencyShowsItsBoardAndTheEmptyHint() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Agency agency = new Agency();
        agency.shopId = 77;
        AgencyScoreListActivity.Companion.actionStart(host, agency);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        AgencyScoreListActivity scores = Robolectric.buildActivity(AgencyScoreListActivity.class, intent).setup().get();
        View root = scores.getWindow().getDecorView();

        // Waits for the empty hint, shown once the empty score list has been answered.
        waitFor(() -> withText(root, "还未有人对商家做出评价") != null);
        ReadableScreen.assertReadable(scores);
        // withText ignores visibility, so finding the hint is not enough; its own visibility is
        // checked here.
        assertEquals(View.VISIBLE, withText(root, "还未有人对商家做出评价").getVisibility());
        assertNotNull(withText(root, "全部口碑"));

        withText(root, "最有帮助").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the last dialog created in this test, which has to be the score
        // sheet opened by the tap on 最有帮助.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgencyScoreBottomDialog);
    }

    @Test
    public void agencyDetailShowsTheServersShopNameAndAddress() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AgencyDetailActivity.Companion.actionStart(host, "77");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        AgencyDetailActivity detail = Robolectric.buildActivity(AgencyDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();

        // The shop name shows that the detail answer has arrived, so the state-view check that
        // follows applies to the loaded page.
        waitFor(() -> withText(root, "西湖摩托车行") != null);
        // Once the shop has loaded, the page's state view (loading, then content) is gone, not an error over it.
        assertEquals(View.GONE, detail.stateView.getVisibility());
        // an unpaid shop's hint: no code gives it a word
        ReadableScreen.allowingEmpty(R.id.vNotPayHintTV).assertReadable(detail);
    }

    @Test
    public void testDriveAgencyListThatFailsReachesTheViewAsAnEmptyList() throws InterruptedException {
        // the server has no agency list (404), so both requests fail
        List<Object> shown = new ArrayList<>();
        // A dynamic proxy stands in for the screen: it records the first argument of each call to
        // a method whose name ends in AgencyDates, and returns null for every call.
        AskPriceContact.View view = (AskPriceContact.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AskPriceContact.View.class}, (proxy, method, args) -> {
                    // The args check skips calls with no arguments, for which a proxy handler
                    // receives null rather than an empty array.
                    if (method.getName().endsWith("AgencyDates") && args != null) shown.add(args[0]);
                    return null;
                });
        // Built on the proxy alone with no activity, so only the presenter's request and callback
        // path runs.
        BookTestDrivePresenter presenter = new BookTestDrivePresenter(view);
        presenter.fetchRecommendAgencyDates("12", "31");
        presenter.fetchNearByRecommendAgencyDates("12", "31");

        waitFor(() -> shown.size() == 2);
        // Both deliveries have to be empty lists; List equality compares elements, so any empty
        // List passes, not only an ArrayList.
        assertEquals(Arrays.asList(new ArrayList<>(), new ArrayList<>()), shown);
    }

    // Depth-first search for the first TextView whose text equals the given one, in child order;
    // visibility is not checked, so hidden views match too.
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
