/*
 * Drives the shop's category columns, sale ranking, coupon goods, chosen page and shop home
 * against a local MockWebServer. Its dispatcher answers each known path with canned JSON, returns
 * 404 for any other path, and records every requested path in asked. Class setup starts the server
 * and publishes its URL in the "api.base.url" system property before any activity is built, and
 * class teardown removes it again. In each test a bare host activity fires a route or factory
 * method, and open rebuilds the activity from the intent the host started. waitFor then pumps the
 * main looper until the server's texts appear, and tapRow clicks the enclosing list row and
 * returns the intent that the click starts.
 */
package com.ralrarix.motorfans.modules.mall;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity;
import com.ralrarix.motorfans.modules.mall.column.MallColumnsActivity;
import com.ralrarix.motorfans.modules.mall.coupon.ActiveGoodActivity;
import com.ralrarix.motorfans.modules.mall.main.MallHomeActivity;
import com.ralrarix.motorfans.modules.mall.main.MallRankingActivity;
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.ChosenDetailsActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity;
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity;
import com.ralrarix.motorfans.modules.mall.seckill.SecKillListActivity;
import com.sankuai.waimai.router.Router;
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

/**
 * The shop's category, ranking and home screens fed by a local API server, read through their rows
 * and tapped as a user would. A sandbox of its own (the extra instrumented package), as the API
 * singletons keep the server they were first built with.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mall.vh"},
        qualifiers = "w360dp-h640dp")
public class ShopHomeRowsServerTest {

    // One server shared by every test in the class; it is static so the @BeforeClass method can
    // start it before any screen exists.
    private static final MockWebServer api = new MockWebServer();
    // The dispatcher adds to this list on the server's threads while the test thread reads it in
    // waitFor's message and clears it in logIn, which is why a copy-on-write list is used.
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath leaves out the query string, so "/mall/brand/list?page=1" still
                // matches the "/mall/brand/list" case.
                String path = request.getRequestUrl().encodedPath();
                // The path is recorded before the switch, so paths that get a 404 also show in a
                // failed waitFor message.
                asked.add(path);
                switch (path) {
                    case "/mall/goodsCategory/tree":
                        // Two top-level categories: the first has two subcategories (ids 11 and 12
                        // under parent 1) and two brands, and the second has an empty subcategory
                        // list. The category-column test waits for 半盔 and AGV from the first one.
                        return ok("[{\"id\":1,\"categoryName\":\"头盔\",\"secondCategoryList\":[" + second(11, "全盔") + "," + second(12, "半盔") + "],"
                                + "\"brandList\":[" + brand("7", "LS2", "L") + "," + brand("8", "AGV", "A") + "]},"
                                + "{\"id\":2,\"categoryName\":\"骑行服\",\"secondCategoryList\":[]}]");
                    // Feeds the brand column. Its test waits for both names and then taps the
                    // second one, 雅马哈.
                    case "/mall/brand/v2/list":
                        return ok("[" + brand("1", "本田", "B") + "," + brand("2", "雅马哈", "Y") + "]");
                    case "/mall/goods/self/rankCategories":
                        return ok("[{\"categoryId\":\"1\",\"categoryName\":\"头盔榜\"},{\"categoryId\":\"2\",\"categoryName\":\"手套榜\"}]");
                    // Two ranked goods; the ranking test taps one row and the buy button of the
                    // other.
                    case "/mall/goods/self/rankList":
                        return ok("[" + goods("51", "碳纤维头盔") + "," + goods("52", "防摔骑行裤") + "]");
                    case "/mall/self/coupon/goods/list":
                        return ok("[" + goods("61", "冬季骑行手套") + "," + goods("62", "尾箱") + "]");
                    case "/mall/goodsCategory/list":
                        return ok("[{\"categoryId\":\"1\",\"categoryName\":\"护具\",\"secondCategoryList\":[{\"categoryId\":\"11\",\"categoryName\":\"护膝\"},"
                                + "{\"categoryId\":\"12\",\"categoryName\":\"护肘\"}]},{\"categoryId\":\"2\",\"categoryName\":\"灯具\"}]");
                    case "/mall/navigation/list":
                        return ok("[{\"navigationId\":\"-1\",\"navigationName\":\"精选\",\"isFirstTab\":true},{\"navigationId\":\"5\",\"navigationName\":\"骑行装备\"}]");
                    case "/mall/brand/list":
                        return ok("[" + brand("3", "SHOEI", "S") + "," + brand("4", "ARAI", "A") + "]");
                    // An empty array still gives a successful envelope, so this request succeeds
                    // but yields no items.
                    case "/mall/chooseProductDepot/list":
                        return ok("[]");
                    // The discounted price 199 of the first goods is what the shop-home test
                    // expects to see in the window as "¥199".
                    case "/mall/goods/index/list":
                        return ok("[{\"id\":\"71\",\"goodsName\":\"布雷博刹车片\",\"sourceType\":\"4\",\"discountsPrice\":\"199\",\"sellPrice\":\"259\",\"sellCount\":12},"
                                + "{\"id\":\"72\",\"goodsName\":\"链条油\",\"sourceType\":\"4\",\"discountsPrice\":\"39\",\"sellPrice\":\"49\",\"sellCount\":8}]");
                    // This value is an object, not an array. The spike prices 66 and 77 and the
                    // self-goods prices 88 and 99 come back as "¥66" and so on, which is what the
                    // shop-home test waits for and taps.
                    case "/mall/goods/self/homeList":
                        return ok("{\"secKillGoodsList\":[{\"imgUrl\":\"\",\"price\":\"66\"},{\"imgUrl\":\"\",\"price\":\"77\"}],"
                                + "\"selfGoodsList\":[{\"firstImg\":\"\",\"realSellPrice\":\"88\"},{\"firstImg\":\"\",\"realSellPrice\":\"99\"}]}");
                    default:
                        // Unknown paths fail quickly in the app instead of hanging the wait, and
                        // they still show up in asked.
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        // start binds a local port; url() below can only be called after this.
        api.start();
        // Set before any activity exists, so the first API client the app builds points at this
        // server.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Builds one brand object. The name and letter are pasted in unescaped, so they must contain
    // no quotes or backslashes.
    private static String brand(String id, String name, String letter) {
        return "{\"id\":\"" + id + "\",\"brandName\":\"" + name + "\",\"firstLetter\":\"" + letter + "\",\"icon\":\"\"}";
    }

    // The id is a JSON number and parentId is fixed at 1, which matches the first category (id 1)
    // in the tree response.
    private static String second(int id, String name) {
        return "{\"id\":" + id + ",\"parentId\":1,\"categoryName\":\"" + name + "\",\"firstImg\":\"\"}";
    }

    // Every goods item gets the same prices, sellPrice 99 and discountsPrice 89, and sellCount is
    // sent as a string.
    private static String goods(String id, String name) {
        return "{\"id\":\"" + id + "\",\"goodsName\":\"" + name + "\",\"sourceType\":\"4\",\"sellPrice\":\"99\",\"discountsPrice\":\"89\",\"sellCount\":\"12\"}";
    }

    // Wraps an already serialised JSON value in the success envelope. For example, ok("[]") sends
    // {"code":"0","msg":"","value":[]}.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    @Before
    public void logIn() {
        // Logs in a fixed user before each test. Clearing asked lets a failure message list only
        // the current test's requests.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        asked.clear();
    }

    private static AppCompatActivity host() {
        // A bare activity run through create, start and resume; it only serves as the launcher
        // whose started intents the tests read.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Activity host, Class<T> screen) {
        // getNextStartedActivity removes the oldest intent that has not been read yet, so each
        // open consumes exactly one start.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent that was actually started, so extras put by the
        // route or factory reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, which is ten seconds. The sleep gives the server threads time
        // to answer, and idle runs the callbacks posted to the main looper, where the results
        // land.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout the message lists the paths the app asked for, which shows whether a request
        // was missing or got a 404.
        assertTrue("asked: " + asked, condition.getAsBoolean());
    }

    /** The first shown text view under view whose text is text, or null. */
    private static TextView text(View view, String text) {
        // isShown is false if the view or any ancestor is not visible, so texts on hidden pages or
        // tabs are skipped. contentEquals compares the characters of any CharSequence, including
        // styled text.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first match found.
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
        // Climbs from the view until its parent is a RecyclerView. The view must sit inside one.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row that shows text and returns the screen that it starts. */
    private static Intent tapRow(Activity screen, String text) {
        // If no shown view has this text, text returns null and this line throws. Idling
        // afterwards runs work the click posted to the main looper before the started intent is
        // read.
        row(text(screen, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The row's text is the assertion message, so a failure names the row that started
        // nothing.
        assertNotNull(text, next);
        return next;
    }

    @Test
    public void brandColumnListsTheServersBrandsAndOpensOne() throws InterruptedException {
        Activity host = host();
        // The test relies on index 0 opening the brand page, which is filled from
        // /mall/brand/v2/list.
        new DefaultUriRequest(host, "/mall/category").putExtra("index", 0).start();
        MallColumnsActivity columns = open(host, MallColumnsActivity.class);

        waitFor(() -> text(columns, "本田") != null && text(columns, "雅马哈") != null);
        ReadableScreen.assertReadable(columns);
        Intent brand = tapRow(columns, "雅马哈");
        assertEquals(MallBrandActivity.class.getName(), brand.getComponent().getClassName());
    }

    @Test
    public void categoryColumnShowsItsSubcategoriesAndBrandsAndEachOpens() throws InterruptedException {
        Activity host = host();
        // Index 1 opens the first tree category, with its subcategories and its brands.
        new DefaultUriRequest(host, "/mall/category").putExtra("index", 1).start();
        MallColumnsActivity columns = open(host, MallColumnsActivity.class);

        waitFor(() -> text(columns, "半盔") != null && text(columns, "AGV") != null);
        ReadableScreen.assertReadable(columns);
        // The section titles are the screen's own texts, not data from the server.
        assertNotNull(text(columns, "精选分类"));
        assertNotNull(text(columns, "全盔"));
        assertNotNull(text(columns, "热门品牌"));
        assertNotNull(text(columns, "LS2"));

        // Each tapRow consumes its own started intent, so the second assertion sees only the brand
        // row's intent.
        assertEquals(MallSearchActivity.class.getName(), tapRow(columns, "半盔").getComponent().getClassName());
        assertEquals(MallBrandActivity.class.getName(), tapRow(columns, "AGV").getComponent().getClassName());
    }

    @Test
    public void saleRankingListsTheServersGoodsAndTheRowAndItsBuyButtonOpenOne() throws InterruptedException {
        Activity host = host();
        Router.startUri(host, "/mall/sale_rank");
        MallRankingActivity rank = open(host, MallRankingActivity.class);

        waitFor(() -> text(rank, "碳纤维头盔") != null && text(rank, "防摔骑行裤") != null);
        ReadableScreen.assertReadable(rank);
        // This tap's intent is consumed here, so the read after the buy tap sees only the buy
        // button's intent.
        Intent detail = tapRow(rank, "防摔骑行裤");
        assertEquals(SelfGoodDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The buy text is searched only inside the 碳纤维头盔 row, so the button in the other row
        // cannot be picked.
        View buy = text(row(text(rank, "碳纤维头盔")), rank.getString(com.ralrarix.motorfans.R.string.shop_ranking_buy));
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelfGoodDetailActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponGoodsListTheServersGoodsAndATapOpensOne() throws InterruptedException {
        Activity host = host();
        // The factory starts the coupon goods screen from host; open then checks and builds it.
        ActiveGoodActivity.Companion.newInstance(host, "q1", "满199减20");
        ActiveGoodActivity goods = open(host, ActiveGoodActivity.class);

        waitFor(() -> text(goods, "冬季骑行手套") != null && text(goods, "尾箱") != null);
        ReadableScreen.assertReadable(goods);
        assertEquals(SelfGoodDetailActivity.class.getName(), tapRow(goods, "尾箱").getComponent().getClassName());
    }

    @Test
    public void chosenPageShowsATabsSubcategoriesAndATapSelectsOne() throws InterruptedException {
        Activity host = host();
        ChosenDetailsActivity.Companion.newInstance(host, "1");
        ChosenDetailsActivity chosen = open(host, ChosenDetailsActivity.class);

        // The click goes to the text's parent, the view the test treats as the clickable tab, and
        // the wait checks that the two subcategories from /mall/goodsCategory/list appear.
        waitFor(() -> text(chosen, "护具") != null);
        ((View) text(chosen, "护具").getParent()).performClick();
        waitFor(() -> text(chosen, "护膝") != null && text(chosen, "护肘") != null);
        ReadableScreen.assertReadable(chosen);
        // After the tap, the wait passes only once the 护肘 text view's background was inflated from
        // the selected-tab drawable. The null check comes first because shadowOf needs a drawable.
        row(text(chosen, "护肘")).performClick();
        waitFor(() -> {
            TextView tab = text(chosen, "护肘");
            return tab.getBackground() != null
                    && shadowOf(tab.getBackground()).getCreatedFromResId() == com.ralrarix.motorfans.R.drawable.shape_common_tab_item_select;
        });
    }

    @Test
    public void shopHomeShowsTheServersSpikeGoodsAndBrandsAndEachOpensItsScreen() throws InterruptedException {
        Activity host = host();
        Router.startUri(host, "/useMoto/shopHome");
        MallHomeActivity shop = open(host, MallHomeActivity.class);

        // The wait spans four requests: the spike and self goods from homeList (¥66, ¥99), the
        // brands (ARAI) and the index goods (布雷博刹车片).
        waitFor(() -> text(shop, "¥66") != null && text(shop, "¥99") != null && text(shop, "ARAI") != null
                && text(shop, "布雷博刹车片") != null);
        assertNotNull(text(shop, "¥88"));
        // The goods pager's first goods: its name and price lie inside the window, and no view drawn after them covers them.
        int window = shop.getWindow().getDecorView().getHeight();
        for (String shown : new String[] {"布雷博刹车片", "¥199"}) {
            int[] at = new int[2];
            text(shop, shown).getLocationInWindow(at);
            // A view fails if its top is above the window or its bottom falls below it. For
            // example, in a 1280 px window a 40 px view at 1250 ends at 1290 and fails.
            assertTrue(shown + " at " + at[1], at[1] >= 0 && at[1] + text(shop, shown).getHeight() <= window);
        }
        ReadableScreen.assertReadable(shop);
        // These taps use the second spike goods, the first self goods and the first brand from
        // /mall/brand/list.
        assertEquals(SecKillListActivity.class.getName(), tapRow(shop, "¥77").getComponent().getClassName());
        assertEquals(SelfMallListActivity.class.getName(), tapRow(shop, "¥88").getComponent().getClassName());
        assertEquals(MallBrandActivity.class.getName(), tapRow(shop, "SHOEI").getComponent().getClassName());

        // Only the header list is searched, so its "more" link is tapped rather than any other
        // view with the same text.
        text(shop.findViewById(com.ralrarix.motorfans.R.id.recycler_first_head), shop.getString(com.ralrarix.motorfans.R.string.more)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MallColumnsActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopHomeMoreMenuShowsItsRowsAndTheAddressRowOpensTheAddresses() throws InterruptedException {
        Activity host = host();
        Router.startUri(host, "/useMoto/shopHome");
        MallHomeActivity shop = open(host, MallHomeActivity.class);
        waitFor(() -> text(shop, "布雷博刹车片") != null);

        // The more button shows a popup window, which the application shadow hands back as the
        // latest one.
        shop.findViewById(com.ralrarix.motorfans.R.id.moreBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View menu = popup.getContentView();
        // Each of the four menu rows must be shown in the popup's content.
        for (String row : new String[] {"我的收藏", "浏览记录", "关注的店铺", "收货地址"}) {
            assertNotNull(row, text(menu, row));
        }
        ReadableScreen.assertReadable(menu, "shop home more menu");

        ((View) text(menu, "收货地址").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // As with the tabs, the address row's click goes to the text's parent.
        assertEquals(com.ralrarix.motorfans.modules.mine.address.AddressManageActivity.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}
