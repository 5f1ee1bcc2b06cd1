/*
 * Drives the mention-user picker end to end against a local server. A MockWebServer answers the
 * followee path with two users, and the test starts the picker the way the app does. It then waits
 * on the main looper until both rows show, checks readability, taps the first row and expects the
 * screen to finish with RESULT_OK. The server starts once per class and its root URL goes into the
 * api.base.url system property before any screen opens; both are undone after all tests. Each test
 * logs in the shared user first.
 */
package com.ralrarix.motorfans.modules.at;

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
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity;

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
 * Rows of the mention (@) screens, fed by a local API server that answers two items. The
 * extra instrumented package gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.at.select"})
public class AtRowsServerTest {

    // One server for the whole class, static so the @BeforeClass and @AfterClass hooks can reach
    // it; every test in the class talks to this same instance.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Routes on the end of the encoded path, so any prefix the base URL adds is ignored; only
        // the followee list is answered, as a two-item array, and every other request gets a 404.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/uic/follow/myFollowees")) {
                    // The second user is the one the test waits for, so its row appearing means
                    // the whole answer was bound.
                    return ok("[{\"followId\":9,\"name\":\"老王\",\"gender\":\"1\",\"mutual\":1},"
                            + "{\"followId\":10,\"name\":\"小李\",\"gender\":\"2\",\"mutual\":0}]");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Start binds the port; the URL written next carries that port, so the order of these two
        // steps matters.
        api.start();
        // The property holds the server's root URL, ending in a slash, for the screens opened by
        // the tests.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before shutdown so no later test class in the same JVM sees the address of a
        // stopped server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps the payload in the envelope every answer here uses: code "0", an empty msg and the
    // payload under value. For example, ok("[]") yields {"code":"0","msg":"","value":[]}. The
    // value is pasted in raw, so it must already be valid JSON.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 50 ms so network threads can finish, then runs what they posted to the
        // paused main looper. 200 rounds give the ten seconds, and the loop exits early once the
        // condition holds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that never held fails the test here
        // rather than in a later step.
        assertTrue(shown.getAsBoolean());
    }

    /** Every text shown under this view. */
    private static List<String> texts(View view, List<String> into) {
        // Only the view's own visibility is checked, not that of its parents.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        // Depth-first in child index order, all appended to the same list; the list is also
        // returned, so callers can pass a fresh ArrayList inline.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The first row (a child of a list) below view whose texts hold text. */
    private static View rowShowing(View view, String text) {
        // A view that is not a group has no rows below it and yields null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A child counts as a row only when its direct parent is a RecyclerView. The check
                // comes before the recursion, so an outer list's item wins over a row of a list
                // nested inside it.
                if (view instanceof RecyclerView && texts(child, new ArrayList<>()).contains(text)) {
                    return child;
                }
                // Not a matching row, so the search goes on inside the child and returns the first
                // hit in index order.
                View row = rowShowing(child, text);
                if (row != null) return row;
            }
        }
        return null;
    }

    // Asserting the intent first turns a screen that was never started into a plain assertion
    // failure. setup() then takes the activity through create, start, post-create, resume and
    // visible.
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Runs before each test so the screen sees a logged-in user; the uid matches the id the test
    // passes to the picker.
    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    // Runs at a 360x640 dp size, so the rows are laid out and can be found and clicked.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void followedUsersToMentionShowTheirNamesAndATapPicksOne() throws InterruptedException {
        // A bare host activity that only serves to record the intent the picker's starter sends.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtUsersListActivity.Companion.startAtUserListActivity(host, "1024", 7);
        // The picker is started for result, so its intent is read from the for-result record and
        // then built into the real screen.
        AtUsersListActivity users = open(AtUsersListActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);

        View root = users.getWindow().getDecorView();
        // Waiting on the second user means both rows from the answer are bound.
        waitFor(() -> rowShowing(root, "小李") != null);

        ReadableScreen.assertReadable(users);
        // Tapping a followee picks it, and the screen then finishes itself with RESULT_OK.
        rowShowing(root, "老王").performClick();
        // The click's follow-up work may be posted, so the looper is drained before the finish and
        // the result are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(users.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(users).getResultCode());
    }
}
