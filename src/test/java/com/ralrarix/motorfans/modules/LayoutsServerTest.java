/*
 * Opens app screens under Robolectric against a MockWebServer and checks that each screen's layout
 * holds the views, view types and containers its code looks up. Class setup starts one server for
 * all tests. The server answers known path suffixes with canned JSON in the envelope built by ok,
 * and any other path with 404. It publishes the server's root URL as a system property before any
 * test runs. Most tests start a plain host activity, let the screen's own launcher start an
 * intent, capture it through the host's shadow, and build the target activity from it. waitFor
 * then pumps real time and the main looper until served data shows.
 */
package com.ralrarix.motorfans.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.filter.CarMoreFilterActivity;
import com.ralrarix.motorfans.modules.mall.self.aftersale.SelfMallAfterSaleConfirmActivity;
import com.ralrarix.mtvideo.activity.CommonVideoPlayActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.ride.mine.MineRideActivity;
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity;
import com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotActivity;
import com.ralrarix.motorfans.view.bar.BarStyle1;
import com.ralrarix.motorfans.view.bar.BarStyle7;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.handler.DetailWebBridge;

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
 * Screens whose layouts must have the structure, view types and containers that their code uses,
 * fed by a local API server; the extra instrumented package gives this class a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.detail.nested"})
public class LayoutsServerTest {

    // One server shared by every test in the class; it is started once in the class setup and shut
    // down once after the last test.
    private static final MockWebServer api = new MockWebServer();
    // Volatile because the dispatcher reads it on the server's own thread while a test writes it
    // on the test thread; while true, the recommendation endpoint answers 500 instead of an empty
    // list.
    private static volatile boolean recommendationsFail;
    // Counts every request to the recommendation endpoint over the whole class, so a test must
    // compare against a snapshot taken before its action rather than against zero.
    private static final java.util.concurrent.atomic.AtomicInteger recommendAsks = new java.util.concurrent.atomic.AtomicInteger();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // The dispatcher is the server's only routing: each branch matches the end of the encoded
        // path, so the same handlers work whatever prefix the base URL adds in front.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                        // The essay id 123 here is the one the essay test opens and expects in the
                        // web view's URL.
                        if (path.endsWith("/businessEssayController/action-22004")) {
                    return ok("{\"id\":123,\"type\":\"essay_detail\",\"autherid\":8,\"title\":\"春季试驾\","
                            + "\"content\":[{\"type\":\"1\",\"content\":\"正文\"}]}");
                }
                // The first comment's content is the text the essay test waits for in the comment
                // list.
                if (path.endsWith("/motorpostController/action-20022v3")) {
                    return ok("[{\"id\":1,\"autherid\":5,\"auther\":\"阿骑\",\"content\":\"写得好\",\"commentNum\":\"0\",\"dateline\":1700000000,\"cityName\":\"上海\"},"
                            + "{\"id\":2,\"autherid\":6,\"auther\":\"老张\",\"content\":\"同去\",\"commentNum\":\"0\",\"dateline\":1700000100,\"cityName\":\"杭州\"}]");
                }
                // Brand id 12 is baked into the path, so only a brand opened with "12" gets a
                // detail answer; any other id falls through to 404.
                if (path.endsWith("/carport/brand/12/detail")) {
                    return ok("{\"brandId\":12,\"brandName\":\"本田\"}");
                }
                if (path.endsWith("/carport/brand/goods/tag/list")) {
                    return ok("[]");
                }
                // Two goods with distinct ids 101 and 102; the brand test expects at least two
                // rows that carry a model name.
                if (path.endsWith("/carport/brand/goods/list")) {
                    return ok("[{\"goodId\":101,\"goodName\":\"CB400X\",\"brandId\":\"12\",\"brandName\":\"本田\"},"
                            + "{\"goodId\":102,\"goodName\":\"CB650R\",\"brandId\":\"12\",\"brandName\":\"本田\"}]");
                }
                if (path.endsWith("/carport/goods/v2/recommend/list")) {
                    // Counted before the failure check, so failed attempts raise the count as well
                    // and a retry can be detected either way.
                    recommendAsks.incrementAndGet();
                    // The 500 carries no body and no envelope, unlike every success answer.
                    if (recommendationsFail) return new MockResponse().setResponseCode(500);
                    return ok("[]");
                }
                if (path.endsWith("/mall/afterSale/self/applyPreview")) {
                    return ok("{\"orderNum\":\"1001\",\"customerExpectList\":[1,2],\"skuInfo\":{\"skuName\":\"骑行手套\"}}");
                }
                // The nested title is the text the snapshot test waits for anywhere on the screen.
                if (path.endsWith("/usedcar/api/queryUMTradingSnapshotDetail")) {
                    return ok("{\"secondHandCarId\":\"88\",\"orderNum\":\"1001\",\"motorSecondHandCarVO\":{\"id\":88,\"title\":\"本田 CB400F 2021款\","
                            + "\"price\":32800,\"userId\":77,\"userName\":\"老王\",\"placeStatus\":0,\"placeTime\":1619827200000,\"newMileage\":\"6000公里\","
                            + "\"ownerProvince\":\"浙江省\",\"ownerCity\":\"杭州市\",\"licensePlateProvince\":\"浙江省\",\"licensePlateCity\":\"杭州市\","
                            + "\"viewCnt\":12,\"provideService\":\"包过户\",\"vehicleCondition\":\"一手车，按时保养，无事故\","
                            + "\"videoData\":{\"duration\":\"65\",\"coverUrl\":\"\",\"width\":\"1280\",\"height\":\"720\"}}}");
                }
                // Unmatched paths are logged so a screen that calls an unexpected endpoint shows
                // up in the test output; the video test's "/v.mp4" is one such path.
                System.out.println("layouts server: 404 " + path);
                return new MockResponse().setResponseCode(404);
            }
        });
        // Started before the property is set, because the URL it publishes carries the port the
        // running server is bound to.
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The property is cleared before shutdown so nothing later in the JVM keeps the address of
        // a stopped server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps a JSON value in the success envelope; for example, ok("[]") gives the body
    // {"code":"0","msg":"","value":[]}. The value is spliced in as raw text, so it must already be
    // valid JSON.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each pass sleeps 50 ms of real time, so background network threads can deliver, and then
        // advances the paused main looper by 50 ms to run what they posted. 200 passes give the
        // ten seconds; a condition already true skips the loop entirely.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Re-checked once more after the loop, so a condition that turns true on the last pass
        // still passes, and a timeout fails here.
        assertTrue(shown.getAsBoolean());
    }

    private static TextView shownText(View view, String text) {
        // Matches only a TextView that is shown, which also means every ancestor is visible, and
        // whose text equals the given string exactly. The node itself is checked before its
        // children, giving a depth-first, pre-order search.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Returns the first match found; null means no shown TextView anywhere in the subtree
            // holds the text.
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> texts(View view, List<String> into) {
        // Unlike shownText, collects every TextView's text whether it is visible or not, in
        // depth-first order.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Appends into the caller's list and returns that same list, so a call can be written
            // inline as texts(view, new ArrayList<>()).
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void essayDetailShowsItsCommentsBelowTheBodyWithAUsableHeight() throws InterruptedException {
        // The host exists only to receive the intent the screen's launcher starts; the started
        // intent is then read back from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DetailActivity2.newInstance(host, 123, "essay_detail");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        DetailActivity2 detail = Robolectric.buildActivity(DetailActivity2.class, intent).setup().get();
        // Waits for three things together: the web view exists, the scroll view has been laid out
        // with a height, and the web view has loaded the article page for id 123.
        waitFor(() -> detail.findViewById(R.id.essay_nested_web) != null && detail.findViewById(R.id.essay_nested_scroll).getHeight() > 0
                && ((WebView) detail.findViewById(R.id.essay_nested_web)).getUrl().endsWith("details-article.html?id=123"));
        WebView web = detail.findViewById(R.id.essay_nested_web);
        View scroll = detail.findViewById(R.id.essay_nested_scroll);

        // The body page reports its height through the bridge, as details-article.html does.
        DetailWebBridge bridge = (DetailWebBridge) shadowOf(web).getJavascriptInterface("NativeCall");
        // Reports a title height of 40 and a content height of 300, as the page would on load; the
        // list is then expected to take the scroll view's full height.
        bridge.articleHtmlAction("{\"action\":\"getHeight\",\"titleHeight\":40,\"contentHeight\":300}");
        ViewGroup comments = detail.findViewById(R.id.recyclerView);
        // The list takes the scroll view's whole height, below the body.
        waitFor(() -> comments.getHeight() == scroll.getHeight() && texts(comments, new ArrayList<>()).contains("写得好"));
        // The list's grandparent must be the scroll view itself, which places the comments inside
        // the same scroller as the body.
        assertTrue(comments.getParent().getParent() == scroll);
        ReadableScreen.assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void brandDetailListsTheBrandsModels() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // "12" must match the brand id in the server's detail path.
        MBrandDetailActivity.Companion.actionStart(host, "12");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MBrandDetailActivity brand = Robolectric.buildActivity(MBrandDetailActivity.class, intent).setup().get();

        // The brand's models fill the list that the mode container holds: a row for each.
        waitFor(() -> brand.findViewById(R.id.flBrandModeContainer) != null && brand.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) brand.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 2);
        // Searched inside the mode container, so a view with the same id elsewhere on the screen
        // cannot be picked up by mistake.
        RecyclerView list = ((ViewGroup) brand.findViewById(R.id.flBrandModeContainer)).findViewById(R.id.recyclerView);
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and the looper idled for 20 ms so its holder gets laid
            // out; a position that still has no holder, or has no name view, is simply not
            // counted.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && row.itemView.findViewById(R.id.motor_info_bar_name) != null) rows++;
        }
        // Two rows correspond to the two goods the server returns for brand 12.
        assertTrue(rows >= 2);
        com.ralrarix.motorfans.ReadableScreen.assertReadable(brand);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A null intent means the launcher started nothing, and the test fails here rather than
        // when the activity is built.
        assertNotNull(intent);
        // setup() runs the whole create, start, resume and visible sequence, so the returned
        // activity is laid out and shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterSaleFormFillsItsScrollViewWithTheGoods() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelfMallAfterSaleConfirmActivity.Companion.newInstance(host, "1001", "700");
        SelfMallAfterSaleConfirmActivity form = open(SelfMallAfterSaleConfirmActivity.class, shadowOf(host).getNextStartedActivity());

        ViewGroup scroll = form.findViewById(R.id.scroll_view);
        // A scroll view holds at most one direct child, so a count of one means the form's content
        // has been placed in it.
        waitFor(() -> scroll.getChildCount() == 1);
        assertTrue(form.findViewById(R.id.tvApply).isShown());
        ReadableScreen.assertReadable(form);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void comparePoolShowsOneRowPerCandidate() throws InterruptedException {
        addTwoCandidates();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompareSelectActivity.newInstance(host);
        CompareSelectActivity pool = open(CompareSelectActivity.class, shadowOf(host).getNextStartedActivity());

        // Five fixed children around the candidates' rows.
        ViewGroup rows = pool.findViewById(R.id.view_container);
        // Seven children are the five fixed ones plus one row for each of the two saved
        // candidates.
        waitFor(() -> rows.getChildCount() == 7);
        // Index 3 means exactly three children come before the add view.
        assertEquals(3, rows.indexOfChild(pool.findViewById(R.id.view_add)));
        // With candidates saved, the empty-state view must be gone.
        assertEquals(View.GONE, pool.findViewById(R.id.view_empty).getVisibility());
        com.ralrarix.motorfans.ReadableScreen.assertReadable(pool);
    }

    private static void addTwoCandidates() {
        // Both compare tests call this with the same ids 1 and 2 each time.
        CarCompareCandidatesDaoImpl.getInstance().fetchAllCandidates();
        for (int id = 1; id <= 2; id++) {
            MotorStyleCompareHistory car = new MotorStyleCompareHistory();
            car.carId = id;
            car.goodId = id;
            car.goodName = "车型" + id;
            car.brandName = "本田";
            car.carName = "款型" + id;
            // Each car gets its own value, 1 or 2, through setTstAmp, in step with its ids.
            car.setTstAmp(id);
            CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(car);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void comparePoolWhoseRecommendationsFailShowsItsRetryWordsOnScreen() throws InterruptedException {
        addTwoCandidates();
        // Set before the screen opens so its first recommendation request fails and the retry view
        // appears.
        recommendationsFail = true;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompareSelectActivity.newInstance(host);
        CompareSelectActivity pool = open(CompareSelectActivity.class, shadowOf(host).getNextStartedActivity());

        // the 精选 page's error view: its words lie in the part of the page above the 开始对比 bar
        View page = ((ViewGroup) pool.findViewById(R.id.view_pager)).getChildAt(0);
        // Looks only inside the pager's first page and requires the text to be shown, so hidden
        // text in other pages does not count.
        waitFor(() -> shownText(page, "加载失败，点击重试") != null);
        // Cleared before the tap so that the retried request succeeds.
        recommendationsFail = false;
        ReadableScreen.assertReadable(pool);
        TextView error = shownText(page, "加载失败，点击重试");
        int[] at = new int[2];
        error.getLocationInWindow(at);
        // Aims at the centre of the text; for example, a view at x 20 that is 100 px wide gives x
        // 70.
        float x = at[0] + error.getWidth() / 2f, y = at[1] + error.getHeight() / 2f;
        // Snapshot taken before the tap, since earlier requests, including ones from other tests,
        // already raised the counter.
        int asks = recommendAsks.get();
        long now = SystemClock.uptimeMillis();
        View window = pool.getWindow().getDecorView();
        // Dispatched through the decor view rather than the text itself, so the touch goes to
        // whatever lies on top at that point. A bar covering the text would take the tap, and no
        // new request would follow.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Passes only if the tap caused at least one more recommendation request.
        waitFor(() -> recommendAsks.get() > asks);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void videoPlayerOpensAndItsPlayControlToggles() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The server has no handler for this path and answers 404; the test checks the controls,
        // not playback.
        CommonVideoPlayActivity.Companion.start(host, api.url("/v.mp4").toString(), "");
        CommonVideoPlayActivity player = open(CommonVideoPlayActivity.class, shadowOf(host).getNextStartedActivity());
        // Half a second of looper time lets the player finish its startup work before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // A tap on the video shows the controls; the play control then pauses and resumes.
        View screen = player.findViewById(R.id.mt_video_font);
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Gives the controls 400 ms to appear after the tap before the toggle's visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ImageView toggle = player.findViewById(R.id.mtvideo_controller_p_toggle_play);
        assertTrue(toggle.isShown());
        // Its time and speed are the player's only texts: they show with the controls (the title bar, hidden while
        // it plays, holds only the back button). The gesture layer is a tap area over the video's picture.
        ReadableScreen.allowingEmpty(R.id.mt_video_font).assertReadable(player);
        toggle.performClick();
        // Drawables are compared by the resource they were created from: the first click must show
        // the play image and the second the suspend image.
        assertEquals(com.ralrarix.mtvideo.R.drawable.video_play, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertEquals(com.ralrarix.mtvideo.R.drawable.video_suspend, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void moreFiltersOpenWithTheirConditionsRowHidden() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened with empty lists, an empty string and false, so no conditions are preset.
        CarMoreFilterActivity.startActivityForResult(host, new ArrayList<>(), "", false, new ArrayList<>());
        CarMoreFilterActivity filters = open(CarMoreFilterActivity.class, shadowOf(host).getNextStartedActivity());

        // With nothing preset, the conditions row must be gone while the confirm button is still
        // shown.
        assertEquals(View.GONE, filters.findViewById(R.id.ll_conditions).getVisibility());
        assertTrue(filters.findViewById(R.id.car_more_filter_btn).isShown());
        // the sticky header only follows the section the list is at (the nav goes with it); nothing is bound into
        // it and it paints nothing, and it takes clicks only to swallow them (FakeStickyHeaderContainer's click protect)
        com.ralrarix.motorfans.ReadableScreen.allowingEmpty(R.id.sticky_header_container).assertReadable(filters);
    }

    private static void logIn() {
        // Fills the shared static user info with a uid, token and mobile before the screen opens.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void incomeAccountFormOpensUnderItsBar() {
        logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SetIncomeAccountActivity.Companion.newInstance(host, 0);
        SetIncomeAccountActivity form = open(SetIncomeAccountActivity.class, shadowOf(host).getNextStartedActivity());

        // Checks the bar's type, not just its presence, since the screen's code works with it as
        // that class.
        assertTrue(form.findViewById(R.id.tool_bar) instanceof BarStyle7);
        assertTrue(form.findViewById(R.id.et_phone).isShown());
        ReadableScreen.assertReadable(form);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBarBuiltInCodeShowsTheTitleItIsGiven() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BarStyle1 bar = new BarStyle1(host);
        host.setContentView(bar);
        bar.setTitle("选择款型");
        // Runs whatever the title change posted to the main looper before the text is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        // Requires the title to be shown, not merely present in the tree.
        assertNotNull(shownText(bar, "选择款型"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tradingSnapshotPutsItsStateViewsInTheStub() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened through the router path rather than a class reference, with the order number the
        // server's snapshot answer carries.
        new DefaultUriRequest(host, "/order/tradingSnapshot").putExtra(UMTradingSnapshotActivity.KEY_ORDER_NUM, "1001").start();
        UMTradingSnapshotActivity snapshot = open(UMTradingSnapshotActivity.class, shadowOf(host).getNextStartedActivity());

        ViewGroup stub = snapshot.findViewById(R.id.state_view_stub);
        // Checked right after setup, before any data arrives, so the state view must already be
        // the stub's first child.
        assertTrue(stub.getChildAt(0) instanceof StateView);
        // texts ignores visibility, so this waits only for the served title to be bound somewhere
        // in the window.
        waitFor(() -> texts(snapshot.getWindow().getDecorView(), new ArrayList<>()).contains("本田 CB400F 2021款"));
        // the video's white time lies on its cover, which no picture fills here
        ReadableScreen.allowingFaint(R.id.text_indicator).assertReadable(snapshot);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myRidesPutTheirStateViewsInTheCoordinator() {
        logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Launched by router path; the started intent is captured from the host just as with a
        // direct launcher.
        Router.startUri(host, "/ride/mine");
        MineRideActivity rides = open(MineRideActivity.class, shadowOf(host).getNextStartedActivity());

        ViewGroup coordinator = rides.findViewById(R.id.coordinator);
        // The state view must be the coordinator's last child, which is its topmost in drawing
        // order.
        assertTrue(coordinator.getChildAt(coordinator.getChildCount() - 1) instanceof StateView);
        // the ride card's title: no code gives it a word
        ReadableScreen.allowingEmpty(R.id.tv_ride_title).assertReadable(rides);
    }
}
