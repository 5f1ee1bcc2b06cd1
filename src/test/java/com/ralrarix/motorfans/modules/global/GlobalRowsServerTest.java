/*
 * Opens the topic screen against a local MockWebServer and checks its post rows, and its message
 * for an unknown topic. The server starts once for the class, answers by path suffix with canned
 * JSON in a code-"0" envelope, and publishes its address in the api.base.url system property. The
 * texts and rowShowing helpers read the laid-out view tree, and waitFor polls the main looper
 * until the network answer has been drawn.
 */
package com.ralrarix.motorfans.modules.global;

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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity;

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
 * Feed rows of the shared screens (topics), fed by a local API server that answers two items. The
 * extra instrumented package gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.global.widget.circle"})
public class GlobalRowsServerTest {

    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Topic id 99 gets a null value; this check must stay ahead of the general
                // action-201005 branch, which would otherwise answer 99 with the normal topic.
                if (path.endsWith("/shortTopicController/action-201005")
                        && "99".equals(request.getRequestUrl().queryParameter("sid"))) {
                    return ok("null");
                }
                if (path.endsWith("/shortTopicController/action-201005")) {
                    return ok("{\"id\":\"12\",\"title\":\"周末骑行\",\"view\":30,\"fans\":4}");
                }
                if (path.endsWith("/shortTopicController/queryPopularContentList")
                        || path.endsWith("/shortTopicController/queryLatestContentList")) {
                    // the second post has one image: it shows as one text-and-image row
                    return ok("[" + essay(201, "湖边跑山", "阿骑", 0) + "," + essay(202, "冬季保养", "老王", 1) + "]");
                }
                // Every other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The root URL, trailing slash included, is set JVM-wide, so it is cleared again after the
        // class.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Builds one essay's JSON with imageCount sent as a quoted string and the author id as id +
    // 100, so essay 201 becomes author 301, named 阿骑.
    private static String essay(int id, String subject, String author, int images) {
        return "{\"id\":" + id + ",\"type\":\"essay_detail\",\"subject\":\"" + subject + "\",\"viewcnt\":12,\"context\":\"feed\","
                + "\"imageCount\":\"" + images + "\","
                + "\"userInfo\":{\"autherid\":" + (id + 100) + ",\"auther\":\"" + author + "\"}}";
    }

    // value goes in unquoted, so it must already be JSON; the unknown-topic branch passes the
    // literal null.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds. Each round idles the main looper so
        // posted answers get drawn, and polling stops once the condition holds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** Every text shown under this view. */
    static List<String> texts(View view, List<String> into) {
        // Only visible text views count.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The first row (a child of a list) below view whose texts hold text. */
    static View rowShowing(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Rows are children of a RecyclerView, checked before going deeper, so an outer
                // row wins over one in a list nested inside it; null comes back when nothing
                // matches.
                if (view instanceof RecyclerView && texts(child, new ArrayList<>()).contains(text)) {
                    return child;
                }
                View row = rowShowing(child, text);
                if (row != null) return row;
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A launch helper that started nothing fails here rather than inside Robolectric.
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void topicShowsItsPostsWithTheirAuthorsAndATapOpensThePost() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShortTopicDetailActivity.Companion.newInstance(host, "12", "0");
        // The host captures the intent the helper builds, so the topic screen gets the helper's
        // real extras.
        ShortTopicDetailActivity topic = open(ShortTopicDetailActivity.class, shadowOf(host).getNextStartedActivity());

        View root = topic.getWindow().getDecorView();
        // Waits for the second post's author, then reads the first right after, since both arrive
        // in one answer.
        waitFor(() -> rowShowing(root, "老王") != null);
        List<String> row = texts(rowShowing(root, "阿骑"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("湖边跑山"));
        row = texts(rowShowing(root, "老王"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("冬季保养"));
        ReadableScreen.assertReadable(topic);

        // The info line under the title opens the post.
        View info = rowShowing(rowShowing(root, "阿骑"), "阿骑");
        info.performClick();
        // Runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(topic).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void topicThatTheServerDoesNotKnowSaysSoUnderItsBar() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Topic id 99 is the one the server answers with a null value.
        ShortTopicDetailActivity.Companion.newInstance(host, "99", "0");
        ShortTopicDetailActivity topic = open(ShortTopicDetailActivity.class, shadowOf(host).getNextStartedActivity());

        View root = topic.getWindow().getDecorView();
        // The whole window is searched, because rowShowing only finds children of lists.
        waitFor(() -> texts(root, new ArrayList<>()).contains("内容已不存在，再出去看看其他内容吧"));
        ReadableScreen.assertReadable(topic);
    }
}
