/*
 * Robolectric tests that start real screens against a MockWebServer and read back what their rows
 * show. A class-wide dispatcher answers each API path with fixed JSON wrapped by ok(). It records
 * the pin request body and each live page asked for, and returns 404 for anything else. Each test
 * sets a user and a stored city, starts its screen, usually through the screen's own starter with
 * the intent captured from the host, and polls with waitFor until the rows fill. It then checks
 * the rows' texts and what a tap starts or sends.
 */
package com.ralrarix.motorfans.modules.live;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingFragmentContract;
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingFragmentPresenter;
import com.ralrarix.motorfans.modules.index.feed.live.FeedLiveChannelFragment;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity;
import com.ralrarix.motorfans.modules.live.gift.LiveGiftUserListBottomDialog;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneMoreActivity;
import com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListActivity;
import com.ralrarix.motorfans.modules.zone.topic.ZoneTopicManagerActivity;
import com.ralrarix.motorfans.search.SearchMainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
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
 * Rows of content screens fed by a local API server: each screen opens through its own starter and
 * its rows show the server's texts. The extra instrumented package gives this class a sandbox (and
 * API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.live.gift"})
public class LiveSearchAndZoneRowsServerTest {

    // One server serves the whole class. It starts in the BeforeClass hook and shuts down in
    // AfterClass, so every test shares its dispatcher and the two recorded fields.
    private static final MockWebServer api = new MockWebServer();
    /** The form the pin request sent, once a topic is pinned. */
    private static volatile String pinRequest;
    /** The pages the live channel asked for, in order. */
    private static final List<String> livePagesAsked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Rules are tried top to bottom and match on the path's ending. The narrower car search
        // rule, keyed on 巧格, therefore has to come before the general car tab rule, which would
        // otherwise answer every key with the two brands.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Only lucky bag 77, the id the winners test opens its dialog with, has winners.
                // The first carries an energy count and the second a prize name, the texts the two
                // rows are checked against.
                if (path.endsWith("/live/app/lucky/bag/win/prize/list/77")) {
                    return ok("{\"total\":\"2\",\"listData\":["
                            + "{\"uid\":\"5\",\"username\":\"阿骑\",\"avatar\":\"\",\"type\":\"1\",\"winEnergyNum\":\"50\"},"
                            + "{\"uid\":\"6\",\"username\":\"小米\",\"avatar\":\"\",\"type\":\"2\",\"luckyBagName\":\"头盔\"}]}");
                }
                if (path.endsWith("/forum/public/searchController/car/tab") && "巧格".equals(request.getRequestUrl().queryParameter("key"))) {
                    // A model the server sends with no price fields at all.
                    return ok("[{\"type\":\"car_detail\",\"list\":[{\"id\":51,\"type\":\"car_detail\",\"subject\":\"巧格i\",\"goodsSaleStatus\":\"1\"}]}]");
                }
                // Any other car search key gets two brands with car counts 12 and 9. The brand
                // test searches for 本田 and reads the first count back.
                if (path.endsWith("/forum/public/searchController/car/tab")) {
                    return ok("[{\"type\":\"brand_detail\",\"list\":["
                            + "{\"id\":7,\"subject\":\"本田\",\"carCount\":12},"
                            + "{\"id\":8,\"subject\":\"雅马哈\",\"carCount\":9}]}]");
                }
                // The zone's topic list holds topic 41 with status 0 and topic 42 with status 1.
                // The test expects the first row to offer 置顶 and the second 取消置顶.
                if (path.endsWith("/hoopController/action-22063")) {
                    return ok("[{\"id\":41,\"title\":\"周末约骑\",\"logo\":\"\",\"type\":\"short_topic\",\"status\":0},"
                            + "{\"id\":42,\"title\":\"改装分享\",\"logo\":\"\",\"type\":\"short_topic\",\"status\":1}]");
                }
                if (path.endsWith("/hoopController/action-22062")) {
                    // The dispatcher runs on the server's thread, so the form is kept in a
                    // volatile field that the test thread polls through waitFor.
                    pinRequest = request.getBody().readUtf8();
                    return ok("\"\"");
                }
                // Two zone members. The member grid adds one more cell after them, which the
                // members test taps.
                if (path.endsWith("/hoopController/action-22036")) {
                    return ok("{\"total\":2,\"list\":["
                            + "{\"userId\":5,\"userName\":\"阿骑\",\"avatar\":\"\",\"type\":2},"
                            + "{\"userId\":6,\"userName\":\"小米\",\"avatar\":\"\",\"type\":6}]}");
                }
                // Ads are answered only when clientPages is 81, the page the king area presenter
                // asks for. The single ad has position 0.
                if (path.endsWith("/advert/public/find/details") && "81".equals(request.getRequestUrl().queryParameter("clientPages"))) {
                    // The king area's ad, sent without a place in the row.
                    return ok("{\"81\":[{\"id\":3,\"adName\":\"签到\",\"position\":0}]}");
                }
                if (path.endsWith("/live/app/v2/list")) {
                    // A full page of 20 rooms, named after the page asked for.
                    String page = request.getRequestUrl().queryParameter("page");
                    // The page is recorded before the answer is built. The list therefore holds
                    // pages in request order, even if the client drops an answer.
                    livePagesAsked.add(page);
                    StringBuilder rooms = new StringBuilder();
                    // Each room's id and title embed the page number. For example, page "1" gives
                    // ids "11" to "120" and titles 第1页直播1 to 第1页直播20, so a row's text tells which
                    // page it came from.
                    for (int i = 1; i <= 20; i++) {
                        // The comma is added before every room except the first, so the array has
                        // no trailing comma.
                        rooms.append(i > 1 ? "," : "").append("{\"id\":\"").append(page).append(i)
                                .append("\",\"title\":\"第").append(page).append("页直播").append(i).append("\"}");
                    }
                    return ok("{\"listData\":[" + rooms + "]}");
                }
                // A screen asking for a path not listed here gets a failed request rather than
                // data.
                return new MockResponse().setResponseCode(404);
            }
        });
        // start() comes before url() so the base URL carries the bound port. Both properties are
        // set before any test builds a screen.
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
        System.setProperty("baidu.location", "31.2304,121.4737,上海市,上海市,黄浦区");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Clearing the properties keeps later classes in the same JVM from reading this server's
        // address after it is shut down.
        System.clearProperty("api.base.url");
        System.clearProperty("baidu.location");
        api.shutdown();
    }

    // Every answer shares one envelope: code "0", an empty msg, and the given value inserted as
    // raw JSON. Callers must therefore pass text that is already valid JSON, such as a quoted
    // string or an array.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // The condition is checked before each sleep, so an answer already shown costs no wait.
        // The sleep lets the server thread reply, and idling the main looper runs the callbacks
        // that bind the reply.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition never held, the test fails here rather than going on to read empty
        // rows.
        assertTrue(shown.getAsBoolean());
    }

    /** The texts of the row at the given position, in layout order. */
    private static List<String> rowTexts(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        // Only a position that is laid out has a holder. An unbound position yields an empty list,
        // which keeps a waitFor poll going instead of throwing.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            collectTexts(holder.itemView, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden and gone text views are left out. The walk is depth first, so the texts come in
        // child order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Before
    public void logIn() {
        // Every test runs with the same user id and token in the shared user holder.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // The city the user picked for local results (the car search sends it with each query).
        LocationCache city = new LocationCache();
        city.setProvince("上海市");
        city.setCityName("上海市");
        // The stored city is saved before each test. The city change test overwrites it with 北京市,
        // and this resets it for the tests that follow.
        BusinessLocationManager.SingleHolder.INSTANCE.getInstance().saveCarportCache(city);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void luckyBagWinnersShowTheirNamesAndPrizes() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is built on a bare activity with lucky bag id "77", the id the server has
        // winners for.
        LiveGiftUserListBottomDialog dialog = new LiveGiftUserListBottomDialog(host, 0, "77");
        dialog.show();

        RecyclerView list = dialog.findViewById(R.id.vLiveGoodsRV);
        // Waiting for the second row to show two texts means both rows are bound before the first
        // one is read.
        waitFor(() -> rowTexts(list, 1).size() >= 2);
        assertEquals("阿骑", rowTexts(list, 0).get(0));
        assertEquals("50能量", rowTexts(list, 0).get(1));
        assertEquals("小米", rowTexts(list, 1).get(0));
        assertEquals("头盔", rowTexts(list, 1).get(1));
        ReadableScreen.assertReadable(dialog);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void carSearchShowsTheFoundBrandsAndATapOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // actionStart only starts an intent from the host. Robolectric records it, and the search
        // screen is built from that intent so the starter's real extras are used.
        SearchMainActivity.actionStart(host, "本田", 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class, intent).setup().get();

        // The brand list is looked up only after it exists, and its rows are awaited after that.
        waitFor(() -> search.findViewById(R.id.brandRv) != null);
        RecyclerView brands = search.findViewById(R.id.brandRv);
        waitFor(() -> rowTexts(brands, 1).size() >= 2);
        assertEquals("本田", rowTexts(brands, 0).get(0));
        // 共包含12辆车 is built from the first brand's carCount of 12.
        assertEquals("共包含12辆车", rowTexts(brands, 0).get(1));
        assertEquals("雅马哈", rowTexts(brands, 1).get(0));

        ReadableScreen.assertReadable(search);
        // Tapping the container of the second row (brand id 8) must start the brand detail screen.
        brands.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlContainer).performClick();
        Intent brand = shadowOf(search).getNextStartedActivity();
        assertNotNull(brand);
        assertEquals(MBrandDetailActivity.class.getName(), brand.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void carSearchShowsAModelWithoutPricesAsNoQuote() throws InterruptedException {
        // Regression: a model row with no price fields threw on Double.valueOf(null) and showed no 暂无报价.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchMainActivity.actionStart(host, "巧格", 1);
        // The key 巧格 routes the request to the server's model that has no price fields.
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        List<String> texts = new ArrayList<>();

        // The whole window is scanned because the model is checked by text alone. texts is cleared
        // each round, so the last pass is what the failure message shows.
        waitFor(() -> {
            texts.clear();
            collectTexts(search.getWindow().getDecorView(), texts);
            return texts.contains("巧格i");
        });
        assertTrue(texts.toString(), texts.contains("暂无报价"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneTopicsShowTheirTitlesAndPinStateAndATapOpensOrPinsOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Zone id "12" goes to the Kotlin companion starter; it is also the hoopId the pin form
        // must carry.
        ZoneTopicManagerActivity.Companion.newInstance(host, "12");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ZoneTopicManagerActivity topics = Robolectric.buildActivity(ZoneTopicManagerActivity.class, intent).setup().get();

        RecyclerView list = topics.findViewById(R.id.topicmana_recyclerView);
        // Each row also holds its swipe menu's delete button and the topic icon's letter.
        waitFor(() -> rowTexts(list, 1).contains("改装分享"));
        assertTrue(rowTexts(list, 0).toString(), rowTexts(list, 0).containsAll(Arrays.asList("周末约骑", "置顶")));
        assertTrue(rowTexts(list, 1).toString(), rowTexts(list, 1).containsAll(Arrays.asList("改装分享", "取消置顶")));
        ReadableScreen.assertReadable(topics);

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // A click on llMain, the row's main area, must start the topic detail screen.
        row.findViewById(R.id.llMain).performClick();
        Intent detail = shadowOf(topics).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(ShortTopicDetailActivity.class.getName(), detail.getComponent().getClassName());

        ArrayList<View> pin = new ArrayList<>();
        // findViewsWithText matches text containing the word, ignoring case. Row 0 has status 0,
        // so its first match is its 置顶 label, which is tapped next.
        row.findViewsWithText(pin, "置顶", View.FIND_VIEWS_WITH_TEXT);
        pin.get(0).performClick();
        waitFor(() -> pinRequest != null);
        // Only substrings are checked: hoopId=12 and topic 41, the topic in the tapped row. Other
        // fields and their order are left open.
        assertTrue(pinRequest, pinRequest.contains("hoopId=12") && pinRequest.contains("41"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneMembersShowTheirNamesAndTheAddCellOpensTheInvitations() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The zone id and user id are passed as strings, the way the starter takes them, with an
        // empty ZoneInfo.
        UserZoneMoreActivity.Companion.newInstance(host, "12", "1024", "2", new ZoneInfo(), "2");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        UserZoneMoreActivity members = Robolectric.buildActivity(UserZoneMoreActivity.class, intent).setup().get();

        RecyclerView grid = members.findViewById(R.id.zone_more_rv);
        // Three items are the two members from the server plus the add cell. Position 2 must also
        // be laid out before it can be tapped.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3
                && grid.findViewHolderForAdapterPosition(2) != null);
        assertTrue(rowTexts(grid, 0).toString(), rowTexts(grid, 0).contains("阿骑"));
        assertTrue(rowTexts(grid, 1).toString(), rowTexts(grid, 1).contains("小米"));

        ReadableScreen.assertReadable(members);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Idling runs any start the click posted, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent invite = shadowOf(members).getNextStartedActivity();
        assertNotNull(invite);
        assertEquals(InvitationListActivity.class.getName(), invite.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void kingAreaShowsAnAdThatCameWithoutAPlace() throws InterruptedException {
        // Regression: an ad at position 0 made the presenter remove index -1, and the area got no ads.
        List<List<AdInfoBean>> shown = new CopyOnWriteArrayList<>();
        // A dynamic proxy stands in for the area's view. Only displayKingInfo calls are recorded,
        // each list copied so later changes by the presenter cannot alter it. Object methods go to
        // the shown list, and any other method returns null.
        HomeTopKingFragmentContract.IView area = (HomeTopKingFragmentContract.IView) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{HomeTopKingFragmentContract.IView.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(shown, args);
                    }
                    if ("displayKingInfo".equals(method.getName())) {
                        shown.add(new ArrayList<>((List<AdInfoBean>) args[0]));
                    }
                    return null;
                });
        // requestAd is the only call the presenter gets. waitFor then idles the looper until
        // displayKingInfo has been called.
        new HomeTopKingFragmentPresenter(area).requestAd();

        waitFor(() -> !shown.isEmpty());
        // The one-ad answer with position 0 must reach the view as a list of exactly that one ad.
        assertEquals(1, shown.get(0).size());
        assertEquals("签到", shown.get(0).get(0).adName);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void liveChannelAsksForTheFirstPageAgainAfterACityChange() throws InterruptedException {
        // Regression: a new city asked for the next page and added it under the old city's rooms.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment to the content frame at once, so its views can be found
        // by id right after.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FeedLiveChannelFragment.Companion.newInstance("")).commitNow();
        RecyclerView rooms = host.findViewById(R.id.recyclerView);
        SwipeRefreshLayout refresh = host.findViewById(R.id.container);
        // Waiting for the refresh to stop as well as for the first room means the first load has
        // finished. The count taken next then covers every page asked so far.
        waitFor(() -> rowTexts(rooms, 0).contains("第1页直播1") && !refresh.isRefreshing());
        // asked is the index the first request after the city change will take in the page list.
        int asked = livePagesAsked.size();

        LocationCache beijing = new LocationCache();
        beijing.setProvince("北京市");
        beijing.setCityName("北京市");
        // The new city is stored before the event is posted, so code reacting to the event reads
        // 北京市 from the cache.
        BusinessLocationManager.SingleHolder.INSTANCE.getInstance().saveCarportCache(beijing);
        ChooseAddressVO2Impl.Builder address = new ChooseAddressVO2Impl.Builder();
        // The event goes to the default EventBus, built from a province and city made by the
        // address builder.
        EventBus.getDefault().post(new CarPortCityChangeEvent(address.createProvince("北京市", "110000", "39.90", "116.40"),
                address.createCity("北京市", "北京市", "39.90", "116.40")));
        waitFor(() -> livePagesAsked.size() > asked);

        // The first request after the change must ask for page "1". If only page 1 was asked
        // before, the list must become [1, 1], not [1, 2].
        assertEquals(livePagesAsked.toString(), "1", livePagesAsked.get(asked));
    }
}
