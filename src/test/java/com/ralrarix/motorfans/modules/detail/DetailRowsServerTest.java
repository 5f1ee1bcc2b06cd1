/*
 * Drives the comment list, the reply list and the share-password dialog against a local server.
 * The server answers comments, replies and a share command, and otherwise returns 404. The class
 * sets the API base URL once and signs a user in before each test. Each test starts a screen
 * through its app-side starter, polls the main looper until the server's rows are bound, and finds
 * rows by walking the view tree. It then taps a row and checks what follows: a reply hint, an
 * essay-status request, or the password shown in a dialog.
 */
package com.ralrarix.motorfans.modules.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity;
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * Rows of the detail screens, fed by a local API server that answers two items. The extra
 * instrumented package gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.detail.history"})
public class DetailRowsServerTest {

    private static final MockWebServer api = new MockWebServer();
    // Written by the server's dispatch thread and read by the test thread, so it is volatile to
    // make the write visible across threads.
    private static volatile boolean essayStatusAsked;

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Two top-level comments, ids 31 and 32. comment() gives each author the id plus
                // 100, so 131 and 132.
                if (path.endsWith("/reply/public/motorpostController/action-20022v3")) {
                    return ok("[" + comment(31, "阿骑", "链条该上油了") + "," + comment(32, "老王", "同意") + "]");
                }
                // Three entries, all with sourceid "31", so they all hang under comment 31.
                if (path.endsWith("/reply/public/motorpostController/action-20088v2")) {
                    return ok("[" + reply(31, "31", "阿骑", "链条该上油了") + "," + reply(41, "31", "老王", "同意")
                            + "," + reply(42, "31", "小李", "周末一起") + "]");
                }
                if (path.endsWith("/expands/command/generateCommand")) {
                    // A JSON string value must carry its own quotes, because ok() pastes value
                    // into the envelope as it is.
                    return ok("\"MF8H2K\"");
                }
                if (path.endsWith("/businessEssayController/essayStatus")) {
                    // The request is only recorded; the answer still falls through to 404. The
                    // reply test checks only that this request was made.
                    essayStatusAsked = true;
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

    private static String comment(int id, String author, String content) {
        // Numbers are concatenated into the JSON unquoted, while commentNum is sent as a string.
        return "{\"id\":" + id + ",\"autherid\":" + (id + 100) + ",\"auther\":\"" + author + "\",\"content\":\""
                + content + "\",\"dateline\":1700000000,\"praisecnt\":3,\"cityName\":\"上海\",\"commentNum\":\"0\"}";
    }

    private static String reply(int id, String sourceId, String author, String content) {
        return "{\"id\":" + id + ",\"sourceid\":\"" + sourceId + "\",\"autherid\":" + (id + 100) + ",\"auther\":\""
                + author + "\",\"content\":\"" + content + "\",\"dateline\":1700000000,\"praisecnt\":0,\"cityName\":\"杭州\"}";
    }

    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Up to 200 × 50 ms = 10 s; each round runs the main-thread tasks that are due, so posted
        // UI updates get applied.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The texts of the views with this id in the list's rows, in order. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the rows the RecyclerView has laid out are children, so off-screen rows are not
        // counted. findViewById gives the first match in each row, and rows without the id are
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Every text shown under this view. */
    private static List<String> texts(View view, List<String> into) {
        // Visibility is checked on the TextView itself only; the walk still descends into hidden
        // groups, so a visible TextView inside a gone parent is collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The first row (a child of a list) below view whose texts hold text. */
    private static View rowShowing(View view, String text) {
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View child = ((android.view.ViewGroup) view).getChildAt(i);
                // A row counts only as a direct child of a RecyclerView. Its own texts are checked
                // before descending, so an outer row wins over a row nested inside it.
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
        // A null intent means the starter did not start anything, which fails here with a clear
        // assertion.
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Before
    public void logIn() {
        // The signed-in user lives in a static holder, so it is set again before each test.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void commentListShowsEachCommentsAuthorAndATapRepliesToIt() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentListActivity.newInstance(host, 123, 2, null, null);
        CommentListActivity comments = open(CommentListActivity.class, shadowOf(host).getNextStartedActivity());

        RecyclerView list = comments.recyclerView;
        // Two author names, one per comment row, in the order the server listed them.
        waitFor(() -> texts(list, R.id.home_feed_author_name).size() == 2);
        assertEquals(List.of("阿骑", "老王"), texts(list, R.id.home_feed_author_name));

        ReadableScreen.assertReadable(comments);
        // Tapping the first row's content turns the input into a reply to that comment's author,
        // which the hint then shows.
        list.getChildAt(0).findViewById(R.id.tvContent).performClick();
        // Runs the main-thread work posted by the tap before the hint is read.
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = comments.findViewById(R.id.input_comment);
        assertEquals("回复阿骑:", input.getHint().toString());
        assertEquals("发送", ((TextView) comments.findViewById(R.id.id_commit)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void commentRepliesShowTheirAuthorsAndATapStartsAReply() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentHistoryActivity.Starter.start(host, "31", "123", true, true, true,
                CommentHistoryActivity.ESSAY_DETAIL, false, null, false, null);
        CommentHistoryActivity replies = open(CommentHistoryActivity.class, shadowOf(host).getNextStartedActivity());

        View root = replies.getWindow().getDecorView();
        // Waiting for the last reply's author makes sure all three rows have been bound before any
        // of them is read.
        waitFor(() -> rowShowing(root, "小李") != null);
        List<String> row = texts(rowShowing(root, "老王"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("同意"));

        // A tap on a reply asks whether the post still takes comments before the reply box opens.
        ReadableScreen.assertReadable(replies);
        // The row is found again rather than kept, because the lookup walks the current tree.
        rowShowing(root, "老王").performClick();
        waitFor(() -> essayStatusAsked);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPasswordShareShowsThePasswordToCopy() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The host is a FragmentActivity; the dialog is found through ShadowDialog, not through
        // the host.
        new DetailCommonManager(host, null).requestSharePassword("123", host);

        // The dialog appears only after the command request is answered, so the test waits until
        // it exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView password = ShadowDialog.getLatestDialog().findViewById(R.id.contentTv);
        // The text must equal the value the server returned for generateCommand.
        assertEquals("MF8H2K", password.getText().toString());
        ReadableScreen.assertReadable(ShadowDialog.getLatestDialog());
    }
}
