/*
 * Robolectric tests that drive the search screens against a MockWebServer started once for the
 * class. A dispatcher picks a canned JSON answer by request path and query parameters, and records
 * paths and some parameters in static lists that the tests read back. Each screen test starts its
 * screen through the screen's own starter from a bare host activity, builds it from the captured
 * intent, then polls the main looper with waitFor until the expected texts show. findText,
 * clickable and outerList walk the view tree to find shown text, the view that handles its tap,
 * and the page's scrolling list. tapAndFollow clicks and returns the class of the next started
 * activity.
 */
package com.ralrarix.motorfans.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;


import com.google.gson.Gson;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsMotorCicleModelBinding;
import com.ralrarix.motorfans.dbcache.CacheManager;
import com.ralrarix.motorfans.modules.carbarn.bean.GoodHoopVOBean;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.search.main.HomeSearchActivity;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVHCreator;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2;
import com.ralrarix.motorfans.search.tab.type.SearchTabFragment;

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
import org.robolectric.android.controller.ActivityController;

/**
 * The search screen's rows fed by a local API server: the screen opens through its own starter,
 * its rows show the server's texts and a tap opens the next screen. The extra instrumented package
 * gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.search.tab.all"})
public class SearchRowsServerTest {

    // One server for the whole class, started in the BeforeClass method and shut down in the
    // AfterClass one. Its URL is only known once it has started.
    private static final MockWebServer api = new MockWebServer();
    // Every request path the server saw, in arrival order. It is copy-on-write because the
    // dispatcher adds from the server's thread while the test thread reads, and waitFor prints it
    // when a wait fails.
    private static final List<String> asked = new CopyOnWriteArrayList<>();
    // The key parameter of each all-tab search, stored as the text "null" when absent. It is never
    // cleared, so it also keeps keys from earlier tests in the class.
    private static final List<String> searchedKeys = new CopyOnWriteArrayList<>();
    // Each shop search as page:searchType, for example 1:null when the request carries no
    // searchType. The shop test compares the whole list, so no other test here may ask for shops.
    private static final List<String> shopSearches = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Answers are chosen by checking branches in order. The key-specific all-search branches
        // must come before the catch-all branch for the same path, or they would never be reached.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The encoded path leaves out the query, so branches read parameters separately.
                // The suffix match lets any base path come before the API path.
                String path = request.getRequestUrl().encodedPath();
                asked.add(path);
                // Logs the key of every all-tab search before any branch answers, so the
                // typed-keyword test can find it whatever the key.
                if (path.endsWith("/forum/public/searchController/all")) {
                    searchedKeys.add(String.valueOf(request.getRequestUrl().queryParameter("key")));
                }
                // Key 铃木 gets a brand card and one used bike. Its price 21800 and comma-joined
                // provideService are what the used-bike test expects to see as 21,800 and as two
                // separate tags.
                if (path.endsWith("/forum/public/searchController/all") && "铃木".equals(request.getRequestUrl().queryParameter("key"))) {
                    return ok("[{\"contentType\":\"brandInfo\",\"jsonObject\":{\"brandId\":8,\"brandName\":\"铃木\",\"carNum\":1}},"
                            + "{\"contentType\":\"secondhandCar\",\"jsonObject\":[{\"id\":401,\"title\":\"铃木 GSX250R\",\"price\":21800,"
                            + "\"status\":1,\"ifSell\":0,\"placeStatus\":1,\"newCarSource\":1,\"provideService\":\"包过户,可分期\"}]}]",
                            "{\"nextPage\":\"2\",\"haveNextPage\":\"0\"}");
                }
                // Key 雅迪 gets one new-energy model with no totalScore, for the unrated-model test.
                if (path.endsWith("/forum/public/searchController/all") && "雅迪".equals(request.getRequestUrl().queryParameter("key"))) {
                    return ok("[{\"contentType\":\"carNewEnergyType\",\"jsonObject\":{\"total\":1,\"labelId\":0,\"goodTypeEum\":\"1\",\"goodListNewVOS\":["
                            + "{\"goodId\":51,\"brandName\":\"雅迪\",\"goodName\":\"冠能E9\",\"saleStatus\":1}]}}]",
                            "{\"nextPage\":\"2\",\"haveNextPage\":\"0\"}");
                }
                // Any other key gets a brand card, two hot models (only CB400X carries a score), a
                // circle card with one moment, two circles (踏板圈 with an empty img list, 复古圈 with
                // none) and an empty article group. The ext reports no next page.
                if (path.endsWith("/forum/public/searchController/all")) {
                    return ok("[{\"contentType\":\"brandInfo\",\"jsonObject\":{\"brandId\":7,\"brandName\":\"本田\",\"carNum\":2}},"
                            + "{\"contentType\":\"hotGoods\",\"jsonObject\":["
                            + "{\"goodId\":31,\"goodName\":\"CB400X\",\"totalScore\":\"4.5\",\"saleStatus\":1},"
                            + "{\"goodId\":32,\"goodName\":\"NX400\",\"saleStatus\":1}]},"
                            + "{\"contentType\":\"goodsHoop\",\"jsonObject\":{\"id\":61,\"name\":\"本田车友会\",\"memberCnt\":12,\"browseCnt\":30,"
                            + "\"hoopMomentVOS\":[{\"id\":5,\"type\":\"moment_detail\",\"content\":\"周末骑行\"}]}},"
                            + "{\"contentType\":\"hoop\",\"jsonObject\":["
                            + "{\"id\":81,\"subject\":\"踏板圈\",\"carCount\":12,\"viewcnt\":40,\"status\":0,\"authStatus\":1,\"img\":[]},"
                            + "{\"id\":82,\"subject\":\"复古圈\",\"carCount\":30,\"viewcnt\":50,\"status\":0,\"authStatus\":1}]},"
                            + "{\"contentType\":\"article\",\"jsonObject\":[]}]",
                            "{\"nextPage\":\"2\",\"haveNextPage\":\"0\"}");
                }
                // Shop searches are told apart by type=shop_detail. They must be caught here,
                // before the general action branch below takes every other type.
                if (path.endsWith("/forum/public/searchController/action-2000101V3")
                        && "shop_detail".equals(request.getRequestUrl().queryParameter("type"))) {
                    // The shop type: every answer, whatever was asked, carries the zero-result flag.
                    shopSearches.add(request.getRequestUrl().queryParameter("page") + ":"
                            + request.getRequestUrl().queryParameter("searchType"));
                    // Every shop answer sets searchType to other in its ext. The shop test expects
                    // the next request to send that value back.
                    return ok("[{\"type\":\"shop_detail\",\"list\":[{\"id\":701,\"type\":\"shop_detail\","
                            + "\"subject\":\"华东摩托维修\",\"location\":\"上海市黄浦区\",\"lastScore\":\"3.2\"}]}]",
                            "{\"haveNextPage\":\"0\",\"searchType\":\"other\"}");
                }
                // Every other type search, such as the essay tab's. It sends no ext, so ok leaves
                // that key out of the envelope.
                if (path.endsWith("/forum/public/searchController/action-2000101V3")) {
                    // The essay tab: a group of two essays and an empty group after it.
                    return ok("[{\"type\":\"essay_detail\",\"list\":["
                            + "{\"id\":601,\"type\":\"essay_detail\",\"subject\":\"踏板车保养\",\"lastScore\":\"9.5\"},"
                            + "{\"id\":602,\"type\":\"essay_detail\",\"subject\":\"踏板车选购\",\"lastScore\":\"8.1\"}]},"
                            + "{\"type\":\"moment_detail\",\"list\":[]}]", null);
                }
                // Join states for the two circles of the catch-all answer, keyed by their ids 81
                // and 82.
                if (path.endsWith("/hoopController/action-hoopJoinStatus")) {
                    return ok("{\"81\":0,\"82\":0}", null);
                }
                // Ad details held under a single key, with three entries that differ by
                // advertStyle. They carry the titles and model names that the first test scrolls
                // to and taps.
                if (path.endsWith("/advert/public/find/details")) {
                    // The article slots' stations: a content station and a brand station with its models.
                    return ok("{\"193\":[{\"id\":\"1\",\"advertStyle\":20,\"position\":1,\"title\":\"春季骑行节\",\"coverImage\":\"\","
                            + "\"linkTypeDetail\":\"hoop_detail\",\"linkUrl\":\"91\"},"
                            + "{\"id\":\"2\",\"advertStyle\":21,\"position\":2,\"title\":\"本田新车\",\"coverImage\":\"\",\"badge\":\"\","
                            + "\"brandVO\":{\"brandId\":7,\"brandName\":\"本田\",\"brandLogo\":\"\"},\"recommendGoodsVOs\":["
                            + "{\"goodsId\":41,\"goodsName\":\"CM300\"},{\"goodsId\":42,\"goodsName\":\"CL500\"}]},"
                            + "{\"id\":\"3\",\"advertStyle\":22,\"position\":3,\"title\":\"CB650R到店\",\"coverImage\":\"\","
                            + "\"recommendGoodsVOs\":[{\"goodsId\":43,\"brandName\":\"本田\",\"goodsName\":\"CB650R\",\"minPrice\":\"\"}]}]}", null);
                }
                // Anything unmatched gets a 404, while its path still lands in asked for the
                // failure message.
                return new MockResponse().setResponseCode(404);
            }
        });
        // start binds the server to a local port; url() only gives a usable address after this
        // call.
        api.start();
        // The root URL goes into a system property before any test builds an activity. Built from
        // "/", it ends with a slash.
        System.setProperty("api.base.url", api.url("/").toString());
        // A fixed location given through a system property, in comma-separated form: a decimal
        // pair, then city and district names.
        System.setProperty("baidu.location", "31.2304,121.4737,上海市,上海市,黄浦区");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The properties are cleared before the server stops, so later test classes in the same
        // JVM do not see this server's URL or this location.
        System.clearProperty("api.base.url");
        System.clearProperty("baidu.location");
        api.shutdown();
    }

    // Wraps value in the envelope the app reads: code "0", an empty msg, the value, and an ext
    // only when ext is non-null. For example, ok("[]", null) gives
    // {"code":"0","msg":"","value":[]}. Both strings are spliced in raw, so each must already be
    // valid JSON.
    private static MockResponse ok(String value, String ext) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value
                        + (ext == null ? "" : ",\"ext\":" + ext) + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each pass sleeps 50 ms so the server and network threads can answer, then runs the
        // posted main-looper work; 200 passes make the ten seconds. The condition is checked
        // before the first sleep, so a screen that already shows its answer costs no wait.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a condition that turns true on the
        // last pass still passes. On failure, the message lists every requested path.
        assertTrue(asked.toString(), shown.getAsBoolean());
    }

    private static TextView findText(View root, String text) {
        // Only shown views count, so text in hidden or detached views is skipped, and the whole
        // text must match exactly.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // The search is depth-first in child order and the first match wins, so a repeated text
        // returns its earliest view in the tree.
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

    /** The nearest ancestor that takes a tap (the row's own click). */
    private static View clickable(View view) {
        View at = view;
        // The loop has no stop at the root, so callers pass only views that sit inside a clickable
        // ancestor.
        while (!at.hasOnClickListeners()) {
            at = (View) at.getParent();
        }
        return at;
    }

    /** The page's own list: the outermost list that holds the view. */
    private static RecyclerView outerList(View view) {
        RecyclerView list = null;
        // The walk stops at the view whose parent is not a View and keeps the last list it saw.
        // This skips lists nested inside rows in favour of the outermost one.
        for (View at = view; at.getParent() instanceof View; at = (View) at.getParent()) {
            if (at instanceof RecyclerView) {
                list = (RecyclerView) at;
            }
        }
        return list;
    }

    // Clicks, runs the main looper so posted starts happen, then reads the next started activity
    // from the screen's shadow. Each call consumes one recorded start, so the taps in a test are
    // read in order.
    private static String tapAndFollow(Activity screen, View view) {
        clickable(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void allTabShowsTheHotModelsAndCirclesAndATapOpensThem() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The search screen is built from the recorded intent so it gets the keyword 本田, which
        // falls to the server's catch-all answer.
        SearchMainActivity.actionStart(host, "本田", 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class, intent).setup().get();
        View page = search.getWindow().getDecorView();

        // This waits on the last hot model and the circle card, both from the same answer, so the
        // other texts of that answer are checked without waiting.
        waitFor(() -> findText(page, "NX400") != null && findText(page, "本田车友会") != null);
        assertNotNull(findText(page, "CB400X"));
        // The label carries CB400X's totalScore of 4.5.
        assertNotNull(findText(page, "车型评分4.5分"));
        ReadableScreen.assertReadable(search);
        // The model row opens the model detail screen, and the circle card opens the circle
        // screen.
        assertEquals(MotorDetailActivity2.class.getName(), tapAndFollow(search, findText(page, "NX400")));
        assertEquals(ZoneDetailActivity.class.getName(), tapAndFollow(search, findText(page, "本田车友会")));

        // The circles come after the join states; the stations lie further down the list.
        // Regression: a circle with an empty image list (踏板圈) failed to bind on img[0] and showed no name.
        RecyclerView list = outerList(findText(page, "NX400"));
        // This waits on 复古圈, the second circle, before checking the first. The 30 in "30 圈友" is
        // 复古圈's carCount, not its viewcnt of 50.
        waitFor(() -> findText(page, "复古圈") != null);
        assertNotNull(findText(page, "踏板圈"));
        assertNotNull(findText(page, "30 圈友"));
        assertEquals(ZoneDetailActivity.class.getName(), tapAndFollow(search, findText(page, "复古圈")));
        // Each poll scrolls the outer list down 200 px before looking, so rows further down get
        // laid out and bound. waitFor's 200 passes also cap the scrolling.
        waitFor(() -> {
            list.scrollBy(0, 200);
            return findText(page, "春季骑行节") != null && findText(page, "CL500") != null;
        });
        assertEquals(ZoneDetailActivity.class.getName(), tapAndFollow(search, findText(page, "春季骑行节")));
        assertEquals(MotorDetailActivity2.class.getName(), tapAndFollow(search, findText(page, "CL500")));
        // Regression: a goods station whose minPrice is "" threw NumberFormatException and showed no price.
        waitFor(() -> {
            list.scrollBy(0, 200);
            return findText(page, "CB650R到店") != null;
        });
        // 暂无报价 is looked for only inside the station's own clickable row, so the same text
        // elsewhere on the page cannot pass the check.
        assertNotNull(findText(clickable(findText(page, "CB650R到店")), "暂无报价"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void allTabShowsAModelWithoutScoreAsUnrated() throws InterruptedException {
        // Regression: a model with no totalScore read "车型评分null分" instead of "暂无评分".
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The keyword 雅迪 routes the all-tab search to the branch whose model has no totalScore.
        SearchMainActivity.actionStart(host, "雅迪", 0);
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View page = search.getWindow().getDecorView();

        // The row joins brand and model name with a space: 雅迪 and 冠能E9 from the answer.
        waitFor(() -> findText(page, "雅迪 冠能E9") != null);
        assertNotNull(findText(page, "暂无评分"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void allTabShowsTheUsedBikesWithTheirTags() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchMainActivity.actionStart(host, "铃木", 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class, intent).setup().get();
        View page = search.getWindow().getDecorView();

        // The answer's price 21800 shows with a thousands separator, as 21,800.
        waitFor(() -> findText(page, "21,800") != null);
        assertNotNull(findText(page, "新上架"));
        // The comma-joined provideService 包过户,可分期 shows as two separate tags.
        assertNotNull(findText(page, "包过户"));
        assertNotNull(findText(page, "可分期"));
        // The readability check runs after the rows have loaded, so it covers the filled page.
        ReadableScreen.assertReadable(search);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void essayTabShowsTheEssaysWhenTheLastGroupIsEmpty() throws InterruptedException {
        // Regression: the cursor was read from the last group, so an empty last group threw
        // NoSuchElementException and the essays never showed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchMainActivity.actionStart(host, "踏板", 0);
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Index 3 is the fourth tab. Its request falls to the dispatcher's general action branch,
        // which answers with two essays and then an empty moment group.
        search.switchTabByIndex(3);
        View page = search.getWindow().getDecorView();

        waitFor(() -> findText(page, "踏板车保养") != null);
        // Both essays of the first group show, not only the first one.
        assertNotNull(findText(page, "踏板车选购"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void shopTypeShowsTheShopsPlaceAndAsksOnceMoreForOtherShops() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchMainActivity.actionStart(host, "修车", 0);
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The shop type of the type tab, hosted by the search screen as its other type tabs are.
        SearchTabFragment shops = SearchTabFragment.newInstance("shop_detail", "修车", "经销商");
        // commitNow attaches the fragment at once, so its view exists on the next line. It is
        // added over the search screen's content.
        search.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shops).commitNow();
        // Texts are looked for inside the fragment's own view only, so nothing from the search
        // screen's tabs can match.
        View page = shops.getView();

        // Regression: the shop row threw on its unassigned extra view, so the place never showed.
        waitFor(() -> findText(page, "上海市黄浦区") != null);
        // Regression: the zero-result flag asked for the identical first page again and again.
        // Now the first page is asked once more, with the answer's searchType, and the flag on
        // that answer ends the list.
        waitFor(() -> shops.loadMoreSupport.isNoMore2Load());
        // Exactly two entries: a third request would add a third page:searchType entry and fail
        // the comparison.
        assertEquals(Arrays.asList("1:null", "1:other"), shopSearches);
    }

    @Test
    public void circleRowBoundAgainDropsTheMomentsOfTheCircleBefore() {
        // Regression: a row bound to a circle without moments kept the moments of the circle it
        // showed before.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is made straight from its creator, with a null argument and a bare FrameLayout
        // parent, without any screen or server behind it.
        DataBindingViewHolder<AllSearchGoodsMotorCicleModelVO2, AppVhAllSearchGoodsMotorCicleModelBinding> row =
                new AllSearchGoodsMotorCicleModelVHCreator(null).createViewHolder(new FrameLayout(host));
        Gson gson = new Gson();
        // Gson builds the circle bean from JSON. This circle carries one moment, so the nested
        // list holds one item.
        row.setData(new AllSearchGoodsMotorCicleModelVO2.Impl(gson.fromJson("{\"id\":61,\"name\":\"本田车友会\","
                + "\"hoopMomentVOS\":[{\"id\":5,\"type\":\"moment_detail\",\"content\":\"周末骑行\"}]}", GoodHoopVOBean.class), "本田", "摩友圈"));
        assertEquals(1, row.binding.vhAllSearchHoopvoRv.getAdapter().getItemCount());

        // The same row object is bound again. The second circle has no hoopMomentVOS key, so Gson
        // leaves that field unset, and the nested adapter must then hold zero items.
        row.setData(new AllSearchGoodsMotorCicleModelVO2.Impl(
                gson.fromJson("{\"id\":62,\"name\":\"雅马哈车友会\"}", GoodHoopVOBean.class), "雅马哈", "摩友圈"));
        assertEquals(0, row.binding.vhAllSearchHoopvoRv.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homeSearchShowsItsBarAndHistoryApart() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeSearchActivity.actionStart(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, intent).setup().get();
        // Idling once runs the work the page posts while starting.
        shadowOf(Looper.getMainLooper()).idle();

        ReadableScreen.assertReadable(search);
        // The cancel entry reads its word and closes the page (no suggestions are showing).
        View page = search.getWindow().getDecorView();
        assertNotNull(findText(page, "取消"));
        // The click is checked without idling the looper, so the cancel entry must finish the page
        // during the click itself.
        clickable(findText(page, "取消")).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homeSearchButtonAsksTheServerForTheTypedKeyword() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeSearchActivity.actionStart(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = search.getWindow().getDecorView();

        ((TextView) search.findViewById(com.ralrarix.motorfans.R.id.id_et_search)).setText("川崎");
        shadowOf(Looper.getMainLooper()).idle();
        Intent results = null;
        clickable(findText(page, "搜索")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button may start more than one activity, so all recorded starts are drained and the
        // last one for SearchMainActivity is kept.
        for (Intent next = shadowOf(search).getNextStartedActivity(); next != null; next = shadowOf(search).getNextStartedActivity()) {
            if (SearchMainActivity.class.getName().equals(next.getComponent().getClassName())) {
                results = next;
            }
        }
        assertNotNull(results);
        // Building the result screen sends its all-tab search. The dispatcher logs the key in
        // searchedKeys, which the wait then polls.
        Robolectric.buildActivity(SearchMainActivity.class, results).setup();

        waitFor(() -> searchedKeys.contains("川崎"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homeSearchShowsNoBinWithoutHistoryAndTheSearchedWordAfterASearch() throws InterruptedException {
        // No history yet: the database outlives the tests of this sandbox, and another test searches.
        CacheManager.getInstance().deleteAllSearchEntity(0);
        // History is cleared for flag 0 only, the flag the page is started with below.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeSearchActivity.actionStart(host, 0);
        ActivityController<HomeSearchActivity> controller =
                Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        HomeSearchActivity search = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View history = search.findViewById(com.ralrarix.motorfans.R.id.hisFlowLayout);
        // With no history, the bin icon is not shown.
        assertFalse(search.findViewById(com.ralrarix.motorfans.R.id.hisImageDelete).isShown());

        // A search saves its word; coming back to the page shows it in the history with its bin.
        ((TextView) search.findViewById(com.ralrarix.motorfans.R.id.id_et_search)).setText("川崎");
        clickable(findText(search.getWindow().getDecorView(), "搜索")).performClick();
        // This polls the cache until the flag-0 list is non-empty, so the word is saved before the
        // page comes back.
        waitFor(() -> !CacheManager.getInstance().getSearchListByFlag(0).isEmpty());
        // Pause, stop, restart and resume on the same activity stand for coming back to the page,
        // without a new instance.
        controller.pause().stop().restart().resume();
        // The lookup runs inside the history flow view only, so the 川崎 still in the search field
        // cannot match.
        waitFor(() -> findText(history, "川崎") != null);
        // Once a word is in the history, the bin shows.
        assertTrue(search.findViewById(com.ralrarix.motorfans.R.id.hisImageDelete).isShown());
        ReadableScreen.assertReadable(search);
    }
}
