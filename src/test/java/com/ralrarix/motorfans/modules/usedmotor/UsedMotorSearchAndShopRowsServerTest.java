/*
 * Drives shop, rental, search and used-motorcycle screens under Robolectric against a
 * MockWebServer that answers by path suffix and, for the hot-search endpoint, also by which query
 * parameters a request carries, so repeated requests narrow from prices to types to brands to
 * models. Class setup starts the server and publishes its base URL in the api.base.url system
 * property, and teardown clears it. Two server-side records, the bodies of list searches and the
 * count of GSX searches, let tests wait on requests rather than on the screen. Tests open a screen
 * from a host activity's popped intent, wait on the looper for served rows, scroll to them, and
 * check what a tap starts.
 */
package com.ralrarix.motorfans.modules.usedmotor;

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
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity;
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.mall.self.detail.MallCommentDetailActivity;
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexActivity;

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
 * Shop and used-motorcycle screens fed by a local API server, read through their rows. The API singletons
 * keep the server they were first built with, so this class names one more package to get a sandbox of its
 * own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.usedmotor.search"})
public class UsedMotorSearchAndShopRowsServerTest {

    // One server serves every test of the class; the two records below it are filled from the
    // server's threads, so they are a CopyOnWriteArrayList and an AtomicInteger read by the test
    // thread.
    private static final MockWebServer api = new MockWebServer();
    /** The form bodies of the used-motorcycle searches the server was asked for. */
    private static final java.util.List<String> searches = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** How often a search for "GSX…" was asked for. */
    private static final java.util.concurrent.atomic.AtomicInteger allSearches = new java.util.concurrent.atomic.AtomicInteger();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Two comments, with two and three photos, which is what lets the comment test
                // tell them apart by the third photo's view.
                if (path.endsWith("/mall/goods/reply/mallGoodsReplyList")) {
                    return ok("{\"total\":\"2\",\"goodRate\":\"100\",\"mallGoodsReplyVOList\":["
                            + comment("阿骑", "头盔很轻，戴着舒服", 2) + "," + comment("小风", "物流很快，三张实拍", 3) + "]}");
                }
                if (path.endsWith("/usedcar/api/getHotSearchAllType")) {
                    okhttp3.HttpUrl url = request.getRequestUrl();
                    // The order of these checks matters: a request with brandId gets models
                    // whatever else it carries, one with goodType gets brands, one with minPrice
                    // gets types, so a request still carrying earlier picks gets the narrowest
                    // tier.
                    if (url.queryParameter("brandId") != null) {
                        return ok("[{\"goodsId\":11,\"goodsName\":\"本田 CB400F\",\"goodsLogo\":\"\"},"
                                + "{\"goodsId\":12,\"goodsName\":\"本田 CB650R\",\"goodsLogo\":\"\"}]");
                    }
                    if (url.queryParameter("goodType") != null) {
                        return ok("[{\"brandId\":5,\"brandName\":\"本田\",\"brandLogo\":\"\"},{\"brandId\":6,\"brandName\":\"雅马哈\",\"brandLogo\":\"\"}]");
                    }
                    if (url.queryParameter("minPrice") != null) {
                        return ok("[{\"goodsType\":1,\"goodTypeAttr\":\"街车\"},{\"goodsType\":2,\"goodTypeAttr\":\"跑车\"}]");
                    }
                    // A request with none of those parameters gets the two price chips.
                    return ok("[{\"title\":\"1万以下\",\"subTitle\":\"入门\",\"minPrice\":1,\"maxPrice\":10000},"
                            + "{\"title\":\"1-2万\",\"subTitle\":\"进阶\",\"minPrice\":10000,\"maxPrice\":20000}]");
                }
                if (path.endsWith("/usedcar/api/queryUMTradingSnapshotDetail")) {
                    // The video carries a height of 1920 and a duration but no width, and its
                    // cover URL is empty.
                    return ok("{\"secondHandCarId\":\"88\",\"orderNum\":\"N3\",\"motorSecondHandCarVO\":{\"id\":88,\"title\":\"本田 CB400F 2021款\",\"price\":32800,"
                            + "\"status\":1,\"placeStatus\":1,\"userId\":77,\"videoData\":{\"duration\":\"30\",\"coverUrl\":\"\",\"height\":\"1920\"}}}");
                }
                if (path.endsWith("/usedcar/api/queryUsedMotorDetail")) {
                    return ok("{\"id\":88,\"title\":\"本田 CB400F 2021款\",\"price\":32800,\"status\":1,\"placeStatus\":1,\"userId\":77,\"userName\":\"老王\",\"provideService\":\"包过户,可分期\"}");
                }
                if (path.endsWith("/usedcar/api/fetchSellerOnSellCarsList")) {
                    // The seller's two other bikes; 602 is served with ifSell 1.
                    return ok("[{\"id\":601,\"brandName\":\"春风\",\"goodsName\":\"450SR\",\"goodsId\":0,\"price\":29800,\"ifSell\":0,\"status\":1,\"placeStatus\":1,\"newMileage\":\"1.2万公里\",\"placeTime\":1609459200000},"
                            + "{\"id\":602,\"brandName\":\"无极\",\"goodsName\":\"300AC\",\"goodsId\":0,\"price\":16800,\"ifSell\":1,\"status\":1,\"placeStatus\":1,\"newMileage\":\"0.5万公里\",\"placeTime\":1609459200000}]");
                }
                if (path.endsWith("/usedcar/api/fetchSecondHandMotorsOfShop")) {
                    // 702 alone carries the new-source flag and the services, so those tags can
                    // come only from its row.
                    return ok("{\"total\":2,\"list\":[{\"id\":701,\"title\":\"铃木 UY125\",\"firstImage\":\"\",\"price\":6800,\"newMileage\":\"3000\",\"ownerCity\":\"杭州市\",\"placeStatus\":1,\"videoCar\":1,\"status\":1},"
                            + "{\"id\":702,\"title\":\"本田 NS125\",\"firstImage\":\"\",\"price\":7900,\"newMileage\":\"5000\",\"ownerCity\":\"杭州市\",\"placeStatus\":1,\"videoCar\":0,\"status\":1,\"newCarSource\":1,\"provideService\":\"包过户,可分期\"}]}");
                }
                if (path.endsWith("/usedcar/api/fetchAgencyList")) {
                    // One shop with two bikes, of which 502 is served with ifSell 1.
                    return ok("{\"total\":1,\"list\":[{\"shopId\":31,\"shopName\":\"老李摩托\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路8号\",\"motorSecondHandCarVOList\":["
                            + "{\"id\":501,\"shopId\":31,\"brandName\":\"光阳\",\"goodsName\":\"赛艇250\",\"goodsId\":0,\"price\":18800,\"ifSell\":0,\"status\":1,\"placeStatus\":1,\"newMileage\":\"0.8万公里\",\"placeTime\":1609459200000},"
                            + "{\"id\":502,\"shopId\":31,\"brandName\":\"豪爵\",\"goodsName\":\"UHR150\",\"goodsId\":0,\"price\":9600,\"ifSell\":1,\"status\":1,\"placeStatus\":1,\"newMileage\":\"0.8万公里\",\"placeTime\":1609459200000}]}]}");
                }
                if (path.endsWith("/rental/api/cars/discount/config")) {
                    // The value is a JSON string, so it carries its own quotes.
                    return ok("\"新用户租车立减20元\"");
                }
                if (path.endsWith("/usedcar/api/secondSearchList")) {
                    // Each list-search body is recorded as sent; nothing but the hot-chip test
                    // clears this list.
                    searches.add(request.getBody().readUtf8());
                    return ok("{\"total\":0,\"list\":[]}");
                }
                // the searches for "GSX…": their last page, one brand and one used bike
                if (path.endsWith("/forum/public/searchController/all") && String.valueOf(request.getRequestUrl().queryParameter("key")).startsWith("GSX")) {
                    // Counted so a test can tell that a new GSX search reached the server.
                    allSearches.incrementAndGet();
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"code\":\"0\",\"msg\":\"\",\"ext\":{\"haveNextPage\":\"0\"},\"value\":"
                            + "[{\"contentType\":\"brandInfo\",\"jsonObject\":{\"brandId\":8,\"brandName\":\"铃木\",\"carNum\":1}},"
                            + "{\"contentType\":\"secondhandCar\",\"jsonObject\":[" + usedMotor(401, "铃木 GSX250R", 21800) + "]}]}");
                }
                if (path.endsWith("/forum/public/searchController/all")) {
                    // Any other key gets the same brand and bike without the ext part.
                    return ok("[{\"contentType\":\"brandInfo\",\"jsonObject\":{\"brandId\":8,\"brandName\":\"铃木\",\"carNum\":1}},"
                            + "{\"contentType\":\"secondhandCar\",\"jsonObject\":[" + usedMotor(401, "铃木 GSX250R", 21800) + "]}]");
                }
                if (path.endsWith("/usedcar/api/searchUsedMotor")) {
                    // Here 302 carries no extra fields.
                    return ok("{\"total\":2,\"list\":[" + usedMotor(301, "本田 CB400F 2021款", 32800) + ","
                            + usedMotor(302, "雅马哈 MT-07", 45600) + "]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    private static String comment(String author, String content, int images) {
        StringBuilder img = new StringBuilder();
        for (int i = 0; i < images; i++) {
            // No comma before the first entry, so 3 images give three entries numbered 0, 1 and 2;
            // the author's hash code in the file name keeps each author's photos apart.
            img.append(i == 0 ? "" : ",").append("{\"imgUrl\":\"https://img.example/").append(author.hashCode()).append('_').append(i).append(".jpg\"}");
        }
        // Author and content are pasted unescaped, so they must hold no quotes.
        return "{\"userInfo\":{\"auther\":\"" + author + "\",\"autherimg\":\"\"},\"replyContent\":\"" + content
                + "\",\"replyScore\":\"5\",\"replyTime\":\"0\",\"replyImgInfo\":[" + img + "]}";
    }

    private static String usedMotor(int id, String title, int price) {
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"price\":" + price + ",\"status\":1,\"ifSell\":0,\"placeStatus\":1}";
    }

    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Checks before each 50 ms sleep, then idles the main looper so callbacks posted from
        // network threads run; 200 rounds give the ten seconds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown view under view that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        // Depth-first, parent before children; isShown also needs every ancestor visible, so a
        // hidden subtree yields no match.
        if (view.isShown() && match.test(view)) {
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

    /** As {@link #scrollTo(View, Predicate)}, for a text view whose text contains text. */
    private static TextView scrollTo(View screen, String text) {
        return (TextView) scrollTo(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /**
     * As a user scrolls: each list under screen is moved item by item until a shown view matches;
     * that view, or null.
     */
    private static View scrollTo(View screen, Predicate<View> match) {
        View found = find(screen, match);
        if (found != null || !(screen instanceof ViewGroup)) {
            return found;
        }
        ViewGroup group = (ViewGroup) screen;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView && child.isShown() && ((RecyclerView) child).getAdapter() != null) {
                RecyclerView list = (RecyclerView) child;
                // Each position from 0 up is scrolled to, then the list is measured and laid out
                // at its current size so the new rows are bound before the search; the loop stops
                // at the first hit.
                for (int position = 0; found == null && position < list.getAdapter().getItemCount(); position++) {
                    list.scrollToPosition(position);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    found = find(list, match);
                }
            } else {
                // Recursing reaches lists nested at any depth.
                found = scrollTo(child, match);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The user has looked at a used bike (not one the lists here show) before: once that history has
     * loaded, the rows read it as they bind.
     */
    private static void lookedAtAnotherUsedBike() throws InterruptedException {
        // Only id 88 goes into the history, and none of the rows served to these lists has that
        // id.
        com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorHistoryController.Companion.save("88");
        // An array so the callback lambda can write the answer the wait reads.
        boolean[] seen = {false};
        waitFor(() -> {
            // Each round asks again; an answer can come on a later round, and the wait ends once
            // one has answered true.
            com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorHistoryController.Companion.hasHistory("88", has -> seen[0] = has);
            return seen[0];
        });
    }

    /** The row (a child of a list) that holds view. */
    private static View row(View view) {
        // The view must lie inside a list, or the climb leaves the view tree and the cast throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Before
    public void logIn() {
        // Each test runs with user id 1024 and a token set on the static user info.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    public void goodsCommentPhotosOpenThePreviewAtTheTappedPhoto() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The server serves the same two comments for any goods id.
        MallCommentDetailActivity.Companion.newInstance(host, "5", "0");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MallCommentDetailActivity comments = Robolectric.buildActivity(MallCommentDetailActivity.class, intent).setup().get();
        View screen = comments.getWindow().getDecorView();

        // the second comment has three photos, the first two
        waitFor(() -> scrollTo(screen, v -> v.getId() == com.ralrarix.motorfans.R.id.iwgtView3) != null);
        ReadableScreen.assertReadable(comments);
        // Only the second comment has a third photo, so the first match is its third photo.
        View thirdPhoto = scrollTo(screen, v -> v.getId() == com.ralrarix.motorfans.R.id.iwgtView3);
        assertTrue(thirdPhoto instanceof ImageWithGIfTipView);
        thirdPhoto.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(comments).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ImgPreviewContainerActivity.class.getName(), next.getComponent().getClassName());
        // Positions count from zero, so the third photo is position 2.
        assertEquals(2, next.getIntExtra("args_position", -1));
    }

    @Test
    public void usedMotorHomeShowsItsQuickEntrancesAndHistoryAndATapOpensThem() throws InterruptedException {
        lookedAtAnotherUsedBike();
        // a search made earlier: the history keeps it once its store has loaded
        com.ralrarix.motorfans.modules.usedmotor.search.history.UMSearchHistoryManager history =
                com.ralrarix.motorfans.modules.usedmotor.search.history.UMSearchHistoryManager.SingleHolder.INSTANCE.getInstance();
        boolean[] stored = {false};
        // The listener flips the flag once the history reports any group.
        history.addListener(groups -> stored[0] = !groups.isEmpty());
        // The brand is added again on each round until the listener reports it, so it may be added
        // more than once.
        waitFor(() -> {
            history.addHistory(java.util.Collections.singletonList(
                    com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition.brand(8, "春风")));
            return stored[0];
        });

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UsedMotorIndexActivity.Companion.newInstance(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        UsedMotorIndexActivity home = Robolectric.buildActivity(UsedMotorIndexActivity.class, intent).setup().get();
        View screen = home.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "雅马哈 MT-07") != null);
        ReadableScreen.assertReadable(home);
        // the bikes not seen yet keep the plain grey of their year-and-mileage line
        TextView line = row(scrollTo(screen, "雅马哈 MT-07")).findViewById(com.ralrarix.motorfans.R.id.shangpaitime);
        // 302 is not in the history, which holds only 88, so its line keeps the plain c999999.
        assertEquals(home.getColor(com.ralrarix.motorfans.R.color.c999999), line.getCurrentTextColor());
        // The quick-entry keys from UMConfig are the texts the entries show.
        assertNotNull(scrollTo(screen, UMConfig.KEY_QUICK_SELL));
        View collect = row(scrollTo(screen, UMConfig.KEY_QUICK_COLLECT));
        collect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(com.ralrarix.motorfans.modules.mine.collect.CollectionsPageActivity.class.getName(), next.getComponent().getClassName());

        // The brand name saved to the history above; its parent takes the tap.
        View lastSearch = scrollTo(screen, "春风");
        assertNotNull(lastSearch);
        ((View) lastSearch.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(home).getNextStartedActivity();
        assertNotNull(again);
        assertEquals(com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorSearchActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void searchAllTabShowsAUsedBikeNotSeenYetInThePlainGrey() throws InterruptedException {
        lookedAtAnotherUsedBike();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Any key other than GSX gets the general answer with bike 401.
        com.ralrarix.motorfans.search.SearchMainActivity.actionStart(host, "铃木", 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity search = Robolectric.buildActivity(com.ralrarix.motorfans.search.SearchMainActivity.class, intent).setup().get();
        View screen = search.getWindow().getDecorView();

        // 401's price 21800 shows as 21,800.
        waitFor(() -> scrollTo(screen, "21,800") != null);
        TextView line = row(scrollTo(screen, "21,800")).findViewById(com.ralrarix.motorfans.R.id.shangpaitime);
        assertEquals(search.getColor(com.ralrarix.motorfans.R.color.c999999), line.getCurrentTextColor());
    }

    @Test
    public void searchAllTabShowsAUsedBikeOnceWhenANarrowerSearchFindsItAgain() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.ralrarix.motorfans.search.SearchMainActivity.actionStart(host, "GSX", 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity search = Robolectric.buildActivity(com.ralrarix.motorfans.search.SearchMainActivity.class, intent).setup().get();
        View screen = search.getWindow().getDecorView();
        waitFor(() -> scrollTo(screen, "21,800") != null);

        // a narrower search finds the same one bike
        int asked = allSearches.get();
        ((android.widget.EditText) find(screen, v -> v instanceof android.widget.EditText)).setText("GSX250");
        ((View) scrollTo(screen, "搜索")).performClick();
        // The count rising shows the narrower search reached the server, so the rows checked are
        // from its answer and not only from the first.
        waitFor(() -> allSearches.get() > asked && scrollTo(screen, "21,800") != null);
        // The list is the direct parent of the row that holds the price.
        RecyclerView list = (RecyclerView) row(scrollTo(screen, "21,800")).getParent();
        int rows = 0;
        // Only the attached children are counted; two rows holding 21,800 would give 2 and fail.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), "21,800") != null) rows++;
        }
        assertEquals(1, rows);
    }

    @Test
    public void usedMotorSearchNarrowsByTheServersHotPriceTypeBrandAndModel() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the used-motorcycle search across the whole country with an empty keyword.
        com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorSearchActivity.Companion.newInstanceAllCountry(host, "", true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity search = Robolectric.buildActivity(com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorSearchActivity.class, intent).setup().get();
        View screen = search.getWindow().getDecorView();

        // each tap on a hot chip adds its condition; the next answer is the next narrower set of chips
        waitFor(() -> scrollTo(screen, "1-2万") != null);
        ReadableScreen.assertReadable(search);
        // the top bar's entries read their words: 卖车 and 订单 (which opens the used-bike orders page)
        assertNotNull(scrollTo(screen, "卖车"));
        ((View) scrollTo(screen, "订单")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on 订单 has to start the web page activity.
        assertEquals(com.ralrarix.motorfans.home.WebActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // Each tap is followed by a wait for the next tier the dispatcher serves: 街车 after a
        // price, 本田 after a type, the model after a brand.
        tapChip(screen, "1万以下");
        waitFor(() -> scrollTo(screen, "街车") != null);
        tapChip(screen, "街车");
        waitFor(() -> scrollTo(screen, "本田") != null);
        tapChip(screen, "本田");
        waitFor(() -> scrollTo(screen, "本田 CB400F") != null);
        tapChip(screen, "本田 CB400F");
        // goodId=11 is the goodsId of the served 本田 CB400F model, so the last tap reached a list
        // search.
        waitFor(() -> searches.stream().anyMatch(body -> body.contains("goodId=11")));

        // the sort tab's popup lists its orders; picking one names it on the tab and searches again
        searches.clear();
        // rl_item1 is the sort tab; the popup is read after the clock passes its delay.
        search.findViewById(com.ralrarix.motorfans.R.id.rl_item1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // The clickable row that holds the sort item, not its text, takes the tap.
        View cheapest = row(scrollTo(popup.getContentView(), "价格最低"));
        cheapest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab names the pick in its short form, 价格低, not the popup's 价格最低.
        assertNotNull(scrollTo(screen, "价格低"));
        // Since searches was cleared above, any body here comes from the search made after the
        // sort pick.
        waitFor(() -> !searches.isEmpty());
    }

    @Test
    public void usedMotorFilterPageHandsTheTappedSourceChipBack() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // A headless fragment added with commitNow, so it is attached before the filter page is
        // started from it.
        androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "list").commitNow();
        // Started through the fragment, but the intent shows up on the host activity's shadow.
        com.ralrarix.motorfans.modules.carbarn.home.SecondHandMotorFilterActivity.Companion.newInstance(fragment, 7, null, null, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity filter = Robolectric.buildActivity(com.ralrarix.motorfans.modules.carbarn.home.SecondHandMotorFilterActivity.class, intent).setup().get();
        View screen = filter.getWindow().getDecorView();
        ReadableScreen.assertReadable(filter);

        View dealer = scrollTo(screen, "商家");
        assertNotNull(scrollTo(screen, "个人"));
        dealer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // drawer_button confirms the picks and finishes with a result.
        filter.findViewById(com.ralrarix.motorfans.R.id.drawer_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // RESULT_BACK holds a list of conditions; each element is cast to BaseCondition to read
        // its text.
        java.util.List<?> conditions = (java.util.List<?>) shadowOf(filter).getResultIntent()
                .getSerializableExtra(com.ralrarix.motorfans.modules.carbarn.home.SecondHandMotorFilterActivity.RESULT_BACK);
        assertTrue(conditions.stream().anyMatch(c -> "商家".equals(((com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition) c).getDisplayText())));
    }

    @Test
    public void catalogueFilterShowsASavedUpToPriceFromTheSlidersLeftEnd() throws InterruptedException {
        // the catalogue's pick page hands its conditions to the filter page: here prices up to 25000
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        java.util.ArrayList<com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition> conditions = new java.util.ArrayList<>();
        // No minimum and a maximum of 25000.
        conditions.add(com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition.price(null, 25000));
        com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity.Companion.actionStart(host, 0, "", conditions, null);
        // The page is started for a result, so its intent is read through
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity filter = Robolectric.buildActivity(com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity.class, intent).setup().get();
        View screen = filter.getWindow().getDecorView();

        // the price slider keeps the range "up to 2.5万": its thumbs at 0 and at 2.5万
        Predicate<View> price = v -> v.getId() == com.ralrarix.motorfans.R.id.motor_filter_popup_price_tv
                && ((TextView) v).getText().toString().startsWith("2.5万");
        // The wait is on a price text starting with 2.5万; the full text is checked after it.
        waitFor(() -> scrollTo(screen, price) != null);
        TextView range = (TextView) scrollTo(screen, price);
        assertEquals("2.5万以下", range.getText().toString());
        // The slider is looked up inside the row that holds the range text.
        com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar slider = row(range).findViewById(com.ralrarix.motorfans.R.id.motor_filter_popup_price_seek);
        assertEquals(0, slider.getLeftIndex());
        assertEquals(25, slider.getRightIndex());
    }

    @Test
    public void usedMotorSearchPageKeepsTheSearchAndOffersToDeleteItsHistory() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the search page with a null keyword.
        com.ralrarix.motorfans.modules.usedmotor.search.UmSearchMiddlePageActivity.Companion.newInstance(host, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity first = Robolectric.buildActivity(com.ralrarix.motorfans.modules.usedmotor.search.UmSearchMiddlePageActivity.class, intent).setup().get();
        android.widget.EditText keyword = (android.widget.EditText) find(first.getWindow().getDecorView(), v -> v instanceof android.widget.EditText);
        keyword.setText("CB");
        // Sends the keyboard's search action, as pressing search would.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        // The page has to start the results page.
        assertNotNull(shadowOf(first).getNextStartedActivity());
        // Waits until the cache holds a saved search under flag 4, so the page rebuilt below can
        // read it.
        waitFor(() -> !com.ralrarix.motorfans.dbcache.CacheManager.getInstance().getSearchListByFlag(4).isEmpty());

        // coming back to the search page, the search stands in its history
        Activity again = Robolectric.buildActivity(com.ralrarix.motorfans.modules.usedmotor.search.UmSearchMiddlePageActivity.class, intent).setup().get();
        View screen = again.getWindow().getDecorView();
        // An exact match on "CB" through contentEquals, not the contains used elsewhere.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "CB".contentEquals(((TextView) v).getText())) != null);
        ReadableScreen.assertReadable(again);
        // The delete button is the clickable ImageView whose content description is the
        // um_search_history_delete string.
        View delete = scrollTo(screen, v -> v instanceof android.widget.ImageView && v.hasOnClickListeners()
                && getString(com.ralrarix.motorfans.R.string.um_search_history_delete).contentEquals(v.getContentDescription()));
        assertNotNull(delete);
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog shown, which should be the delete confirmation.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertNotNull(find(confirm.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains("确认删除全部历史记录")));
    }

    @Test
    public void rentalHomeShowsItsDatesAndOfferAndItsEntrancesOpenTheirPages() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainActivity.Companion.newInstance(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity rental = Robolectric.buildActivity(com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainActivity.class, intent).setup().get();
        View screen = rental.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "新用户租车立减20元") != null);
        ReadableScreen.assertReadable(rental);
        // the pick-up and return days the page proposes, and the rental's length between them
        assertNotNull(find(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().matches(".*\\d+天.*")));
        // The entry is found by its string resource and tapped.
        scrollTo(screen, getString(com.ralrarix.motorfans.R.string.rental_main_used)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(rental).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UsedMotorIndexActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void qualityDealersShowTheirUsedBikesAndATapOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the dealer list for a city and province; the server serves the same shop for any.
        com.ralrarix.motorfans.modules.usedmotor.agence.HighQualityAgencyListActivity.Companion.start(host, "杭州市", "浙江省");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity dealers = Robolectric.buildActivity(com.ralrarix.motorfans.modules.usedmotor.agence.HighQualityAgencyListActivity.class, intent).setup().get();
        View screen = dealers.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "赛艇250") != null);
        ReadableScreen.assertReadable(dealers);
        // UHR150, served with ifSell 1, is the only listing here that can carry the 已售出 label.
        assertNotNull(scrollTo(screen, "UHR150"));
        assertNotNull(scrollTo(screen, "已售出"));
        View bike = row(scrollTo(screen, "赛艇250"));
        // 501's price 18800 shows as 18,800.
        assertNotNull(text(bike, "18,800"));
        bike.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(dealers).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UsedMotorDetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void usedBikeDetailListsTheSellersOtherBikesAndServicesAndTheyTakeTheirTaps() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UsedMotorDetailActivity2.Companion.start(host, "88", null, (com.ralrarix.motorfans.modules.detail.bean.UrlParamBean) null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity detail = Robolectric.buildActivity(UsedMotorDetailActivity2.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "29,800") != null);
        // Advancing the clock 100 ms lets delayed posts run before the readability check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ReadableScreen.assertReadable(detail);
        assertNotNull(scrollTo(screen, "16,800"));
        assertNotNull(scrollTo(screen, "已售出"));
        // Tapping one of the seller's other bikes opens another detail.
        row(scrollTo(screen, "29,800")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UsedMotorDetailActivity2.class.getName(), next.getComponent().getClassName());

        // the services the seller offers: a tap lists them in a sheet
        row(scrollTo(screen, "可分期")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog services = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(services);
        assertTrue(services.isShowing());
        // This text is not served, so it comes from the sheet itself.
        assertNotNull(scrollTo(services.getWindow().getDecorView(), "已传购车发票"));
    }

    @Test
    public void tradingSnapshotShowsAVideoWhoseWidthIsMissing() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the snapshot through its route with order number N3; the server serves the same
        // snapshot for any order number.
        new com.sankuai.waimai.router.common.DefaultUriRequest(host, "/order/tradingSnapshot")
                .putExtra(com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotActivity.KEY_ORDER_NUM, "N3").start();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity snapshot = Robolectric.buildActivity(com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotActivity.class, intent).setup().get();
        View screen = snapshot.getWindow().getDecorView();

        // the video, 1920 high and of no known width, is shown in the 16:9 box
        waitFor(() -> scrollTo(screen, v -> v.getId() == com.ralrarix.motorfans.R.id.img_video_cover) != null);
        ViewGroup.LayoutParams cover = scrollTo(screen, v -> v.getId() == com.ralrarix.motorfans.R.id.img_video_cover).getLayoutParams();
        assertTrue(cover.width > 0);
        // The height follows the width at 16:9 with integer division: a width of 1080 gives 1080 ×
        // 9 / 16 = 607.
        assertEquals(cover.width * 9 / 16, cover.height);
    }

    @Test
    public void storeUsedBikesShowTheirPriceAndATapOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the store's used bikes by store id and name; the server serves the same two bikes
        // for any store.
        com.ralrarix.motorfans.modules.secondhand.StoreSecondHandMotorsActivity.Companion.launch(host, "31", "老李摩托");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        Activity store = Robolectric.buildActivity(com.ralrarix.motorfans.modules.secondhand.StoreSecondHandMotorsActivity.class, intent).setup().get();
        View screen = store.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "本田 NS125") != null);
        View second = row(scrollTo(screen, "本田 NS125"));
        assertNotNull(text(second, "新上架"));
        assertNotNull(text(second, "包过户"));
        assertNotNull(text(second, "可分期"));
        ReadableScreen.assertReadable(store);
        View first = row(scrollTo(screen, "铃木 UY125"));
        // 701's price 6800 shows as 6,800.
        assertNotNull(text(first, "6,800"));
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(store).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UsedMotorDetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    /** The first shown text view under view whose text contains text, or null. */
    private static TextView text(View view, String text) {
        return (TextView) find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    private static String getString(int id) {
        // Resolves a string resource through the test application.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    /** Taps the card of the hot-filter chip that shows text. */
    private static void tapChip(View screen, String text) {
        // The text must be found, or the climb starts from null and throws; the climb stops at the
        // first CardView or the first view with a click listener, whichever comes first.
        View chip = scrollTo(screen, text);
        while (!(chip instanceof androidx.cardview.widget.CardView) && !chip.hasOnClickListeners()) {
            chip = (View) chip.getParent();
        }
        chip.performClick();
        // Idles so the tap's request goes out before the caller waits for the next tier.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
