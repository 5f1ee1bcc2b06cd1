/*
 * Robolectric test of the Mine tab inside the main activity, against a MockWebServer that answers
 * the base and extended user-info paths and returns 404 for the rest. The test opens the main
 * activity and taps the bottom slot holding tab type 5. It polls until that tab's fragment shows
 * its order entry, then checks the quick-access words and count labels. Next it scrolls the inner
 * list to its end to check the lower grid, scrolls back, and taps the order entry to confirm that
 * a WebActivity opens on a URL containing "/my-order". Two recursive helpers walk the view tree,
 * one for the first shown RecyclerView and one for a shown TextView with an exact text.
 */
package com.ralrarix.motorfans.mine;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.home.WebActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Naming the Mine tab's package too gives this class a sandbox (and API singletons) of its own,
// pointed at this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mine.index.mine"})
public class MineEntriesServerTest {

    // Shared by the single test; static for the static start and stop hooks.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The base info carries the same uid and token the test sets, plus the username.
                if (request.getPath().startsWith("/uic/account/fetchBaseUserInfo")) {
                    return new MockResponse().setBody(
                            "{\"code\":\"0\",\"msg\":\"\",\"value\":{\"uid\":1024,\"token\":\"token\",\"username\":\"Rider Z\"}}");
                }
                if (request.getPath().startsWith("/uic/account/fetchExtUserInfo")) {
                    // The extended info supplies only a fan count of 3.
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{\"fansCnt\":3}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Must be set before the main activity is built so that the tab's requests reach this
        // server.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown so no later class reads a dead address.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mineTabShowsQuickAccessWordsAndCountLabelsAndOrdersOpenTheOrderList() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MTMainActivity.newInstance(host);
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The bottom bar's five slots in on-screen order. getTabIndexList gives the tab type at
        // each slot, so indexOf(5) finds the slot showing type 5 wherever it sits. For example,
        // the list [1,2,3,4,5] gives index 4 and a click on layout5. If type 5 is absent, indexOf
        // returns -1 and the array access throws.
        int[] tabViews = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};
        List<Integer> tabTypes = AppManager.getTabIndexList();
        main.findViewById(R.id.main_bottom_tab_container).findViewById(tabViews[tabTypes.indexOf(5)]).performClick();
        Fragment mine = null;
        View orders = null;
        // At most 60 rounds, each advancing the looper by 200 ms and then sleeping 100 ms while
        // nothing is found. The fragment is looked up again by the main activity's tag for type 5
        // in every round, because it appears only after the click is processed. The loop stops as
        // soon as the order word is found in its view.
        for (int i = 0; i < 60 && orders == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            mine = main.getSupportFragmentManager().findFragmentByTag(main.tabTag(5));
            if (mine != null && mine.getView() != null) orders = findText(mine.getView(), "我的订单");
            if (orders == null) Thread.sleep(100);
        }
        // Only the fragment is checked here. If the order entry never showed, the word loop below
        // fails on the first missing word and uses that word as the message.
        assertNotNull(mine);
        View page = mine.getView();
        for (String word : new String[]{"创作中心", "我的发布", "我喜欢的", "我的收藏", "浏览记录", "我的订单",
                "获赞", "关注", "粉丝", "勋章"}) {
            assertNotNull(word, findText(page, word));
        }
        ReadableScreen.assertReadable(main);

        // The lower quick-access grid, once scrolled into the window.
        RecyclerView list = findList(page);
        assertNotNull(list);
        // Jumps to the last adapter position. requestLayout plus 500 ms of looper time lets the
        // layout pass place those rows, so findText, which sees only shown views, can reach them.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (String word : new String[]{"客服", "反馈", "加入我们", "商务合作", "推荐给好友", "作者认证"}) {
            assertNotNull(word, findText(page, word));
        }
        ReadableScreen.assertReadable(main);

        // Back to the top so the order entry is on screen again. It is looked up afresh because
        // findText returns only views that are shown now.
        list.scrollToPosition(0);
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        orders = findText(page, "我的订单");
        View target = orders;
        while (target != null && !target.isClickable()) target = (View) target.getParent();
        assertNotNull("我的订单 sits in a tap target", target);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The web page may be started through the application context rather than the activity, so
        // the application's shadow is tried when the activity recorded nothing.
        if (opened == null) opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // The URL is the assertion message, so a failure shows the address that was opened.
        assertTrue(opened.getStringExtra(WebActivity.EXTRA_URL), opened.getStringExtra(WebActivity.EXTRA_URL).contains("/my-order"));
    }

    // Depth-first search that returns the first RecyclerView that is shown. A RecyclerView that is
    // not shown is still searched as a ViewGroup, so a shown list inside it could be found.
    // Returns null when none matches.
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        // Prunes the walk at any view that is not shown, so words inside hidden or scrolled-out
        // subtrees are never returned.
        if (!view.isShown()) return null;
        // contentEquals compares characters only, so styled text still matches. Partial matches do
        // not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
