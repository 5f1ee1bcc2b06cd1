/*
 * Robolectric tests for the zone screens. Each screen is opened through its own companion launcher
 * from a bare host activity, and the intent that launcher recorded is then replayed. A
 * MockWebServer started once for the class answers the app's API calls by path suffix, wrapping
 * each answer in the same code/msg/value envelope. Its URL is published as the api.base.url system
 * property before any test runs. Tests poll the main looper until the expected list rows appear
 * and read a row's visible texts. They then check the screen with ReadableScreen, and most tap a
 * row and assert on the next started activity. Every test runs logged in as uid 1024 on a 360x640
 * dp screen.
 */
package com.ralrarix.motorfans.modules.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.CommentDialogFragment;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.modules.zone.index.AllMotorFriendActivity;
import com.ralrarix.motorfans.modules.zone.growth.ZoneGrowthTipsActivity;
import com.ralrarix.motorfans.modules.zone.index.search.SearchZoneActivity;
import com.ralrarix.motorfans.modules.zone.list.ZoneListActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneAllCircleFriendsActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneEnergyRedActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneTopManagerMentActivity;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.modules.zone.all.AllZonePageActivity;
import com.ralrarix.motorfans.modules.zone.member.ZoneMembersActivity;
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessListActivity;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZonePersonRankActivity;
import com.ralrarix.motorfans.modules.zone.ride.MyDateRideActivity;
import com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsActivity;
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity;
import com.ralrarix.motorfans.modules.zone.motor.MotorModelZonesActivity;
import com.ralrarix.motorfans.modules.zone.topic.TopicMangerSearchActivity;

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
 * Rows of the zone (riding circle) screens, fed by a local API server that answers two items. The
 * extra instrumented package gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.zone.member"})
public class ZoneRowsServerTest {

    // Static and shared by the whole class: started once in @BeforeClass and shut down in
    // @AfterClass, with one dispatcher serving every test.
    private static final MockWebServer api = new MockWebServer();

    /** The form of the last energy reward sent. */
    private static volatile String rewardSent = "";

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Answers are chosen by testing path suffixes in order, so the first matching suffix wins.
        // Any path not listed gets a 404 with no body.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The encoded path excludes the query string, so paging or keyword parameters
                // never change which answer is chosen.
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/searchController/action-2000101V3_all")) {
                    // The zone search's posts tab: no posts for the keyword.
                    return ok("[]");
                }
                if (path.endsWith("/hoopController/action-22081")) {
                    // Two zones built by zone(); the hot list test waits for the second one, then
                    // reads the owner and member count from the first.
                    return ok("{\"hoopVOList\":[" + zone(12, "本田摩友圈", "阿骑") + "," + zone(13, "川西骑行", "老王") + "]}");
                }
                if (path.endsWith("/hoopController/action-22030")) {
                    // Same shape as the hot list but with different names, so rows found on the
                    // mine tab can only come from this answer.
                    return ok("{\"hoopVOList\":[" + zone(14, "我的本田圈", "阿骑") + "," + zone(15, "我的川西圈", "老王") + "]}");
                }
                if (path.endsWith("/reply/public/motorpostController/action-20022v3")) {
                    // Two root comments from comment(), each with three replies and commentNum 3;
                    // these back the reply count the red packet comments test checks.
                    return ok("[" + comment(51, "阿骑") + "," + comment(52, "老王") + "]");
                }
                if (path.endsWith("/carport/brand/v2/all/list")) {
                    // aleph gives each brand a letter, B and C; the all-circles test waits for the
                    // second brand's name.
                    return ok("[{\"brandId\":1,\"brandName\":\"本田\",\"aleph\":\"B\"},{\"brandId\":2,\"brandName\":\"川崎\",\"aleph\":\"C\"}]");
                }
                if (path.endsWith("/hoopController/action-22097")) {
                    return ok("[{\"hoopId\":21,\"name\":\"CB400车友圈\",\"ownerName\":\"阿骑\",\"population\":8},"
                            + "{\"hoopId\":22,\"name\":\"CB650车友圈\",\"ownerName\":\"老王\",\"population\":5}]");
                }
                if (path.endsWith("/hoopGuideController/action-230001")) {
                    return ok("{\"total\":2,\"list\":[{\"id\":1,\"name\":\"如何设置圈规\"},{\"id\":2,\"name\":\"如何招募管理员\"}]}");
                }
                if (path.endsWith("/hoopController/action-22071")) {
                    // Only the first muted member has a duration, 3, and the muted test expects a
                    // three-day term in that member's row; the second has none.
                    return ok("[{\"userId\":9,\"userName\":\"老王\",\"duration\":3},{\"userId\":10,\"userName\":\"小李\"}]");
                }
                if (path.endsWith("/hoopController/action-22064")) {
                    // The two topics differ in id, title and status; the topic search test expects
                    // the second one, with status 2, to read as added.
                    return ok("[{\"id\":31,\"title\":\"周末骑行\",\"status\":1,\"type\":0},"
                            + "{\"id\":32,\"title\":\"骑行装备\",\"status\":2,\"type\":0}]");
                }
                if (path.endsWith("/hoopController/action-22075")) {
                    // Unlike the flat answers above, the found zones sit in a list inside a
                    // one-element array.
                    return ok("[{\"list\":[" + found(41, "本田CB车友会", "本田") + "," + found(42, "本田踏板圈", "本田") + "]}]");
                }
                if (path.endsWith("/hoopController/action-22069")) {
                    // Two member answers: this one has a single row of userType 2, and
                    // action-22070 below has two rows of userType 6.
                    return ok("{\"total\":1,\"list\":[" + member(8, "阿骑", 2) + "]}");
                }
                if (path.endsWith("/hoopController/action-22070")) {
                    return ok("{\"total\":2,\"list\":[" + member(9, "老王", 6) + "," + member(10, "小李", 6) + "]}");
                }
                if (path.endsWith("/coins/redPacket/getRecord/list")) {
                    // createTime is in milliseconds and only the first record has ifBest 1; its
                    // amount 5 is what the red packet detail test reads back in that row.
                    return ok("{\"total\":2,\"list\":[{\"id\":71,\"nickName\":\"阿骑\",\"amount\":\"5\",\"ifBest\":1,\"createTime\":1700000000000},"
                            + "{\"id\":72,\"nickName\":\"老王\",\"amount\":\"2\",\"createTime\":1700000000000}]}");
                }
                if (path.endsWith("/hoop/activation/listWeekDay")) {
                    return ok("{\"leftHours\":\"50\",\"weekDayList\":[{\"startTime\":\"1765728000000\",\"endTime\":\"1766332800000\"}]}");
                }
                if (path.endsWith("/hoopController/queryHoopInfo")) {
                    // hoopName is the zone name the rank test waits to see somewhere among all of
                    // the screen's texts.
                    return ok("{\"hoopName\":\"本田摩友圈\",\"hoopMemberCnt\":30,\"joinHoopDays\":\"12\",\"isJoinZone\":true}");
                }
                if (path.endsWith("/hoop/activation/listUserWeekActivation")) {
                    // myRank is the logged-in uid 1024 at rank 3, while the rank list holds two
                    // members with activations 90 and 60.
                    return ok("{\"myRank\":{\"uid\":\"1024\",\"userName\":\"我\",\"activation\":\"20\",\"activationRank\":\"3\"},\"rankList\":["
                            + "{\"uid\":\"9\",\"userName\":\"老王\",\"activation\":\"90\",\"activationRank\":\"1\"},"
                            + "{\"uid\":\"10\",\"userName\":\"小李\",\"activation\":\"60\",\"activationRank\":\"2\"}]}");
                }
                if (path.endsWith("/activity/riding/activityInfo/selfListActivity")) {
                    // Both rides have status 2 and showAddActivityFlag 0; formatTime is what the
                    // rides test expects after the meeting-time label.
                    return ok("[{\"id\":\"34\",\"activityName\":\"周末骑行千岛湖\",\"address\":\"杭州西湖\",\"destinationAddress\":\"千岛湖\","
                            + "\"formatTime\":\"12月20日 08:00\",\"actJoinNum\":\"2\",\"status\":\"2\",\"showAddActivityFlag\":\"0\"},"
                            + "{\"id\":\"35\",\"activityName\":\"夜骑钱塘江\",\"address\":\"滨江\",\"destinationAddress\":\"萧山\","
                            + "\"formatTime\":\"12月21日 19:00\",\"actJoinNum\":\"1\",\"status\":\"2\",\"showAddActivityFlag\":\"0\"}]");
                }
                if (path.endsWith("/businessEssayController/essayStatus")) {
                    return ok("{\"status\":\"1\"}");
                }
                if (path.endsWith("/comment/pre/check")) {
                    // comments remain and no quiz is due
                    return ok("{\"commentLimit\":\"0\",\"doneTask\":\"1\"}");
                }
                if (path.endsWith("/carport/licensePlateTrade/list")) {
                    return ok("[{\"tradeId\":\"81\",\"licensePlateAddress\":\"沪A12345\",\"licensePlateType\":\"1\",\"sellType\":\"1\",\"price\":\"12000\"},"
                            + "{\"tradeId\":\"82\",\"licensePlateAddress\":\"京B67890\",\"licensePlateType\":\"2\",\"sellType\":\"0\",\"price\":\"8000\"}]");
                }
                if (path.endsWith("/hoopController/action-22067")) {
                    // the zone's energy balance
                    return ok("20");
                }
                if (path.endsWith("/coins/redPacket/publish")) {
                    // The body is read here, on the server's thread, and kept in the volatile
                    // field for the energy test to check once the screen finishes.
                    rewardSent = request.getBody().readUtf8();
                    return ok("88");
                }
                if (path.endsWith("/hoopController/action-22090")) {
                    return ok("[" + pinned(51, 9, "老王") + "," + pinned(52, 10, "小李") + "]");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // The root URL carries the port the server bound in start(), which is why the property can
        // only be set after it.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The property is cleared before shutdown so that classes run later in the same JVM do not
        // pick up this server's address.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Only id, name and owner vary; every zone gets population 30, type 6 and status 0, which are
    // the values the list tests read back.
    private static String zone(int id, String name, String owner) {
        return "{\"hoopId\":" + id + ",\"name\":\"" + name + "\",\"ownerName\":\"" + owner
                + "\",\"population\":30,\"description\":\"周末一起骑\",\"type\":6,\"status\":0}";
    }

    // Ids and counts go out as strings, and each found zone has one image entry with an empty URL
    // and the same view and content counts.
    private static String found(int id, String name, String related) {
        return "{\"id\":\"" + id + "\",\"hoopName\":\"" + name + "\",\"releatedName\":\"" + related
                + "\",\"viewcnt\":\"120\",\"contentCnt\":\"8\",\"img\":[{\"imgUrl\":\"\"}]}";
    }

    // Every pinned post has stickStatus 1 and the same content, with the author's id and name
    // nested under userInfo.
    private static String pinned(int id, int author, String name) {
        return "{\"id\":" + id + ",\"type\":\"moment_detail\",\"stickStatus\":1,\"content\":\"周末骑行\","
                + "\"userInfo\":{\"autherid\":" + author + ",\"auther\":\"" + name + "\",\"autherimg\":\"\"}}";
    }

    // Only id, name and userType vary; sex is 1 for everyone.
    private static String member(int id, String name, int type) {
        return "{\"userId\":" + id + ",\"userName\":\"" + name + "\",\"userType\":" + type + ",\"sex\":1}";
    }

    /** A root comment with three of its replies. */
    private static String comment(int id, String author) {
        // Replies are joined by hand, with a comma only before the second and third, which keeps
        // the array valid JSON.
        String replies = "";
        for (int i = 1; i <= 3; i++) {
            // Reply ids are id*10+i and reply authors 200+i. For example, comment 51 gets replies
            // 511, 512 and 513 from authors 201 to 203, each pointing back with sourceId 51.
            replies += (i > 1 ? "," : "") + "{\"id\":\"" + (id * 10 + i) + "\",\"autherId\":\"" + (200 + i)
                    + "\",\"auther\":\"摩友" + i + "\",\"content\":\"好\",\"sourceId\":\"" + id + "\"}";
        }
        // The root author id is id+100, so 151 for comment 51; commentNum 3 matches the three
        // replies, and dateline is in seconds.
        return "{\"id\":" + id + ",\"autherid\":" + (id + 100) + ",\"auther\":\"" + author
                + "\",\"content\":\"红包收到\",\"dateline\":1700000000,\"commentNum\":\"3\",\"cityName\":\"上海\",\"secondReplyVOList\":[" + replies + "]}";
    }

    // Every answer has code "0" and an empty msg. value is spliced in raw, so callers pass JSON
    // text: an array, an object or a bare number such as the balance.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Stops as soon as the condition holds; otherwise it runs 200 rounds of a 50 ms sleep
        // followed by an idle, 200 × 50 ms = 10 s of sleeping. Sleeping lets the server answer on
        // its own threads, and idling runs the callbacks they posted to the main thread. The final
        // assert fails the test if the condition is still false.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** Every text shown under this view. */
    private static List<String> texts(View view, List<String> into) {
        // A text view counts when its own visibility is VISIBLE; ancestors are not checked.
        // Callers compare whole texts, so a row matches only on an exact string. The list passed
        // in is filled and returned, so calls can be chained.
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
    private static View rowShowing(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A child counts as a row only when its parent is a RecyclerView and one of its
                // texts equals the search text exactly. The search goes depth-first in child order
                // and checks a child as a row before descending into it. So the first matching row
                // in that order wins, text outside any list is never returned, and null means no
                // row matched.
                if (view instanceof RecyclerView && texts(child, new ArrayList<>()).contains(text)) {
                    return child;
                }
                View row = rowShowing(child, text);
                if (row != null) return row;
            }
        }
        return null;
    }

    // Fails the test on a null intent, that is when the launcher started nothing, then builds the
    // activity from the intent through create, start and resume.
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Before
    public void logIn() {
        // Runs before each test, so every screen opens as uid 1024 with a token set.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void hotZonesListShowsEachZoneAndATapOpensIt() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher starts the screen from the host; Robolectric records the intent, and
        // getNextStartedActivity takes it off the queue for open().
        ZoneListActivity.Companion.newInstance(host, "1024", "热门圈子");
        ZoneListActivity zones = open(ZoneListActivity.class, shadowOf(host).getNextStartedActivity());

        View root = zones.getWindow().getDecorView();
        // Waiting on the second zone's row means the list answer has arrived and been bound before
        // the first row is read.
        waitFor(() -> rowShowing(root, "川西骑行") != null);
        List<String> row = texts(rowShowing(root, "本田摩友圈"), new ArrayList<>());
        // Passing row.toString() as the message prints the row's texts when the check fails.
        assertTrue(row.toString(), row.contains("圈主：阿骑") && row.contains("30圈友"));

        ReadableScreen.assertReadable(zones);
        // Idling after the click runs any posted work, so the next screen's intent is recorded
        // before it is read.
        rowShowing(root, "本田摩友圈").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(zones).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ZoneDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myZonesTabShowsEachZoneWithItsPendingMarkAndATapOpensIt() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllZonePageActivity.Companion.actionStart(host, AllZonePageActivity.TAB_MINE);
        AllZonePageActivity zones = open(AllZonePageActivity.class, shadowOf(host).getNextStartedActivity());

        View root = zones.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "我的川西圈") != null);
        // Both zones answer status 0: awaiting review.
        List<String> row = texts(rowShowing(root, "我的本田圈"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("待审核"));

        ReadableScreen.assertReadable(zones);
        rowShowing(root, "我的本田圈").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(zones).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ZoneDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void redPacketCommentsShowEachCommentsReplyCountAndATapOnItOpensAllReplies() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketCommentsActivity.Companion.launch(host, "9",
                new RedPacketDetailActivity.RedPacketInfo("7", "开圈红包", null, 1, "", "10", "1.5", "3", "8"), false, "12");
        RedPacketCommentsActivity comments = open(RedPacketCommentsActivity.class, shadowOf(host).getNextStartedActivity());

        View root = comments.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "阿骑") != null);
        List<String> row = texts(rowShowing(root, "阿骑"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("查看全部3条评论 >"));
        // The comment entry stays pinned at the bottom: the list's rows scroll under it.
        ReadableScreen.assertReadable(comments, com.ralrarix.motorfans.R.id.fl_add_reply);

        // The tap goes to the reply-count text view inside the row, not to the row itself, because
        // the test expects that text to open all replies.
        View all = viewShowing(rowShowing(root, "阿骑"), "查看全部3条评论 >");
        all.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(comments).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommentHistoryActivity.class.getName(), next.getComponent().getClassName());
        // the header stands above the list now: the second comment is further down
        RecyclerView list = comments.findViewById(com.ralrarix.motorfans.R.id.rv_red_packet_comments);
        // RecyclerView binds only the rows that fit on screen; scrolling to the last adapter
        // position brings the second comment into a bound row so rowShowing can find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> rowShowing(root, "老王") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void redPacketCommentEntryOpensTheCommentInputWithItsPictureAndAtMarks() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketCommentsActivity.Companion.launch(host, "9",
                new RedPacketDetailActivity.RedPacketInfo("7", "开圈红包", null, 1, "", "10", "1.5", "3", "8"), false, "12");
        RedPacketCommentsActivity comments = open(RedPacketCommentsActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> rowShowing(comments.getWindow().getDecorView(), "阿骑") != null);
        // a rider with a bound phone may comment
        IUserInfoHolder.userInfo.setMobile("13800000000");

        // The pinned entry is tapped by its id, and the comment input arrives as a dialog fragment
        // tagged replayDialog.
        comments.findViewById(com.ralrarix.motorfans.R.id.fl_add_reply).performClick();
        // The fragment can be found by its tag before its dialog exists, so both must hold before
        // the cast and the lookups below.
        waitFor(() -> comments.getSupportFragmentManager().findFragmentByTag("replayDialog") != null
                && ((CommentDialogFragment) comments.getSupportFragmentManager().findFragmentByTag("replayDialog")).getDialog() != null);
        CommentDialogFragment input = (CommentDialogFragment) comments.getSupportFragmentManager().findFragmentByTag("replayDialog");
        // The @ entry is a picture of its kind, and the field's bar holds it beside the send word.
        ImageView at = input.getDialog().findViewById(com.ralrarix.motorfans.R.id.id_func_at);
        assertNotNull(at.getDrawable());
        assertTrue(at.isShown());
        // The scrim above the sheet closes it when tapped: blank by design.
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.input_comment_dialog_container).assertReadable(input.getDialog());
    }

    /** The text view below view that shows text. */
    private static View viewShowing(View view, String text) {
        // Matches on the whole text and, unlike textShowing, ignores visibility; it returns the
        // first hit in depth-first child order, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void membersListShowsOwnersAndMembersAndItsTapsOpenAProfileAndTheSearch() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneMembersActivity.Companion.newInstance(host, "12", new ZoneInfo());
        ZoneMembersActivity members = open(ZoneMembersActivity.class, shadowOf(host).getNextStartedActivity());

        View root = members.getWindow().getDecorView();
        // Both names must show in list rows before the screen is checked and tapped.
        waitFor(() -> rowShowing(root, "老王") != null && rowShowing(root, "阿骑") != null);

        ReadableScreen.assertReadable(members);
        rowShowing(root, "老王").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(members).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserBio2Activity.class.getName(), next.getComponent().getClassName());

        // The search entry reads its word and opens the member search.
        View search = textShowing(root, "搜索成员");
        assertNotNull(search);
        // Walks up from the label to the nearest ancestor that has a click listener, since the
        // label itself need not be the clickable view.
        while (!search.hasOnClickListeners()) {
            search = (View) search.getParent();
        }
        search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent searching = shadowOf(members).getNextStartedActivity();
        assertNotNull(searching);
        assertEquals(com.ralrarix.motorfans.modules.zone.manage.UserZonemangerSearchActivity.class.getName(),
                searching.getComponent().getClassName());
    }

    /** The shown text view below view that reads text. */
    private static TextView textShowing(View view, String text) {
        // isShown requires the view and every ancestor to be visible, which is stricter than the
        // own-visibility check in texts(); the first exact match in depth-first order is returned.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void brandModelZonesShowEachZoneAndATapOpensIt() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MotorModelZonesActivity.Companion.start(host, "3", "本田");
        MotorModelZonesActivity zones = open(MotorModelZonesActivity.class, shadowOf(host).getNextStartedActivity());

        View root = zones.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "CB650车友圈") != null);
        List<String> row = texts(rowShowing(root, "CB400车友圈"), new ArrayList<>());
        // Uses contains rather than equals, since the owner's name may sit inside a longer text of
        // the row.
        assertTrue(row.toString(), row.stream().anyMatch(t -> t.contains("阿骑")));

        ReadableScreen.assertReadable(zones);
        rowShowing(root, "CB400车友圈").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(zones).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ZoneDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void growthTipsShowEachTipAndATapOpensIt() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneGrowthTipsActivity.Companion.newInstance(host, "12");
        ZoneGrowthTipsActivity tips = open(ZoneGrowthTipsActivity.class, shadowOf(host).getNextStartedActivity());

        View root = tips.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "如何招募管理员") != null);

        ReadableScreen.assertReadable(tips);
        rowShowing(root, "如何设置圈规").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only checks that some screen was started; its class is not asserted.
        assertNotNull(shadowOf(tips).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mutedMembersShowTheirNamesAndTermsAndAnAvatarTapOpensAProfile() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserZoneAllCircleFriendsActivity.Companion.newInstance(host, "12");
        UserZoneAllCircleFriendsActivity muted = open(UserZoneAllCircleFriendsActivity.class, shadowOf(host).getNextStartedActivity());

        View root = muted.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "小李") != null);
        List<String> row = texts(rowShowing(root, "老王"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("禁言3天"));

        ReadableScreen.assertReadable(muted);
        // The avatar inside the row is tapped, not the row itself, and it has to open the user's
        // profile.
        rowShowing(root, "老王").findViewById(com.ralrarix.motorfans.R.id.zonelImager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(muted).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserBio2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void topicSearchForAZoneShowsTheFoundTopicsAndATapOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TopicMangerSearchActivity.Companion.newInstance(host, "12");
        TopicMangerSearchActivity search = open(TopicMangerSearchActivity.class, shadowOf(host).getNextStartedActivity());

        android.widget.EditText input = search.findViewById(com.ralrarix.motorfans.R.id.id_et_search);
        input.setText("骑行");
        // Firing IME_ACTION_SEARCH on the field after the keyword is set runs its editor-action
        // handling, as the keyboard's search key would.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View root = search.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "骑行装备") != null);
        assertTrue(texts(rowShowing(root, "骑行装备"), new ArrayList<>()).contains("已添加"));

        ReadableScreen.assertReadable(search);
        rowShowing(root, "周末骑行").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShortTopicDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneSearchShowsTheFoundZonesAndATapOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchZoneActivity.Companion.newInstance(host, "本田");
        SearchZoneActivity search = open(SearchZoneActivity.class, shadowOf(host).getNextStartedActivity());

        View root = search.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "本田踏板圈") != null);
        List<String> row = texts(rowShowing(root, "本田CB车友会"), new ArrayList<>());
        // contentCnt 8 from found() has to show in the row as the content count.
        assertTrue(row.toString(), row.contains("8条内容"));
        ReadableScreen.assertReadable(search);

        rowShowing(root, "本田CB车友会").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ZoneDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void redPacketDetailShowsWhoTookHowMuch() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketDetailActivity.Companion.launch(host, "9", "7",
                new RedPacketDetailActivity.RedPacketInfo("7", "开圈红包", null, 1, "", "10", "1.5", "3", "8"), false, "12");
        RedPacketDetailActivity detail = open(RedPacketDetailActivity.class, shadowOf(host).getNextStartedActivity());

        View root = detail.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "老王") != null);
        // The first record's amount 5 has to show in its row as an energy amount.
        assertTrue(texts(rowShowing(root, "阿骑"), new ArrayList<>()).contains("5能量"));
        ReadableScreen.assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneRankShowsTheZoneAndEachRankedMember() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZonePersonRankActivity.Companion.newInstance(host, new ZoneInfo(), "0");
        ZonePersonRankActivity rank = open(ZonePersonRankActivity.class, shadowOf(host).getNextStartedActivity());

        View root = rank.getWindow().getDecorView();
        // The zone name may sit outside any list row, so it is looked for among all the screen's
        // texts, alongside the ranked rows.
        waitFor(() -> rowShowing(root, "小李") != null && texts(root, new ArrayList<>()).contains("本田摩友圈"));
        // Activations are compared as whole texts; 90 belongs to the first ranked member.
        assertTrue(texts(rowShowing(root, "老王"), new ArrayList<>()).contains("90"));
        ReadableScreen.assertReadable(rank);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myDateRidesShowEachRideWithItsMeetingTime() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyDateRideActivity.Companion.newInstance(host, 0);
        MyDateRideActivity rides = open(MyDateRideActivity.class, shadowOf(host).getNextStartedActivity());

        View root = rides.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "夜骑钱塘江") != null);
        // The first ride's formatTime is expected after the meeting-time label, as a single text.
        assertTrue(texts(rowShowing(root, "周末骑行千岛湖"), new ArrayList<>()).contains("集合时间 12月20日 08:00"));
        ReadableScreen.assertReadable(rides);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void licenceBusinessListShowsEachPlateWithItsPrice() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LicenseBusinessListActivity.Companion.newInstance(host);
        LicenseBusinessListActivity licences = open(LicenseBusinessListActivity.class, shadowOf(host).getNextStartedActivity());

        View root = licences.getWindow().getDecorView();
        // Rows are found by the plates' digits alone, and rowShowing matches whole texts, so a row
        // must show the digits as a text of their own.
        waitFor(() -> rowShowing(root, "67890") != null);
        List<String> row = texts(rowShowing(root, "12345"), new ArrayList<>());
        assertTrue(row.toString(), row.contains("带车出售"));
        ReadableScreen.assertReadable(licences);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void allCirclesShowTheirTabsOverTheServersBrands() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllMotorFriendActivity.Companion.newInstance(host);
        AllMotorFriendActivity circles = open(AllMotorFriendActivity.class, shadowOf(host).getNextStartedActivity());

        View root = circles.getWindow().getDecorView();
        waitFor(() -> rowShowing(root, "川崎") != null);
        // Only the tab layout's texts are read, so the same words elsewhere on the screen do not
        // count.
        List<String> tabs = texts(circles.findViewById(com.ralrarix.motorfans.R.id.tab_layout), new ArrayList<>());
        assertTrue(tabs.toString(), tabs.contains("车型") && tabs.contains("兴趣"));
        // The brands' pinned header only swallows taps over the letter row under it: the code puts
        // nothing in it (its sticky listener only marks the side bar's letter), so it is blank by design.
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.fake_stick_header).assertReadable(circles);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void energyRewardGoesOutWhenAnAffordableAmountFollowsAnUnaffordableOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserZoneEnergyRedActivity.Companion.newInstence(host, "10", "12");
        UserZoneEnergyRedActivity energy = open(UserZoneEnergyRedActivity.class, shadowOf(host).getNextStartedActivity());
        TextView balance = energy.findViewById(com.ralrarix.motorfans.R.id.energy_number);
        // The balance text has to read the server's 20 before any tap, so the amount choices below
        // are checked against a loaded balance.
        waitFor(() -> "20".equals(balance.getText().toString()));

        // 50 is more than the balance of 20; then 10, while no number of people is typed yet
        energy.findViewById(com.ralrarix.motorfans.R.id.energy_re_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling after each tap lets the first choice's handling finish before the second choice
        // replaces it.
        energy.findViewById(com.ralrarix.motorfans.R.id.energy_re_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.EditText) energy.findViewById(com.ralrarix.motorfans.R.id.truenumber)).setText("5");
        // Sending the reward posts to the publish path, whose body the dispatcher keeps in
        // rewardSent.
        energy.findViewById(com.ralrarix.motorfans.R.id.playenergy_mamager).performClick();

        // the reward is sent with 10 energy for 5 people, and the screen closes on its success
        waitFor(energy::isFinishing);
        // The recorded body is the failure message, so a missing field shows what was actually
        // sent.
        assertTrue(rewardSent, rewardSent.contains("amount=10") && rewardSent.contains("number=5"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pinnedPostsEndInTheLoadMoreFooter() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserZoneTopManagerMentActivity.Companion.newInstance(host, "12");
        UserZoneTopManagerMentActivity pinned = open(UserZoneTopManagerMentActivity.class, shadowOf(host).getNextStartedActivity());

        View root = pinned.getWindow().getDecorView();
        // Waits on a shown text anywhere on the screen, not on a row, as a sign that the pinned
        // list has loaded.
        waitFor(() -> textShowing(root, "小李") != null);
        RecyclerView list = pinned.findViewById(com.ralrarix.motorfans.R.id.topmana_recyclerView);
        // Scrolling to the last adapter position lays out the end of the list, where the footer is
        // expected.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The footer that shows loading more, its failure and its retry follows the posts.
        waitFor(() -> holdsFooter(list));
    }

    // Depth-first search for a LoadMoreLayout anywhere under the view, the view itself included.
    private static boolean holdsFooter(View view) {
        if (view instanceof LoadMoreLayout) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsFooter(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
