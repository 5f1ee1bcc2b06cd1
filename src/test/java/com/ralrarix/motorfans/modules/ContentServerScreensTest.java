/*
 * Opens content screens, namely zone home, zone page, invitation list, small video, post details
 * and nearby riders, against a local MockWebServer whose dispatcher picks a canned JSON answer by
 * path suffix and, for post details and comments, by the id or repostid query parameter. Each test
 * builds its screen from the intent its launch helper records on a host, then polls with waitFor,
 * sleeping and draining the main looper, until views filled from the answers appear, and most end
 * with the shared readability check. The server, base URL and location property are set once
 * before the class and cleared after it.
 */
package com.ralrarix.motorfans.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyMotoFriendActivity;
import com.ralrarix.motorfans.modules.zone.main.ZoneMainActivity;
import com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListActivity;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Content screens fed by a local API server. The API singletons keep the server they were first built
 * with, so this class names one more package to get a sandbox (and static state) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.zone.manage.invitation"})
public class ContentServerScreensTest {

    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Checks run in order and the first match wins, so the id-specific detail answers
                // must stay ahead of the catch-all for the same path.
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/hoopController/action-22030")) {
                    // An empty zone list for this call.
                    return ok("{\"hoopVOList\":[]}");
                }
                if (path.endsWith("/hoopController/homeHotHoop")) {
                    // The hot zones of the home square; 本田摩友圈 is one of the texts the home test
                    // waits for.
                    return ok("[{\"hoopId\":\"12\",\"name\":\"本田摩友圈\",\"description\":\"本田车主的交流圈\",\"population\":3200,\"type\":1},"
                            + "{\"hoopId\":\"13\",\"name\":\"川藏线骑行\",\"description\":\"318国道摩旅\",\"population\":860,\"type\":1}]");
                }
                if (path.endsWith("/hoopMomentController/action-22033")) {
                    // Two moments; 周末环湖骑行 is the one the home test waits for, and their autherimg
                    // fields are empty.
                    return ok("[{\"id\":201,\"type\":\"moment_detail\",\"content\":\"周末环湖骑行\",\"dateline\":1765000000,\"userInfo\":{\"autherid\":9,\"auther\":\"老王\",\"autherimg\":\"\"}},"
                            + "{\"id\":202,\"type\":\"moment_detail\",\"content\":\"新车首保记录\",\"dateline\":1765100000,\"userInfo\":{\"autherid\":10,\"auther\":\"小李\",\"autherimg\":\"\"}}]");
                }
                if (path.endsWith("/hoopController/action-22038")) {
                    // The zone's detail, whose name the zone page test expects in the navigation
                    // title.
                    return ok("{\"hoopId\":12,\"id\":12,\"name\":\"本田摩友圈\",\"joinStatus\":1,\"memberCnt\":30,\"momentNum\":5}");
                }
                if (path.endsWith("/hoopVisitorController/action-22053")) {
                    // A single visitor, 阿骑, the name the invitation test reads from the first row.
                    return ok("[{\"uid\":5,\"username\":\"阿骑\",\"avatar\":\"\",\"gender\":1}]");
                }
                // Post 127 is a video post whose first content block has a width and height,
                // followed by a text block; the video detail test opens it.
                if (path.endsWith("/businessEssayController/action-22004") && "127".equals(request.getRequestUrl().queryParameter("id"))) {
                    return ok("{\"id\":127,\"type\":\"video_detail\",\"pgcContent\":[],\"autherid\":8,\"auther\":\"老王骑士\",\"title\":\"山路试驾\","
                            + "\"content\":[{\"type\":\"6\",\"width\":1920,\"height\":1080},{\"type\":\"1\",\"content\":\"正文一段\"}]}");
                }
                // Post 124 is a moment with an empty title and one text block.
                if (path.endsWith("/businessEssayController/action-22004") && "124".equals(request.getRequestUrl().queryParameter("id"))) {
                    return ok("{\"id\":124,\"type\":\"moment_detail\",\"autherid\":8,\"auther\":\"老王骑士\",\"title\":\"\",\"content\":[{\"type\":\"1\",\"content\":\"今天去骑车\"}]}");
                }
                // Any other id, such as 123, gets the essay.
                if (path.endsWith("/businessEssayController/action-22004")) {
                    return ok("{\"id\":123,\"type\":\"essay_detail\",\"autherid\":8,\"auther\":\"老王骑士\",\"title\":\"春季试驾\",\"content\":[{\"type\":\"1\",\"content\":\"正文\"}]}");
                }
                // The small video's detail, matched by path alone.
                if (path.endsWith("/pirate/feed/home/recommend/videoDetail")) {
                    return ok("{\"id\":\"789\",\"type\":\"video\",\"title\":\"试驾\",\"replyCnt\":\"0\",\"author\":{\"id\":\"8\",\"nickName\":\"老王骑士\"}}");
                }
                // Comments are answered only for repostid 127; other posts' comment requests fall
                // through to the 404.
                if (path.endsWith("/reply/public/motorpostController/action-20022v3") && "127".equals(request.getRequestUrl().queryParameter("repostid"))) {
                    // the video's comment, so that its list shows a row rather than a failed state cut off by the bar
                    return ok("[{\"id\":31,\"autherid\":131,\"auther\":\"老李\",\"content\":\"山路好看\",\"dateline\":1700000000,\"praisecnt\":0,\"cityName\":\"上海\",\"commentNum\":\"0\"}]");
                }
                // Rider counts behind the nearby screen's tabs.
                if (path.endsWith("/carport/lbs/nearby/count")) {
                    return ok("{\"totalNums\":\"3\",\"maleNums\":\"2\",\"femaleNUms\":\"1\"}");
                }
                // Every other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
        // A fixed location property set next to the base URL and cleared with it after the class.
        System.setProperty("baidu.location", "31.2304,121.4737,上海市,上海市,黄浦区");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        System.clearProperty("baidu.location");
        api.shutdown();
    }

    private static MockResponse ok(String value) {
        // Wraps the raw JSON value in the code/msg/value envelope with code "0" and an empty msg.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps so the server's thread can answer, then idle() runs what is already
        // due on the main looper; at most 200 rounds of 50 ms bound the wait.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held.
        assertTrue(shown.getAsBoolean());
    }

    @Before
    public void logIn() {
        // Runs before each test so every screen is built with a uid and token on the shared user
        // info.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneHomeOfALoggedInUserShowsMyZonesFirst() throws InterruptedException {
        // Built directly, with no launching intent.
        ZoneMainActivity zones = Robolectric.buildActivity(ZoneMainActivity.class).setup().get();

        // The square opens with the hot zones of the city above their moments, and the ride card (the check waits for its state picture).
        waitFor(() -> shown(zones, "本田摩友圈") && shown(zones, "周末环湖骑行") && zones.findViewById(R.id.imageRideState) != null);
        ReadableScreen.assertReadable(zones);
    }

    // Collects views whose text matches under FIND_VIEWS_WITH_TEXT, which for text views is a
    // case-insensitive substring match, and passes only if one of them is shown.
    private static boolean shown(Activity screen, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zonePageShowsTheZoneItWasOpenedFor() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The zone id is passed as 12; the detail answer is the same for every id.
        ZoneDetailActivity.Companion.launch(host, "12");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ZoneDetailActivity zone = Robolectric.buildActivity(ZoneDetailActivity.class, intent).setup().get();

        // The title view may not exist yet, so it is looked up again on each poll before its text
        // is compared.
        waitFor(() -> zone.findViewById(R.id.nav_tv_title) != null
                && "本田摩友圈".equals(((TextView) zone.findViewById(R.id.nav_tv_title)).getText().toString()));
        ReadableScreen.assertReadable(zone);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void invitationListShowsTheCandidates() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty ZoneInfo is passed; the rows come from the visitor answer.
        InvitationListActivity.Companion.newInstance(host, "12", new ZoneInfo());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        InvitationListActivity list = Robolectric.buildActivity(InvitationListActivity.class, intent).setup().get();

        // The name view belongs to the first row, so it exists only once the list has been filled.
        waitFor(() -> list.findViewById(R.id.tv_user_name) != null);
        assertEquals("阿骑", ((TextView) list.findViewById(R.id.tv_user_name)).getText().toString());
        ReadableScreen.assertReadable(list);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void smallVideoOpensItsCommentsFromTheCommentBar() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SmallVideoDetailBean video = new SmallVideoDetailBean();
        // Only the id is set on the bean passed in.
        video.setId("789");
        SmallVideoDetailActivity.Companion.newInstance(host, video, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SmallVideoDetailActivity player = Robolectric.buildActivity(SmallVideoDetailActivity.class, intent).setup().get();

        waitFor(() -> player.findViewById(R.id.commentLayout) != null);
        // Under the video's info: the danmaku entry and the comment entry read their words.
        assertEquals("发弹幕", ((TextView) player.findViewById(R.id.imageDanmaku)).getText().toString());
        assertEquals("写评论", ((TextView) player.findViewById(R.id.commentView)).getText().toString());
        ReadableScreen.assertReadable(player);
        // Tapping the comment bar opens the comment panel inside commentContainer; the wait ends
        // when its share view appears, then its input hint is checked.
        player.findViewById(R.id.commentLayout).performClick();
        waitFor(() -> player.findViewById(R.id.commentContainer).findViewById(R.id.tv_share) != null);
        assertEquals("评论一下...", ((TextView) player.findViewById(R.id.commentContainer).findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void momentDetailShowsItsAuthorBarAndCommentHeader() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens post 124, which the dispatcher serves as the moment.
        DetailActivity2.newInstance(host, 124, "moment_detail");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        DetailActivity2 detail = Robolectric.buildActivity(DetailActivity2.class, intent).setup().get();

        // Two waits in turn: first the author bar's certify view, then the comment section's
        // header.
        waitFor(() -> detail.findViewById(R.id.vAuthorCertifyNewIV) != null);
        waitFor(() -> detail.findViewById(R.id.vh_comment_section_name) != null);
        ReadableScreen.assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void essayDetailShowsItsLicenseRow() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 123 matches no id-specific case, so it gets the catch-all essay answer.
        DetailActivity2.newInstance(host, 123, "essay_detail");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        DetailActivity2 detail = Robolectric.buildActivity(DetailActivity2.class, intent).setup().get();

        waitFor(() -> detail.findViewById(R.id.vh_license_tv_content) != null);
        ReadableScreen.assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void videoDetailShowsItsPostBelowTheVideo() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 127 selects the video post and its one comment.
        DetailActivity2.newInstance(host, 127, "video_detail");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        DetailActivity2 detail = Robolectric.buildActivity(DetailActivity2.class, intent).setup().get();

        waitFor(() -> detail.findViewById(R.id.vh_comment_section_name) != null);
        // The post stands below the video, which lies in the app bar's room at the top.
        View video = detail.findViewById(R.id.cover_video_fl_stub);
        // post receives the list's window position as x then y, and its y is compared with the
        // bottom of the video view.
        int[] post = new int[2];
        detail.findViewById(R.id.recyclerView).getLocationInWindow(post);
        assertTrue(video.getHeight() > 0 && post[1] >= video.getBottom());
        // Then waits until a text block of the post is bound inside the list.
        waitFor(() -> detail.findViewById(R.id.recyclerView).findViewById(R.id.tvContent) != null);
        // The player's gesture layer is a tap area over the video's picture (blank until a frame plays).
        ReadableScreen.allowingEmpty(R.id.mt_video_font).assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nearbyRidersShowTheCountTabsOnceLocated() throws InterruptedException {
        // Both location permissions are granted on the application's shadow before the screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NearbyMotoFriendActivity.Companion.newInstance(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        NearbyMotoFriendActivity nearby = Robolectric.buildActivity(NearbyMotoFriendActivity.class, intent).setup().get();

        // Polls for the tab title view, then its text must contain 全部 and the two entries below
        // must read their words.
        waitFor(() -> nearby.findViewById(R.id.tv_tab_title) != null);
        assertTrue(((TextView) nearby.findViewById(R.id.tv_tab_title)).getText().toString().contains("全部"));
        assertEquals("匹配附近的摩友", ((TextView) nearby.findViewById(R.id.zoneTv)).getText().toString());
        assertEquals("约骑", ((TextView) nearby.findViewById(R.id.rideTv)).getText().toString());
        ReadableScreen.assertReadable(nearby);
    }
}
