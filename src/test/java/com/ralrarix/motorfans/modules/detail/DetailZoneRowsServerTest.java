/*
 * Exercises the post detail, zone, group-ride, pinned-post and task-edit screens against one local
 * server. The server routes each request by path suffix and, for a few paths, by a query
 * parameter. The order of its checks decides which canned answer each id gets. Each test signs a
 * user in, starts a screen through its app-side starter, and polls the main looper until expected
 * texts become visible. It then climbs from a text view to the row or clickable ancestor it
 * belongs to, taps it, and checks the next started activity, the dialog, or the toast. The
 * searches below skip hidden subtrees, so only what a user could see is matched.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.message.ChatDetailActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.modules.zone.detail.sign.template.edit.TaskEditActivity;
import com.ralrarix.motorfans.modules.zone.manage.UserZoneTopManagerMentActivity;
import com.ralrarix.motorfans.modules.zone.ride.DateRideDetailsActivity;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Rows of the post detail and zone detail screens, fed by a local API server. The extra
 * instrumented package gives this class a sandbox (and API singletons) of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.zone.detail"})
public class DetailZoneRowsServerTest {

    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // This branch must stay ahead of the generic action-22004 branch below, or post
                // 126 would get post 125's answer. queryParameter reads only the URL query, so the
                // id has to travel in the query string.
                if (path.endsWith("/businessEssayController/action-22004") && "126".equals(request.getRequestUrl().queryParameter("id"))) {
                    // followType 2 on the author is what the follow test starts from; that test
                    // taps the follow label and expects recommended riders.
                    return ok("{\"id\":126,\"type\":\"moment_detail\",\"autherid\":8,\"auther\":\"阿骑\",\"followType\":2,\"title\":\"春季试驾\","
                            + "\"content\":[{\"type\":\"1\",\"content\":\"正文\"}]}");
                }
                if (path.endsWith("/hoopController/action-22103")) {
                    // packet() gives each red packet the post id plus 100, so 161 and 162. Both
                    // have 5 in total and 4 left.
                    return ok("[" + packet(61, "恭喜发财") + "," + packet(62, "骑行快乐") + "]");
                }
                if (path.endsWith("/hoopController/action-22090")) {
                    // Two pinned posts by author ids 9 and 10. The avatar test expects the second
                    // author's id, "10", in the next intent.
                    return ok("[" + pinned(51, 9, "老王") + "," + pinned(52, 10, "小李") + "]");
                }
                if (path.endsWith("/uic/account/followSomeone")) {
                    // The follow call succeeds with value 1. The recommended riders come from the
                    // next branch.
                    return ok("1");
                }
                if (path.endsWith("/uic/account/fetchRecommendUser")) {
                    return ok("[{\"autherid\":9,\"auther\":\"老王\",\"followType\":2},{\"autherid\":10,\"auther\":\"小李\",\"followType\":2}]");
                }
                // Catches action-22004 for every id other than 126, so the koubei test's post 125
                // lands here. The score block's brand and goods name are what that test waits for.
                if (path.endsWith("/businessEssayController/action-22004")) {
                    return ok("{\"id\":125,\"type\":\"moment_detail\",\"autherid\":8,\"auther\":\"阿骑\",\"title\":\"\","
                            + "\"content\":[{\"type\":\"1\",\"content\":\"开了半年\"}],"
                            + "\"motorUserScoreCarVO\":{\"carId\":3,\"brandName\":\"本田\",\"goodsName\":\"CB400\",\"carScore\":4.5,"
                            + "\"showScore\":4.8,\"handlingScore\":4.5,\"qualityScore\":4.6,\"comfortScore\":4.2,\"driveScore\":4.4,"
                            + "\"carPrice\":32800,\"purchaseTime\":\"2026-05\",\"purchaseCity\":\"杭州\","
                            + "\"satisfaction\":\"省油\",\"notSatisfied\":\"座高\",\"isTop\":1}}");
                }
                if (path.endsWith("/hoopController/action-22038")) {
                    // The zone with id 12 has 30 members and a named owner, both of which the
                    // header test expects to see.
                    return ok("{\"hoopId\":12,\"id\":12,\"name\":\"本田摩友圈\",\"joinStatus\":1,\"memberCnt\":30,\"momentNum\":5,"
                            + "\"relationType\":1,\"relationId\":3,\"hoopOwnerName\":\"阿骑\",\"circleOwnerId\":8}");
                }
                // authorId "1024" equals the uid set in logIn, which is what makes the signed-in
                // user this ride's author. It must stay ahead of the generic ride branch.
                if (path.endsWith("/activity/riding/activityInfo/queryActivityInfo") && "35".equals(request.getRequestUrl().queryParameter("activityId"))) {
                    // a ride of the signed-in rider, who sees its promoters
                    return ok("{\"id\":\"35\",\"activityName\":\"夜骑\",\"address\":\"杭州西湖\",\"destinationAddress\":\"千岛湖\",\"status\":\"2\",\"authorId\":\"1024\",\"userName\":\"阿骑\",\"userList\":["
                            + "{\"uid\":\"9\",\"username\":\"老王\",\"avatar\":\"\"},{\"uid\":\"10\",\"username\":\"小李\",\"avatar\":\"\"}]}");
                }
                // Any other ride id, such as 34, gets this ride with the same two participants,
                // ids 9 and 10.
                if (path.endsWith("/activity/riding/activityInfo/queryActivityInfo")) {
                    return ok("{\"id\":\"34\",\"title\":\"周末骑行\",\"address\":\"杭州西湖\",\"destinationAddress\":\"千岛湖\",\"userList\":[{\"uid\":\"9\",\"username\":\"老王\",\"avatar\":\"\"},"
                            + "{\"uid\":\"10\",\"username\":\"小李\",\"avatar\":\"\"}]}");
                }
                // Comments are answered only for repostid 125. Other posts' comment requests fall
                // to 404.
                if (path.endsWith("/reply/public/motorpostController/action-20022v3") && "125".equals(request.getRequestUrl().queryParameter("repostid"))) {
                    // the koubei post's comment, so that its list shows a row rather than a failed state cut off by the bar
                    return ok("[{\"id\":31,\"autherid\":131,\"auther\":\"老李\",\"content\":\"同款车主\",\"dateline\":1700000000,\"praisecnt\":0,\"commentNum\":\"0\"}]");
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

    private static String pinned(int id, int author, String name) {
        // stickStatus 1 marks the post as pinned. The author sits in a nested userInfo object
        // rather than in top-level fields.
        return "{\"id\":" + id + ",\"type\":\"moment_detail\",\"stickStatus\":1,\"content\":\"周末骑行\","
                + "\"userInfo\":{\"autherid\":" + author + ",\"auther\":\"" + name + "\",\"autherimg\":\"\"}}";
    }

    private static String packet(int id, String bless) {
        // Every packet's sender is author 9, which puts that name into the dialog title the
        // red-packet test checks.
        return "{\"id\":" + id + ",\"type\":\"moment_detail\",\"content\":\"发红包啦\","
                + "\"userInfo\":{\"autherid\":9,\"auther\":\"老王\",\"autherimg\":\"\"},"
                + "\"redPacket\":{\"id\":" + (id + 100) + ",\"totalNumber\":5,\"surplusNumber\":4,\"amount\":50,"
                + "\"gainStatus\":0,\"status\":1,\"autherid\":9,\"bless\":\"" + bless + "\"}}";
    }

    private static MockResponse ok(String value) {
        // Wraps a raw JSON value in an envelope with code "0" and an empty msg, for example
        // ok("1") becomes {"code":"0","msg":"","value":1}.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Up to 200 × 50 ms = 10 s; each round runs the main-thread work that is due, so posted
        // bindings and navigation take effect.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** Every text shown under this view. */
    private static List<String> texts(View view, List<String> into) {
        // A view that is not visible ends the walk for its whole subtree, so texts under a gone or
        // invisible parent are left out.
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The first shown text view below view that reads text. */
    private static TextView showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, not a substring. The walk is depth-first and returns the
        // first match in tree order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        // setup() brings the activity to resumed, so requests made on create or resume are already
        // sent on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Before
    public void logIn() {
        // The uid must stay 1024 for the promoter test, whose ride names 1024 as its author.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void kouBeiPostShowsTheBuyersMotorPurchaseAndVerdict() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DetailActivity2.newInstance(host, 125, "moment_detail");
        DetailActivity2 detail = open(DetailActivity2.class, shadowOf(host).getNextStartedActivity());

        View root = detail.getWindow().getDecorView();
        // Brand and goods name appear joined by a single space. Waiting for that line means the
        // score block has been bound.
        waitFor(() -> texts(root, new ArrayList<>()).contains("本田 CB400"));
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("优秀口碑", "2026-05", "杭州", "省油", "座高")));
        // The comment comes from the repostid-125 branch and shows that the comment list under the
        // post loaded too.
        waitFor(() -> texts(root, new ArrayList<>()).contains("同款车主"));
        ReadableScreen.assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneHeaderShowsTheZoneAndItsMotorLabelOpensTheMotor() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneDetailActivity.Companion.launch(host, "12");
        ZoneDetailActivity zone = open(ZoneDetailActivity.class, shadowOf(host).getNextStartedActivity());

        View root = zone.getWindow().getDecorView();
        // The motor label appears only once the zone answer is bound, so the test waits for it
        // before reading the header.
        waitFor(() -> showing(root, "车型详情") != null);
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("30", "阿骑")));

        ReadableScreen.assertReadable(zone);
        showing(root, "车型详情").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the recorded intent off the queue, so each intent can be
        // read only once.
        Intent next = shadowOf(zone).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MotorDetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rideParticipantsShowAndATapOpensTheRider() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DateRideDetailsActivity.Companion.newInstance(host, "34");
        DateRideDetailsActivity ride = open(DateRideDetailsActivity.class, shadowOf(host).getNextStartedActivity());

        View root = ride.getWindow().getDecorView();
        // The participants are behind an expand toggle, so the test taps it and waits for both
        // names.
        waitFor(() -> showing(root, "展开") != null);
        showing(root, "展开").performClick();
        waitFor(() -> showing(root, "老王") != null && showing(root, "小李") != null);
        ReadableScreen.assertReadable(ride);
        View row = showing(root, "小李");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // the row's single-click listener hands the tap on through Rx to the main thread
        Intent[] next = new Intent[1];
        // The array holds the intent because a lambda can only capture effectively final locals.
        // The short circuit stops a second call, which would remove and lose an intent already
        // taken.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(ride).getNextStartedActivity()) != null);
        assertEquals(UserBio2Activity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ridePromotersShowToItsAuthorAndSendMessageOpensTheChat() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DateRideDetailsActivity.Companion.newInstance(host, "35");
        DateRideDetailsActivity ride = open(DateRideDetailsActivity.class, shadowOf(host).getNextStartedActivity());

        // The search is limited to the promoter list, so the same names shown elsewhere on the
        // screen cannot match.
        RecyclerView promoters = ride.findViewById(R.id.promoterPeopleList);
        waitFor(() -> showing(promoters, "老王") != null && showing(promoters, "小李") != null);
        ReadableScreen.assertReadable(ride);
        View row = showing(promoters, "小李");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.sendMsgBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(ride).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The uid arrives as the string "10" and must reach the chat as int 10. The default 0
        // makes a missing extra fail.
        assertEquals(10, chat.getIntExtra(ChatDetailActivity.INTENT_USER_ID, 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void editedTaskShowsItsGoalAndItsValueOpensTheInputThatKeepsItsRange() {
        SignTaskEntity task = new SignTaskEntity();
        task.setName("每日签到");
        task.setDesc("设置签到天数");
        task.setTaskValue(300);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TaskEditActivity.Companion.newInstance(host, "12", task);
        TaskEditActivity edit = open(TaskEditActivity.class, shadowOf(host).getNextStartedActivity());

        View root = edit.getWindow().getDecorView();
        // No server wait is needed here; the task comes in the intent and is shown on create.
        assertNotNull(showing(root, "每日签到"));
        // Tapping the shown value 300 opens the input dialog.
        showing(root, "300").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ReadableScreen.assertReadable(edit);

        // a goal past the int range is refused like any other out-of-range goal
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.shuru_edit)).setText("12345678901");
        ShadowDialog.getLatestDialog().findViewById(R.id.true_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog stays open after the confirm tap, a toast gives the allowed range, and the
        // screen still shows 300.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(showing(ShadowToast.getLatestToast().getView(), "目标金额为100元~100000元间"));
        assertNotNull(showing(root, "300"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void followingAnAuthorShowsTheRecommendedRidersAndATapOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DetailActivity2.newInstance(host, 126, "moment_detail", "", 0);
        DetailActivity2 detail = open(DetailActivity2.class, shadowOf(host).getNextStartedActivity());

        View root = detail.getWindow().getDecorView();
        // The label appears once post 126 and its author are bound.
        waitFor(() -> showing(root, "关注") != null);
        View follow = showing(root, "关注");
        while (!follow.isClickable()) follow = (View) follow.getParent();
        ReadableScreen.assertReadable(detail);
        follow.performClick();

        waitFor(() -> showing(root, "老王") != null && showing(root, "小李") != null);
        // Drops any intent recorded so far, so the check below sees only what the row tap starts.
        shadowOf(detail).getNextStartedActivity();
        View row = showing(root, "小李");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserBio2Activity.class.getName(), next.getComponent().getClassName());
    }

    /** The first clickable image below view. */
    private static View clickableImage(View view) {
        // Visibility is not checked here; the walk is depth-first and returns the first clickable
        // ImageView.
        if (view instanceof ImageView && view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pinnedPostsShowTheirAuthorsAndAnAvatarTapOpensTheAuthor() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserZoneTopManagerMentActivity.Companion.newInstance(host, "12");
        UserZoneTopManagerMentActivity pinned = open(UserZoneTopManagerMentActivity.class, shadowOf(host).getNextStartedActivity());

        View root = pinned.getWindow().getDecorView();
        waitFor(() -> showing(root, "老王") != null && showing(root, "小李") != null);
        View author = showing(root, "小李");
        while (clickableImage(author) == null) author = (View) author.getParent();
        ReadableScreen.assertReadable(pinned);
        clickableImage(author).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(pinned).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserBio2Activity.class.getName(), next.getComponent().getClassName());
        // The author id goes into the intent as the string "10", taken from the pinned post's
        // userInfo.
        assertEquals("10", next.getStringExtra(UserBio2Activity.KEY_AUTHOR_ID));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneRedPacketOpensItsDialogWithWhatIsLeft() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneDetailActivity.Companion.launch(host, "12");
        ZoneDetailActivity zone = open(ZoneDetailActivity.class, shadowOf(host).getNextStartedActivity());

        View root = zone.getWindow().getDecorView();
        waitFor(() -> showing(root, "恭喜发财") != null && showing(root, "骑行快乐") != null);
        View card = showing(root, "骑行快乐");
        while (!card.isClickable()) card = (View) card.getParent();
        ReadableScreen.assertReadable(zone);
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowDialog.getLatestDialog());
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // 1/5 follows from totalNumber 5 minus surplusNumber 4 claimed, out of 5. The title
        // carries the sender's name from the post's userInfo.
        assertTrue(shown.toString(), shown.containsAll(List.of("老王的专属红包", "已领取1/5个")));
    }
}
