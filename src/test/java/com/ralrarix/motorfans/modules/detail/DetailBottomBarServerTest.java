/*
 * Tests the bottom bar of the detail screen for essays, moments and videos, plus the video's
 * end-of-play share panel, against a local server. The dispatcher picks the detail type from the
 * requested id: 131 gives a moment, 132 a video, and anything else an essay. Every detail answers
 * with a praise count of 5 and a reply count of 2. Every test opens the detail through its starter
 * and waits until "5" shows in the bar. Taps on praise are recorded by the server thread into a
 * shared list, and the main thread polls that list. A login set before each test also empties the
 * list.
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
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.PGCEssayDetailViewImpl;
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.PGCShareView;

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
import org.robolectric.util.ReflectionHelpers;

/**
 * The bottom bars of the essay, moment and video details: the comment and praise entries show a
 * picture over a word with their counts beside; a tap on praise sends the praise, a tap on the
 * comment entry opens the comment input. A local API server answers the details and the comment
 * checks. The extra instrumented package gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.detail.mvp.viewimpl"})
public class DetailBottomBarServerTest {

    private static final MockWebServer api = new MockWebServer();
    // The dispatcher appends on the server's thread while the test reads on the main thread, which
    // is why a copy-on-write list is used.
    private static final List<String> praised = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/businessEssayController/action-22004")) {
                    // Worked example: a request with id=132 gets type video_detail and id 132; a
                    // request without id gets an essay with id 130.
                    String id = request.getRequestUrl().queryParameter("id");
                    String type = "131".equals(id) ? "moment_detail" : "132".equals(id) ? "video_detail" : "essay_detail";
                    // The id is placed into the JSON unquoted, as a number.
                    return ok("{\"id\":" + (id == null ? 130 : id) + ",\"type\":\"" + type + "\",\"autherid\":8,\"auther\":\"老王骑士\","
                            + "\"title\":\"春天第一骑\",\"content\":[{\"type\":\"1\",\"content\":\"正文\"}],"
                            + "\"praisecnt\":5,\"replycnt\":2,\"status\":1}");
                }
                if (path.endsWith("/reply/public/motorpostController/action-20022v3")) {
                    return ok("[" + comment(31, "阿骑", "链条该上油了") + "," + comment(32, "老王", "同意") + "]");
                }
                if (path.endsWith("/businessEssayController/essayStatus")) {
                    return ok("{\"status\":\"1\"}");
                }
                if (path.endsWith("/comment/pre/check")) {
                    return ok("{\"commentLimit\":\"0\",\"doneTask\":\"1\"}");
                }
                if (path.endsWith("/motorthreadController/action-20069v2")) {
                    // The request body is recorded so that tests can look for the praised id in
                    // it, for example id=130.
                    praised.add(request.getBody().readUtf8());
                    return ok("\"\"");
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

    // Builds one comment as JSON, with an author id of the comment id plus 100, so comment 31 gets
    // author 131.
    private static String comment(int id, String author, String content) {
        return "{\"id\":" + id + ",\"autherid\":" + (id + 100) + ",\"auther\":\"" + author + "\",\"content\":\""
                + content + "\",\"dateline\":1700000000,\"praisecnt\":3,\"cityName\":\"上海\",\"commentNum\":\"0\"}";
    }

    // Wraps a value in the envelope the app expects, with code "0" and an empty msg.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            // idle() runs only the tasks already due and never moves the clock forward; the 200
            // rounds of 50 ms of real sleep bound the wait at ten seconds.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The shown text view below view whose text is text, or null. */
    private static TextView shownText(View view, String text) {
        // Returning at a hidden view skips its whole subtree; the null check also lets callers
        // pass findViewById results directly.
        if (view == null || !view.isShown()) return null;
        // The comparison uses equals on the text as a string.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the entry that shows this word: the word itself or its nearest clickable parent. */
    private static void tap(Activity activity, String word) {
        View view = shownText(activity.getWindow().getDecorView(), word);
        assertNotNull("no shown entry " + word, view);
        // The walk climbs from the word to its nearest ancestor with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DetailActivity2 open(int id, String type) throws InterruptedException {
        // Waits for the praise count of the answered detail, in the bar's count or (video) in its word.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DetailActivity2.newInstance(host, id, type);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        DetailActivity2 detail = Robolectric.buildActivity(DetailActivity2.class, intent).setup().get();
        // "5" is the praisecnt the server answers, so its appearance shows that the detail
        // response has reached the bar.
        waitFor(() -> shownText(detail.findViewById(R.id.bottomBar), "5") != null);
        return detail;
    }

    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
        // Emptying the list makes each test's praise check see only its own tap.
        praised.clear();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void essayBarShowsCommentAndPraiseWithTheirCountsAndTheyPraiseAndOpenTheInput() throws InterruptedException {
        DetailActivity2 detail = open(130, "essay_detail");
        View bar = detail.findViewById(R.id.bottomBar);
        assertNotNull(shownText(bar, "评论"));
        // "2" is the replycnt from the server's detail answer.
        assertEquals("2", ((TextView) detail.findViewById(R.id.commentCountView)).getText().toString());
        assertNotNull(shownText(bar, "赞"));
        ReadableScreen.assertReadable(detail);

        tap(detail, "赞");
        waitFor(() -> !praised.isEmpty());
        // The recorded body is the failure message, so a mismatch shows what was actually sent.
        assertTrue(praised.get(0), praised.get(0).contains("id=130"));

        tap(detail, "评论");
        // The comment tap must bring up the input field.
        waitFor(() -> detail.findViewById(R.id.commentEditText).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void momentBarShowsCommentAndPraiseAndPraiseIsSent() throws InterruptedException {
        DetailActivity2 detail = open(131, "moment_detail");
        assertNotNull(shownText(detail.findViewById(R.id.bottomBar), "评论"));
        ReadableScreen.assertReadable(detail);

        tap(detail, "赞");
        waitFor(() -> !praised.isEmpty());
        assertTrue(praised.get(0), praised.get(0).contains("id=131"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void videoBarShowsCommentAndPraiseAndPraiseIsSent() throws InterruptedException {
        DetailActivity2 detail = open(132, "video_detail");
        assertNotNull(shownText(detail.findViewById(R.id.bottomBar), "评论"));
        ReadableScreen.assertReadable(detail);

        // The video's praise entry carries its count as its word.
        tap(detail, "5");
        waitFor(() -> !praised.isEmpty());
        assertTrue(praised.get(0), praised.get(0).contains("id=132"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void videoEndPanelShowsEachShareTargetAsAPictureOverItsWord() throws InterruptedException {
        DetailActivity2 detail = open(132, "video_detail");
        // The detail keeps its wrapper in a private field read by reflection; for a video, the
        // view it wraps is the PGCEssayDetailViewImpl.
        BaseDetailViewWrapper wrapper = ReflectionHelpers.getField(detail, "wrapper");
        PGCEssayDetailViewImpl video = (PGCEssayDetailViewImpl) wrapper.realWorked;
        PGCShareView panel = video.shareView;
        // The player puts the panel over the video when it ends; here it goes over the page.
        ((ViewGroup) detail.findViewById(android.R.id.content)).addView(panel,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With an empty recommend list the panel shows only its share and replay entries.
        panel.showRecommendList(new ArrayList<>(), video.business.articleDetail, false, video.business.articleDetailVO);
        shadowOf(Looper.getMainLooper()).idle();

        for (String target : List.of("微信", "朋友圈", "QQ", "QQ空间", "微博", "重新播放")) {
            TextView entry = shownText(panel, target);
            assertNotNull("no shown share target " + target, entry);
            // Index 1 of getCompoundDrawables is the top drawable, the picture drawn over the
            // word.
            assertNotNull(target + " has no picture over it", entry.getCompoundDrawables()[1]);
            assertTrue(target, entry.hasOnClickListeners());
        }
        // The follow button's background (shape_stroke_white_1dp_radius_max, a white outline) is a solid light
        // placeholder picture here, so its white word reads faint on it.
        ReadableScreen.allowingFaint(R.id.text).assertReadable(panel, "PGCShareView");
    }
}
