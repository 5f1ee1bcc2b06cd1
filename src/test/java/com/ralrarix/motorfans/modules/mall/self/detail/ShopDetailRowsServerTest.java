/*
 * Drives the self-run goods detail screen end to end against a MockWebServer that answers the
 * detail, reply list, model attribute, car list and compare list endpoints by path suffix. The
 * class setup starts the server and points the app at it through the api.base.url system property
 * before any activity is built, and the class teardown clears it again. The test opens the screen
 * from its launcher intent, then uses waitFor with scrollTo to pump the main looper and scroll
 * lists until each row appears. row lifts a found text up to its list item, so later lookups and
 * taps stay inside that row.
 */
package com.ralrarix.motorfans.modules.mall.self.detail;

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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity;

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
 * The goods detail's own rows (seckill price bar, comment title, motorcycle parameters) fed by a
 * local API server. The API singletons keep the server they were first built with, so this class
 * names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mall.detail.vh"},
        qualifiers = "w360dp-h640dp")
public class ShopDetailRowsServerTest {

    // One server for the whole class, started in the class setup and shut down in the class
    // teardown, so every test shares the same dispatcher.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Routes by the end of the encoded path, so a match holds whatever prefix the base URL
        // adds; any path not listed here gets a 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/mall/goods/self/detail")) {
                    // The detail carries a seckillId, minSeckillPrice and countDown, which the
                    // test expects as a seckill bar: 11999 as the price, ¥13999 from goodsPrice,
                    // and a running HH:MM:SS clock.
                    return ok("{\"id\":\"5\",\"goodsName\":\"踏板车 S1\",\"sellPrice\":\"12999.0\",\"goodsPrice\":\"13999\",\"type\":\"2\","
                            + "\"sourceType\":\"4\",\"shopId\":\"31\",\"shopName\":\"摩托旗舰店\",\"seckillId\":\"9\",\"minSeckillPrice\":\"11999\","
                            + "\"countDown\":3600,\"sellCount\":\"12\",\"carportId\":\"88\",\"energyType\":\"1\"}");
                }
                if (path.endsWith("/mall/goods/reply/mallGoodsReplyList")) {
                    // total "2" and goodRate "98%" are what the test later expects in the comment
                    // title as 评价 （2） and 好评率98%.
                    return ok("{\"total\":\"2\",\"goodRate\":\"98%\",\"mallGoodsReplyVOList\":[" + comment("阿骑", "车很稳") + ","
                            + comment("小风", "油耗低") + "]}");
                }
                if (path.endsWith("/carport/goods/models/attribute")) {
                    // The test expects these attributes in the parameter row: 149.6cc, 踏板 and
                    // 7.5L.
                    return ok("{\"energyType\":1,\"listData\":[{\"simpleAttribute\":[{\"goodType\":\"踏板\",\"goodVolume\":\"149.6cc\","
                            + "\"goodMaxPower\":\"11kW\",\"goodOilBox\":\"7.5L\"}]}]}");
                }
                if (path.endsWith("/carport/goods/info/v2/car/list")) {
                    return ok("[{\"id\":\"1\",\"name\":\"2026款\",\"carInfoList\":[{\"carId\":701},{\"carId\":702}]}]");
                }
                if (path.endsWith("/carport/goods/info/v2/compare/list")) {
                    return ok("[{\"carId\":701},{\"carId\":702}]");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Set after start, because url needs the port the server bound.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Clears the base address this class set, then stops the server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Builds one reply object with an empty avatar, score 5 and time 0; author and content go in
    // unescaped, so they must not contain a quote.
    private static String comment(String author, String content) {
        return "{\"userInfo\":{\"auther\":\"" + author + "\",\"autherimg\":\"\"},\"replyContent\":\"" + content
                + "\",\"replyScore\":\"5\",\"replyTime\":\"0\"}";
    }

    // Wraps value in the envelope every answer here uses: code "0", an empty msg and the payload
    // under value, sent as JSON.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // 200 rounds of a 50 ms sleep give about ten seconds; the sleep lets OkHttp's threads
        // answer, and idle then runs whatever they posted to the main looper.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the answer never showed within the limit.
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown text view under view whose text contains text, or null. */
    private static TextView text(View view, String text) {
        // Matches on contains, so "11999" also finds a text such as "¥11999"; the cast holds
        // because the predicate only accepts TextViews.
        return (TextView) find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The first shown view under view that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        // isShown needs the view and all its ancestors to be visible and attached, so views on a
        // hidden page never match; the search runs depth first in child order.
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

    /** As a user scrolls: each list under screen is moved item by item until a shown text view holds text; that view, or null. */
    private static TextView scrollTo(View screen, String text) {
        // A text that is already on screen is returned without any scrolling.
        TextView found = text(screen, text);
        if (found != null || !(screen instanceof ViewGroup)) {
            return found;
        }
        ViewGroup group = (ViewGroup) screen;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only shown lists that have an adapter are scrolled; every other child, including a
            // hidden list or one without an adapter yet, is searched recursively instead.
            if (child instanceof RecyclerView && child.isShown() && ((RecyclerView) child).getAdapter() != null) {
                RecyclerView list = (RecyclerView) child;
                for (int position = 0; found == null && position < list.getAdapter().getItemCount(); position++) {
                    // scrollToPosition only requests a layout; measuring at the list's current
                    // size and laying it out in place binds the items at the new position now,
                    // without waiting for a frame.
                    list.scrollToPosition(position);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    // Searches inside this list only, so lists nested in its items are searched
                    // but not scrolled.
                    found = text(list, text);
                }
            } else {
                found = scrollTo(child, text);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row (a child of a list) that holds view. */
    private static View row(View view) {
        // Climbs until the parent is the list; view must lie inside a RecyclerView, otherwise the
        // climb goes past the decor view and the cast of its non-View parent fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Before
    public void logIn() {
        // Sets a signed-in user on the shared holder before each test.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    public void goodDetailShowsItsSeckillBarCommentTitleAndParamsAndTheRowsOpenTheirScreens() throws InterruptedException {
        // A plain host activity launches the detail; its shadow records the intent instead of
        // starting anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelfGoodDetailActivity.Companion.newInstance(host, "5");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // Built from the recorded intent, so the detail gets the goods id passed to newInstance.
        SelfGoodDetailActivity detail = Robolectric.buildActivity(SelfGoodDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();

        // The test ties the text 12人付款 to sellCount "12", so once it shows, the detail answer has
        // been bound.
        waitFor(() -> scrollTo(screen, "12人付款") != null);
        View secKill = row(scrollTo(screen, "12人付款"));
        // The goods' name and price lie within the first 640 dp, below the banner.
        float firstScreen = 640 * detail.getResources().getDisplayMetrics().density;
        // Each text's bottom edge, in window pixels, must not go past 640 dp converted with the
        // screen density.
        for (String shown : new String[] {"踏板车 S1", "11999"}) {
            TextView view = text(screen, shown);
            assertNotNull(shown, view);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(shown + " at " + at[1], at[1] + view.getHeight() <= firstScreen);
        }
        ReadableScreen.assertReadable(detail);
        assertNotNull(text(secKill, "11999"));
        assertNotNull(text(secKill, "¥13999"));
        // Only the format is checked, because the 3600 s countDown keeps ticking while the test
        // runs.
        assertTrue(((TextView) secKill.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        waitFor(() -> scrollTo(screen, "149.6cc") != null);
        View params = row(scrollTo(screen, "149.6cc"));
        assertNotNull(text(params, "踏板"));
        assertNotNull(text(params, "7.5L"));
        // The parameter row itself takes the tap.
        params.performClick();
        // peek leaves the intent in place, so the next line can still take it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(MotorStyleConfigActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        waitFor(() -> scrollTo(screen, "评价 （2）") != null);
        View title = row(scrollTo(screen, "评价 （2）"));
        assertNotNull(text(title, "好评率98%"));
        title.performClick();
        // One idle delivers the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MallCommentDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
