/*
 * Exercises the mine tab and three pages reached from it (feedback types, energy exchange,
 * collected clock-in points) against a MockWebServer that answers user info, energy goods,
 * feedback types, riding total, favourite points and sign state by path suffix. The server starts
 * once per class and the app is pointed at it through the api.base.url property. Each test logs in
 * and launches its screen from a plain host activity through the recorded intent. waitFor then
 * pumps the main looper, textView finds exact texts, and tap clicks and drains the looper before
 * the started intent is read. The collection test also posts a collect event and checks the bound
 * row's data.
 */
package com.ralrarix.motorfans.modules.mine;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.mine.clockin.MineClockInListFragment;
import com.ralrarix.motorfans.modules.mine.collect.CollectionsPageActivity;
import com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInViewHolder;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity;
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity;
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity;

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
 * Rows of the mine tab (energy and sign row, riding row) and of the pages it opens (feedback types) fed by a local API server
 * answering two items. The extra instrumented package gives this class a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mine.index.widget"})
public class MineRowsServerTest {

    // Shared by all four tests of the class.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Routes by path suffix; extended user info and officer info both get an empty object, and
        // any unlisted path answers 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/uic/account/fetchBaseUserInfo")) {
                    // The test expects the available energy of 1500 on the tab, next to the text
                    // 抵1.50元.
                    return ok("{\"uid\":1024,\"token\":\"token\",\"username\":\"Rider Z\",\"available\":1500}");
                }
                if (path.endsWith("/uic/account/fetchExtUserInfo") || path.endsWith("/uic/account/officerInfo")) {
                    return ok("{}");
                }
                if (path.endsWith("/mall/goods/self/energyList")) {
                    // Two goods; the energy page test looks for the second one, 骑行手套, which comes
                    // last in the list.
                    return ok("[{\"goodsId\":\"71\",\"sourceType\":\"4\",\"goodsName\":\"骑行头盔\",\"firstImg\":\"\",\"accSellPrice\":\"399\",\"energyValue\":\"3000\",\"disCountEnergy\":\"2800\"},"
                            + "{\"goodsId\":\"72\",\"sourceType\":\"4\",\"goodsName\":\"骑行手套\",\"firstImg\":\"\",\"accSellPrice\":\"99\",\"energyValue\":\"800\",\"disCountEnergy\":\"700\"}]");
                }
                if (path.endsWith("/motorotherController/action-feedBackListType")) {
                    // The test waits for the second type's name and expects the first type's
                    // describe text, 打开就退出.
                    return ok("[{\"type\":\"11\",\"typeName\":\"闪退卡顿\",\"describe\":\"打开就退出\"},"
                            + "{\"type\":\"12\",\"typeName\":\"内容问题\",\"describe\":\"\"}]");
                }
                if (path.endsWith("/carport/lbs/trace/user/total/new")) {
                    // sumDistance "128.50" is the text the test waits on to find the riding row.
                    return ok("{\"sumDistance\":\"128.50\"}");
                }
                if (path.endsWith("/carport/lbs/punch/point/user/favorite")) {
                    // Point id "41" arrives with collectFlag "0"; the collection test later posts
                    // a collect event for this same id.
                    return ok("[{\"id\":\"41\",\"punchPointName\":\"西湖断桥\",\"punchPointLocation\":\"杭州\",\"collectFlag\":\"0\"}]");
                }
                if (path.endsWith("/coins/task/v2/isSign")) {
                    // isSign is false and todayValue is "20", which the tab is expected to show as
                    // 今日签到 +20能量.
                    return ok("{\"isSign\":false,\"todayValue\":\"20\",\"tomorrowValue\":\"30\"}");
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

    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper (and its frames) until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 50 ms of real time for the network threads and advances the looper
        // clock by 50 ms, so delayed posts and frames due in that span also run; 200 rounds give
        // about ten seconds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown view holding exactly this text, or null. */
    private static TextView textView(View view, String text) {
        // Unlike a contains search, the text must match exactly, and only the view's own
        // visibility is checked, not its parents'.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.getVisibility() == View.VISIBLE) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view and lets the main looper deliver the (debounced) click. */
    private static void tap(View view) {
        view.performClick();
        // idle runs a click that was posted rather than run at once, so any started intent is
        // recorded before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent started(Activity host) {
        // Takes and removes the recorded intent, and fails if nothing was started.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Before
    public void logIn() {
        // Sets a signed-in user on the shared holder before each test.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mineTabShowsTheUsersEnergyAndRidingAndTheirRowsOpenTheirPages() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MTMainActivity.newInstance(host);
        MTMainActivity main = open(MTMainActivity.class, started(host));
        // Bottom-tab layouts in slot order; getTabIndexList gives the tab type in each slot, so
        // indexOf(5) picks the slot of type 5. For example, a list [1, 2, 5, 3, 4] gives index 2
        // and so layout3.
        int[] tabViews = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};
        List<Integer> tabTypes = AppManager.getTabIndexList();
        tap(main.findViewById(R.id.main_bottom_tab_container).findViewById(tabViews[tabTypes.indexOf(5)]));
        // The fragment is added by tag after the tap and its view may come later, so both are
        // waited on.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(main.tabTag(5)) != null
                && main.getSupportFragmentManager().findFragmentByTag(main.tabTag(5)).getView() != null);
        RecyclerView rows = main.getSupportFragmentManager().findFragmentByTag(main.tabTag(5)).getView()
                .findViewById(R.id.rvContent);

        // The header fills the page: scroll down to the sign row, as a user does.
        waitFor(() -> rows.getAdapter().getItemCount() > 5);
        // Moving to position 3 lets the list lay out the sign row below the header; the next
        // waitFor supplies the looper passes that bind it.
        rows.scrollToPosition(3);
        waitFor(() -> textView(rows, "今日签到 +20能量") != null);
        assertNotNull(textView(rows, "1500"));
        // The test expects 1500 energy to read as 抵1.50元.
        assertNotNull(textView(rows, "抵1.50元"));
        ReadableScreen.assertReadable(main);
        // The cast picks tap(View) for the found label.
        tap((View) textView(rows, "今日签到 +20能量"));
        Intent energy = shadowOf(main).getNextStartedActivity();
        assertNotNull(energy);
        assertTrue(energy.getComponent().getClassName().endsWith("EnergyExchangeActivity"));

        rows.scrollToPosition(5);
        waitFor(() -> textView(rows, "128.50") != null);
        // Three levels up from the label is the view that takes the tap for the riding row.
        tap((View) textView(rows, "骑行排行").getParent().getParent().getParent());
        Intent traces = shadowOf(main).getNextStartedActivity();
        assertNotNull(traces);
        // The class name doubles as the failure message, so a wrong page shows which one opened.
        assertTrue(traces.getComponent().getClassName(), traces.getComponent().getClassName().endsWith("TracesNewActivity"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void feedbackTypesShowTheServersTypesAndATapOpensTheForm() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectTypeActivity.Companion.newInstance(host, SelectTypeActivity.FROM_SETTING);
        SelectTypeActivity types = open(SelectTypeActivity.class, started(host));
        View content = types.findViewById(android.R.id.content);

        // Waiting for the second type's name means both types have been bound.
        waitFor(() -> textView(content, "内容问题") != null);
        assertNotNull(textView(content, "打开就退出"));
        ReadableScreen.assertReadable(types);
        // Two levels up from the type name is the view that takes the tap for that type.
        tap((View) textView(content, "闪退卡顿").getParent().getParent());
        Intent form = shadowOf(types).getNextStartedActivity();
        assertEquals(SettingCommitActivity.class.getName(), form.getComponent().getClassName());
    }

    /** The first RecyclerView below the view, or null. */
    private static RecyclerView list(View view) {
        // Depth first, and the view itself counts as a match.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void energyPageShowsTheServersGoodsAndAnExchangeTapOpensTheGood() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EnergyExchangeActivity.Companion.newInstance(host);
        EnergyExchangeActivity energy = open(EnergyExchangeActivity.class, started(host));
        View content = energy.findViewById(android.R.id.content);
        // Both the list and its adapter may appear later, so the supplier checks each one.
        waitFor(() -> list(content) != null && list(content).getAdapter() != null);
        RecyclerView rows = list(content);

        // The goods come last: scroll down to them, as a user does.
        waitFor(() -> {
            // Scrolls to the current last item on every poll, since the count can grow as answers
            // arrive.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return textView(rows, "骑行手套") != null;
        });
        ReadableScreen.assertReadable(energy);
        // Lifts to the good's own container, so the next search finds this good's 兑换 button and
        // not the first good's.
        View good = (View) textView(rows, "骑行手套").getParent().getParent();
        tap(textView(good, "兑换"));
        Intent detail = shadowOf(energy).getNextStartedActivity();
        assertNotNull(detail);
        assertTrue(detail.getComponent().getClassName(), detail.getComponent().getClassName().endsWith("SelfGoodDetailActivity"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFavouriteClockInPointTakesTheCollectStateSentForIt() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the collections page at its clock_in page, started from the collect entry.
        CollectionsPageActivity.startActivity(host, CollectionsPageActivity.EXTRA_FROM_COLLECT, "clock_in");
        CollectionsPageActivity page = open(CollectionsPageActivity.class, started(host));
        View content = page.findViewById(android.R.id.content);
        waitFor(() -> textView(content, "西湖断桥") != null);
        // get fails the test if no such fragment is attached.
        MineClockInListFragment clockIns = (MineClockInListFragment) page.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof MineClockInListFragment).findFirst().get();

        // The point was collected again on its detail page.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.ralrarix.motorfans.event.CollectClockInPostEvent("41", "1"));
        // idle runs anything the event posted to the main looper before the row is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = clockIns.getView().findViewById(R.id.rideRouteRv);
        // findContainingViewHolder maps the point's text view back to the holder of its row.
        MyPublishClockInViewHolder row = (MyPublishClockInViewHolder) rows.findContainingViewHolder(textView(rows, "西湖断桥"));
        // The server sent collectFlag "0"; after the event with flag "1" for id "41", the row's
        // data must read as collected.
        assertTrue(row.getMData().isCollect());
    }
}
