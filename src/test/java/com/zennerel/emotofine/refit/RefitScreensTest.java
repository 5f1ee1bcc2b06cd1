/*
 * Drives the refit screens in Robolectric against one MockWebServer shared by the whole class.
 * These are the home, carport, my-refits, web pages, calculators and their part lists. The
 * dispatcher answers each API path prefix with fixed JSON and returns 404 for everything else. Its
 * base URL reaches the app through a system property that is set before the tests and cleared
 * after them. Each screen test starts its activity through a Companion factory on a host and
 * builds it from the recorded intent. It then polls with shownText until served text appears, and
 * checks with assertInWindow that the text lies inside the window. Two atomics shared with the
 * dispatcher count repeated style-page requests and switch the top-ads answer between success and
 * failure. Two scroll-helper tests use local views only and never reach the server.
 */
package com.zennerel.emotofine.refit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.home.HomeTopKingData;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.bean.CalculatorExtremeSpeedBean;
import com.zennerel.emotofine.refit.bean.CalculatorGearRingManager;
import com.zennerel.emotofine.refit.calculate.CalculatePartsListActivity;
import com.zennerel.emotofine.refit.calculate.CalculatePartsSearchActivity;
import com.zennerel.emotofine.refit.calculate.CalculatePartsStyleListActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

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

@RunWith(RobolectricTestRunner.class)
// The refit API is made once a sandbox: naming this package too gives it a sandbox of its own, whose
// API goes to this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.zennerel.emotofine.refit"})
public class RefitScreensTest {

    // Static so that one server serves every test; pointTheAppAtALocalServer starts it and
    // stopServer shuts it down.
    private static final MockWebServer api = new MockWebServer();
    /** Asks for page 2 of model 73's styles, which always fails. */
    private static final AtomicInteger styleSecondPageAsks = new AtomicInteger();
    /** Whether the refit home's top ads (page 267) are served; otherwise their request fails. */
    private static final AtomicBoolean topAdsServed = new AtomicBoolean();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // The dispatcher runs on the server's own threads while the tests read the counters on
        // theirs, which is why the shared state uses atomics.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Branches match path prefixes, so query strings don't affect them. Where two
                // branches share a prefix, the more specific one must come first.
                if (request.getPath().startsWith("/carport/userModifyRecord/v2/record/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"id\":\"11\",\"title\":\"Exhaust and seat for the long ride\",\"uid\":\"7\",\"userName\":\"Rider A\",\"viewCnt\":30,\"type\":\"1\"},"
                            + "{\"id\":\"12\",\"title\":\"Matt black tank\",\"uid\":\"8\",\"userName\":\"Rider B\",\"viewCnt\":12,\"type\":\"2\"}]}");
                }
                if (request.getPath().startsWith("/carport/car/modify/my/home")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":"
                            + "{\"modifyCnt\":\"2\",\"praiseCnt\":\"15\",\"replyCnt\":\"4\",\"copyCnt\":\"1\"}}");
                }
                if (request.getPath().startsWith("/carport/car/modify/my/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"id\":\"31\",\"title\":\"Touring seat and bags\",\"praiseCnt\":\"9\",\"replyCnt\":\"2\",\"copyCnt\":\"1\",\"status\":\"1\",\"visibleType\":\"1\"},"
                            + "{\"id\":\"32\",\"title\":\"Lowered rear shock\",\"praiseCnt\":\"6\",\"replyCnt\":\"2\",\"copyCnt\":\"0\",\"status\":\"1\",\"visibleType\":\"1\"}]}");
                }
                // One answer serves both the hot-brand and brand-list paths, giving two brands
                // with one model each.
                if (request.getPath().startsWith("/carport/goods/modify/v2/hot/brand")
                        || request.getPath().startsWith("/carport/goods/modify/v2/brand/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"aleph\":\"A\",\"brandId\":\"21\",\"brandName\":\"Arden Motors\",\"modifyGoodVOS\":[{\"goodsId\":\"301\",\"goodsName\":\"Arden 250\",\"brandId\":\"21\"}]},"
                            + "{\"aleph\":\"B\",\"brandId\":\"22\",\"brandName\":\"Bexley Moto\",\"modifyGoodVOS\":[{\"goodsId\":\"302\",\"goodsName\":\"Bexley 400\",\"brandId\":\"22\"}]}]}");
                }
                // One answer serves both the batch model list and the search, so the search test
                // finds a served model name.
                if (request.getPath().startsWith("/carport/modify/parts/pageBacthPartModel")
                        || request.getPath().startsWith("/carport/modify/parts/search")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"modelId\":\"71\",\"modelName\":\"Road grip 120/70-12\",\"partId\":\"4\",\"minPrice\":\"260\",\"maxPrice\":\"320\",\"num\":\"3\"},"
                            + "{\"modelId\":\"72\",\"modelName\":\"Rain tour 130/60-13\",\"partId\":\"4\",\"minPrice\":\"300\",\"maxPrice\":\"360\",\"num\":\"2\"}]}");
                }
                // Model 73 has its own branch, which must come before the general material-list
                // branch below; otherwise that branch would answer it with a single page.
                if (request.getPath().startsWith("/carport/modify/parts/material/list")
                        && "73".equals(request.getRequestUrl().queryParameter("modelId"))) {
                    // Only page 1 succeeds. Every other page is counted and answered with 500, so
                    // the retry test sees each repeated ask.
                    if (!"1".equals(request.getRequestUrl().queryParameter("page"))) {
                        styleSecondPageAsks.incrementAndGet();
                        return new MockResponse().setResponseCode(500);
                    }
                    // The ext block marks that another page exists, so the list keeps asking for
                    // page 2.
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"ext\":{\"haveNextPage\":\"1\"},\"value\":["
                            + "{\"id\":\"83\",\"name\":\"Sport grip 130/70-13\",\"goodPrice\":\"330\",\"tireWidth\":\"130\",\"faltTatio\":\"70\",\"realConfig\":\"13\"}]}");
                }
                if (request.getPath().startsWith("/carport/modify/parts/material/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"id\":\"81\",\"name\":\"Road grip 120/70-12 tubeless\",\"goodPrice\":\"280\",\"tireWidth\":\"120\",\"faltTatio\":\"70\",\"realConfig\":\"12\"},"
                            + "{\"id\":\"82\",\"name\":\"Road grip 120/70-12 reinforced\",\"goodPrice\":\"310\",\"tireWidth\":\"120\",\"faltTatio\":\"70\",\"realConfig\":\"12\"}]}");
                }
                // The default tyre, motor and battery that the calculator screen shows, plus the
                // part ids; tyres are part 4.
                if (request.getPath().startsWith("/carport/modify/parts/calculator/material/info")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"tirePartId\":\"4\",\"speedMotorPartId\":\"5\",\"batteryPartId\":\"6\","
                            + "\"orgTireDetail\":{\"id\":\"41\",\"goodName\":\"City tyre 120/70-12\",\"tireWidth\":\"120\",\"faltTatio\":\"70\",\"realConfig\":\"12\"},"
                            + "\"motorDetail\":{\"id\":\"51\",\"goodName\":\"Hub motor 800 rpm\",\"ratedSpeed\":\"800\"},"
                            + "\"batteryDetail\":{\"id\":\"61\",\"goodName\":\"Lithium pack 60 V\",\"batteryVoltage\":\"60\"}}}");
                }
                if (request.getPath().startsWith("/carport/car/modify/calculator/config")) {
                    // Two speed rules: 72 and up gives 95, and 48 and up gives 75. The 60 V input
                    // in calculatorResultOpensForItsType meets only the second, giving 75.
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"speedCalculation\":["
                            + "{\"type\":\">=\",\"condition\":\"72\",\"action\":\"95\"},"
                            + "{\"type\":\">=\",\"condition\":\"48\",\"action\":\"75\"}]}}");
                }
                if (request.getPath().startsWith("/advert/public/find/details")
                        && "267".equals(request.getRequestUrl().queryParameter("clientPages"))) {
                    // The flag starts false, so the top ads fail in every test except the one that
                    // turns them on.
                    if (!topAdsServed.get()) {
                        return new MockResponse().setResponseCode(500);
                    }
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"267\":["
                            + "{\"id\":\"91\",\"adName\":\"Track day\",\"position\":1}]}}");
                }
                // Any other path gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Set before any activity is built, so the app's API client picks up this server's URL.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutting down, so nothing keeps using the URL of a stopped server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void refitHomeShowsItsTabsAndTheServersCasesInTheWindow() throws InterruptedException {
        // Gives the session a uid and token before the screen is built.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitIndexActivity.Companion.newInstance(host);
        RefitIndexActivity refit = Robolectric.buildActivity(RefitIndexActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = refit.getWindow().getDecorView();
        // Waits for the first served record title; this also waits until the tab layout has been
        // laid out.
        View title = shownText(refit, "Exhaust and seat for the long ride");

        assertInWindow(refit.findViewById(R.id.vZoneIndexTabLayout), root);
        assertInWindow(title, root);
        ReadableScreen.assertReadable(refit);
    }

    /** Waits until the server's answer shows the text in the activity's window. */
    private static View shownText(Activity activity, String text) throws InterruptedException {
        View found = null;
        // Up to 50 rounds of 100 ms (about 5 s). The sleep lets background responses arrive,
        // idling runs their main-thread callbacks, and then the whole view tree is searched again.
        for (int i = 0; i < 50 && found == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            found = withText(activity.getWindow().getDecorView(), text);
        }
        assertNotNull(text + " is not shown", found);
        return found;
    }

    // Depth-first search that returns the first TextView whose trimmed text equals the wanted text
    // exactly; it returns null when none matches.
    private static View withText(View view, String text) {
        // A row may end its text with a trailing icon span after spaces.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertInWindow(View view, View window) {
        Rect box = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible on screen.
        assertTrue(view + " is not shown", view.isShown() && view.getGlobalVisibleRect(box));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Needs a nonzero height, with the top at or below 0 and the bottom within the window
        // height; only the vertical extent is checked. For example, a view at 600 with height 80
        // in a 640 px window fails, because 680 is greater than 640.
        assertTrue(view + " lies at " + at[1] + "-" + (at[1] + view.getHeight()) + ", out of the window 0-" + window.getHeight(),
                view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight());
    }

    @Test
    public void refitHomeKeepsItsTopRowWhenTheNextTopAdRequestFails() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            // finally runs even when an assertion fails, so the process-wide ad list is always
            // cleared.
            topAdsServed.set(true);
            RefitIndexActivity.Companion.newInstance(host);
            RefitIndexActivity first = Robolectric.buildActivity(RefitIndexActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // With the ads served, the top row shows the one served ad.
            assertEquals(1, rowsOnceThere(first.findViewById(R.id.topRv), 1));

            // Opened again without a network: the top row falls back to the ads last served.
            topAdsServed.set(false);
            RefitIndexActivity.Companion.newInstance(host);
            RefitIndexActivity second = Robolectric.buildActivity(RefitIndexActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // The second open's request fails, yet the top row still shows one ad from the list
            // kept by the first open.
            assertEquals(1, rowsOnceThere(second.findViewById(R.id.topRv), 1));
        } finally {
            // The served ads are kept process-wide; the other refit home tests start without them.
            HomeTopKingData.INSTANCE.getGameBeanList().clear();
        }
    }

    /** Waits until the list holds the wanted number of rows, and gives the number it holds. */
    private static int rowsOnceThere(RecyclerView list, int wanted) throws InterruptedException {
        // Polls for up to 50 rounds of 100 ms. It returns whatever count the list holds at the
        // end, so a failed assertion shows the actual number.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() != wanted; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getAdapter().getItemCount();
    }

    @Test
    public void nestedScrollHelperReportsAScrollThatReachesTheBottom() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallbackNestedScrollView scroll = new CallbackNestedScrollView(activity);
        // The scroll view measures its content unbounded, so the content's height is its minimum.
        View content = new View(activity);
        content.setMinimumHeight(2000);
        scroll.addView(content);
        activity.setContentView(scroll);
        // Lays out the window so that the scroll view has its height before the helper is made.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> reached = new ArrayList<>();
        // The callback records each position the helper reports and returns Unit for the Kotlin
        // function type.
        NestScrollCallbackHelper helper = new NestScrollCallbackHelper(scroll, position -> {
            reached.add(position);
            return Unit.INSTANCE;
        });
        // Draws one frame before scrolling so that the scroll starts from a drawn state.
        drawFrame(activity);

        // The farthest possible scroll is 2000 minus the view height; for example, a 640 px tall
        // view gives 1360.
        int bottom = 2000 - scroll.getHeight();
        helper.smoothScroll(bottom);
        // Up to 100 frames (1.6 s of looper time) until the helper reports.
        for (int i = 0; i < 100 && reached.isEmpty(); i++) {
            drawFrame(activity);
        }
        // The scroll ends exactly at the bottom, not short of it or past it.
        assertEquals(bottom, scroll.getScrollY());
        // Reaching the bottom ends the scroll, which reports its position.
        assertEquals(Collections.singletonList(bottom), reached);
    }

    /** One frame: 16 ms pass and the window is drawn, which runs each view's computeScroll. */
    private static void drawFrame(Activity activity) {
        // idleFor moves the looper clock forward, so time-based scrolling advances by one frame's
        // worth.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        View root = activity.getWindow().getDecorView();
        // Drawing into an offscreen bitmap of the window's size calls each view's computeScroll,
        // which moves the scroller on.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void listScrollHelperReportsTargetsBelowTheTopOnceTheyLeadTheList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // 50 rows of 100 px each, far taller than the screen, so row 30 starts off screen.
        list.setAdapter(rows(50));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> reached = new ArrayList<>();
        ScrollCallbackHelper helper = new ScrollCallbackHelper(list, position -> {
            reached.add(position);
            return Unit.INSTANCE;
        });

        // Row 30 lies further down; row 32 is then already shown, two rows below the top.
        helper.smoothScroll(30);
        // Up to 300 steps of 16 ms, about 4.8 s, until the first target is reported.
        for (int i = 0; i < 300 && reached.size() < 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        helper.smoothScroll(32);
        // Steps again until the second report arrives; a target already on screen must still be
        // reported once it leads the list.
        for (int i = 0; i < 300 && reached.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Each target is reported once, in the order asked.
        assertEquals(Arrays.asList(30, 32), reached);
        // Row 32 ends up as the first fully visible row.
        assertEquals(32, ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    /** A list of count text rows, 100 px each. */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // A fixed height of 100 px keeps row positions predictable.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("Row " + position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Test
    public void refitHomeOpensFromTheMinePageEntry() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitIndexActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // Only checks that the screen opens and holds its carport button; it does not wait for the
        // server.
        RefitIndexActivity refit = Robolectric.buildActivity(RefitIndexActivity.class, intent).setup().get();

        assertFalse(refit.isFinishing());
        assertNotNull(refit.findViewById(R.id.carportBtn));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void refitCarportOpensWithTheModifyType() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCarportActivity.Companion.newInstance(host, "modify_goods", "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // The type travels in the intent extra under the key given by the companion.
        assertEquals("modify_goods", intent.getStringExtra(RefitCarportActivity.Companion.getRefit_type()));
        RefitCarportActivity carport = Robolectric.buildActivity(RefitCarportActivity.class, intent).setup().get();

        assertFalse(carport.isFinishing());
        // The brand name comes from the hot-brand or brand-list answer.
        assertInWindow(shownText(carport, "Arden Motors"), carport.getWindow().getDecorView());
        ReadableScreen.assertReadable(carport);
    }

    @Test
    public void refitWebPageWaitsForItsLocalPackage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitWebActivity.Companion.newInstance(host, "modify_posture", "5", false, "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitWebActivity web = Robolectric.buildActivity(RefitWebActivity.class, intent).setup().get();

        assertFalse(web.isFinishing());
        // The editor is a downloaded local web package; until it is there the page shows the
        // download progress and loads nothing.
        assertEquals(View.VISIBLE, web.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void myRefitPageOpensFromTheMinePage() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyRefitActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MyRefitActivity screen = Robolectric.buildActivity(MyRefitActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // The title comes from the my/list answer.
        assertInWindow(shownText(screen, "Touring seat and bags"), screen.getWindow().getDecorView());
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void calculatorShowsTheServedDefaultParts() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorActivity.Companion.newInstance(host, "1");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorActivity screen = Robolectric.buildActivity(RefitCalculatorActivity.class, intent).setup().get();

        // The default tyre name from the calculator material info answer.
        assertInWindow(shownText(screen, "City tyre 120/70-12"), screen.getWindow().getDecorView());
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void calculatorResultOpensForItsType() throws InterruptedException {
        // The speed calculator's inputs: 120/70 tyre on a 12 inch hub, 800 rpm rated, 60 V.
        CalculatorExtremeSpeedBean inputs = CalculatorGearRingManager.INSTANCE.getCalculatorExtremeSpeedBean();
        // The inputs go into this shared bean before the screen is built, so they are there when
        // the screen reads them.
        inputs.setHsTireWidth("120");
        inputs.setHsTireFetal("70");
        inputs.setHsHubDiameter("12");
        inputs.setHsRatedSpeed("800");
        inputs.setHsNominalVoltage("60");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorResultActivity.Companion.newInstance(host, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorResultActivity screen = Robolectric.buildActivity(RefitCalculatorResultActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // The served rule for 48 V and up gives the top speed.
        View speed = shownText(screen, "75");
        // The 75 must be in step2Tv1, not in some other view that also happens to show 75.
        assertEquals(R.id.step2Tv1, speed.getId());
        assertInWindow(speed, screen.getWindow().getDecorView());
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void calculatorEntranceShowsItsThreeCalculators() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitCalculatorEntranceActivity.Companion.newInstance(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCalculatorEntranceActivity screen = Robolectric.buildActivity(RefitCalculatorEntranceActivity.class, intent).setup().get();

        // Looks for one calculator's entry by its title text.
        assertInWindow(shownText(screen, "齿圈计算器"), screen.getWindow().getDecorView());
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void transparentRefitPageShowsTheDownloadWhileItWaitsForItsLocalPackage() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitWebActivity.RefitConfig config = new RefitWebActivity.RefitConfig();
        config.setType("modify_posture");
        TransparentRefitActivity.Companion.newInstance(host, config);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        TransparentRefitActivity screen = Robolectric.buildActivity(TransparentRefitActivity.class, intent).setup().get();

        // The page starts with its own layout hidden; once the stored package version is read (off the
        // main thread) and no package is there, it shows its layout with the download progress and
        // loads nothing.
        for (int i = 0; i < 50 && screen.parentLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, screen.parentLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(screen.getWebView()).getLastLoadedUrl());
        ReadableScreen.assertReadableWithoutText(screen, "a see-through web page waiting for its local package");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void calculatorPartsListShowsTheServedModels() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Part 4 is the tyre part id served in the calculator info.
        CalculatePartsListActivity.Companion.start(host, "4", 0, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        CalculatePartsListActivity screen = Robolectric.buildActivity(CalculatePartsListActivity.class, intent).setup().get();

        assertInWindow(shownText(screen, "Rain tour 130/60-13"), screen.getWindow().getDecorView());
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void calculatorStyleListShowsTheModelsServedStyles() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Model 71 gets the general material list, which includes the reinforced style.
        CalculatePartsStyleListActivity.Companion.start(host, "4", 0, "71", 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        CalculatePartsStyleListActivity screen = Robolectric.buildActivity(CalculatePartsStyleListActivity.class, intent).setup().get();

        assertInWindow(shownText(screen, "Road grip 120/70-12 reinforced"), screen.getWindow().getDecorView());
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void calculatorStyleListWhoseSecondPageFailsAsksForItAgainAtTheNextReachBottom() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Model 73 is sent to the paged branch, whose page 2 always fails.
        CalculatePartsStyleListActivity.Companion.start(host, "4", 0, "73", 1);
        CalculatePartsStyleListActivity screen = Robolectric.buildActivity(CalculatePartsStyleListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View list = screen.findViewById(R.id.rvStyle);
        // Waits for page 1 to show before swiping, so the first swipe is at the list's end.
        shownText(screen, "Sport grip 130/70-13");

        // a swipe at the list's end asks for page 2, which fails; the next swipe asks for it again
        int asks = styleSecondPageAsks.get();
        // Keeps swiping until two more page-2 asks are counted, for at most 50 rounds. A screen
        // that stopped asking after the first failure would stay at one and fail the assertion.
        for (int i = 0; i < 50 && styleSecondPageAsks.get() < asks + 2; i++) {
            swipeUp(list);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(asks + 2, styleSecondPageAsks.get());
    }

    private static void swipeUp(View view) {
        // The swipe runs down the horizontal middle of the view, with the finger moving up from y
        // 300 to 100. This scrolls the list toward its end, and the up event comes 500 ms after
        // the down.
        float x = view.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, x, 100, 0));
        // Idles so that the scrolling work posted by the touch events runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void calculatorPartsSearchShowsTheServedMatches() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalculatePartsSearchActivity.Companion.start(host, "4", 0, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        CalculatePartsSearchActivity screen = Robolectric.buildActivity(CalculatePartsSearchActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.etSearch)).setText("grip");
        screen.findViewById(R.id.tvSearch).performClick();

        assertInWindow(shownText(screen, "Road grip 120/70-12"), screen.getWindow().getDecorView());
        ReadableScreen.assertReadable(screen);
    }
}
