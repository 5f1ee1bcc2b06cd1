/*
 * Drives one screen per test against a local MockWebServer whose dispatcher answers each known
 * path with a fixed JSON value in the app's code/msg/value envelope and records every request in
 * asked. Each test starts its screen through the screen's own launch helper on a bare host, lifts
 * the recorded intent with open, then polls with waitForTexts, waitForRows or waitFor, which sleep
 * and drain the main looper until the wanted texts, list sizes or condition appear. Server and
 * properties are set up once per class before any screen is built; asked is cleared before every
 * test, so assertions see only that test's requests.
 */
package com.ralrarix.motorfans.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrovio.motorpush.MotorPushReceiver;
import com.milero.log.util.MemoryUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.home.near.activity.ActivityPagerActivity;
import com.ralrarix.motorfans.modules.mine.bio.AccountInfoActivity;
import com.ralrarix.motorfans.modules.mine.bio.search.UserPublishSearchActivity;
import com.ralrarix.motorfans.modules.mine.praise.MinePraiseListActivity;
import com.ralrarix.motorfans.modules.mine.record.comment.FollowCommentScoreActivity;
import com.ralrarix.motorfans.modules.zone.detail.sign.template.TaskTemplateListActivity;
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity;
import com.ralrarix.motorfans.modules.zone.detail.sign.template.edit.TaskEditActivity;
import com.ralrarix.motorfans.modules.zone.index.AllMotorFriendActivity;
import com.ralrarix.motorfans.modules.zone.index.search.SearchZoneActivity;
import com.ralrarix.motorfans.modules.zone.topic.list.ZoneTopicListActivity;
import com.zennerel.emotofine.refit.CarRefitActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
 * People, zone and nearby screens (and the push token's report) fed by a local API server. The API
 * singletons keep the server they were first built with, so this class names one more package to get
 * a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mine.bio"})
public class CommunityServerScreensTest {

    // Shared by every test; its address is published once in the class setup.
    private static final MockWebServer api = new MockWebServer();
    // Copy-on-write because the dispatcher adds entries from the server's threads while tests
    // stream over the list; each entry is the method, the path with its query string, and the body
    // read as UTF-8.
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The switch compares the whole encoded path, so the query string never changes
                // the case chosen; only the zone search case below reads a query parameter.
                String path = request.getRequestUrl().encodedPath();
                // getPath keeps the query, so GET parameters can be searched here as well as form
                // fields in the body; the search, follow, task and push tests all look into these
                // entries.
                asked.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                switch (path) {
                    // The certify answer behind the account screen; its operator name is one of
                    // the texts that test waits for.
                    case "/uic/account/getCertifyDetail":
                        return ok("{\"userCertify\":\"摩托车博主\",\"detailInfo\":{\"operatingEntity\":\"沪上骑行文化有限公司\",\"registeredOperationAddress\":\"上海市黄浦区\",\"unifiedSocialCreditCode\":\"91310000MA1FL0000X\",\"contactInfo\":\"021-12345678\",\"mailAddress\":\"ride@example.com\"}}");
                    // Both list paths share one answer of two essays, which is why the praised
                    // list and the publish search each expect 春季试驾 and two rows.
                    case "/forum/public/motorthreadController/praiseEssayList":
                    case "/forum/public/businessEssayOtherController/searchEssay":
                        return ok("[{\"id\":1,\"type\":\"essay_detail\",\"title\":\"春季试驾\",\"content\":\"春季试驾\"},{\"id\":2,\"type\":\"essay_detail\",\"title\":\"冬季保养\",\"content\":\"冬季保养\"}]");
                    // The nearby and all-activities tabs get the same two activities; the first
                    // one's name and class, 周末试驾会 and 试驾, are among the pager test's expected
                    // texts.
                    case "/activity/sign/up/activityInfo/listNearActivityForPage":
                    case "/activity/sign/up/activityInfo/listMoreActivity":
                        return ok("{\"total\":2,\"list\":[{\"id\":\"1\",\"shopName\":\"沪上摩托行\",\"name\":\"周末试驾会\",\"status\":1,\"beginTime\":\"1767268800\",\"activityClassName\":\"试驾\"},{\"id\":\"2\",\"shopName\":\"浦东车行\",\"name\":\"骑行安全课\",\"status\":1,\"beginTime\":\"1767268800\",\"activityClassName\":\"培训\"}]}");
                    // Refit home of the model: the test expects brand and goods name joined as 春风
                    // 春风 250SR and the content count shown as 30公开案例.
                    case "/carport/userModifyRecord/v2/goods/home":
                        return ok("{\"goodsId\":\"5\",\"goodsName\":\"春风 250SR\",\"brandName\":\"春风\",\"userModifyCount\":\"12\",\"contentCount\":\"30\"}");
                    // Two task templates, which is why the template test waits for a list of two
                    // rows.
                    case "/hoop/hoop/public/hoopTaskController/action-22057":
                        return ok("[{\"name\":\"每日签到\",\"desc\":\"设置签到天数\",\"type\":1,\"taskValue\":3},{\"name\":\"骑行打卡\",\"desc\":\"设置骑行里程\",\"type\":2,\"taskValue\":50}]");
                    case "/carport/brand/v2/all/list":
                        return ok("[{\"brandId\":1,\"brandName\":\"本田\",\"aleph\":\"B\"},{\"brandId\":2,\"brandName\":\"雅马哈\",\"aleph\":\"Y\"}]");
                    // Zones of the interest tab; ownerName 阿明 and population 328 come back in the
                    // test as 圈主：阿明 and 328 圈友.
                    case "/hoop/hoop/public/hoopController/action-22094":
                        return ok("[{\"hoopId\":\"12\",\"name\":\"本田摩友圈\",\"ownerName\":\"阿明\",\"population\":328,\"province\":\"上海\"},{\"hoopId\":\"13\",\"name\":\"长途骑行圈\",\"ownerName\":\"小周\",\"population\":56,\"province\":\"上海\"}]");
                    case "/forum/public/shortTopicController/listAllShortTopic":
                        // The logos point at this server's own /img paths, which fall through to
                        // the 404 default, so image loads fail locally without leaving the test;
                        // only the first topic carries tag fields.
                        return ok("[{\"id\":\"1\",\"title\":\"春季骑行\",\"logo\":\"" + api.url("/img/1.png") + "\",\"intro\":\"晒出你的春日路线\",\"fans\":\"20\",\"view\":\"300\","
                                + "\"tagName\":\"热\",\"tagFontColor\":\"#FFFFFF\",\"tagBackgroundColor\":\"#FF3C08\"},"
                                + "{\"id\":\"2\",\"title\":\"改装分享\",\"logo\":\"" + api.url("/img/2.png") + "\",\"intro\":\"改装心得\",\"fans\":\"10\",\"view\":\"100\"}]");
                    case "/hoop/hoop/public/hoopController/action-22075":
                        // The answer depends on the hoopName query: 摩托 gets three zones with
                        // pictures, 本田 just the 本田 zone, and any other name, such as 春风, falls to
                        // the default below.
                        switch (request.getRequestUrl().queryParameter("hoopName")) {
                            case "摩托":
                                return ok("[{\"list\":[" + zone("12", "本田摩友圈", "本田") + "," + zone("13", "雅马哈车友会", "雅马哈") + "," + zone("14", "铃木骑行圈", "铃木") + "]}]");
                            case "本田":
                                return ok("[{\"list\":[" + zone("12", "本田摩友圈", "本田") + "]}]");
                            default:
                                // a zone without pictures
                                return ok("[{\"list\":[{\"id\":\"15\",\"hoopName\":\"春风车友会\",\"img\":[],\"viewcnt\":\"20\",\"contentCnt\":\"6\",\"releatedName\":\"春风\"}]}]");
                        }
                    // Adding a task answers with an empty JSON string as its value; the edit test
                    // checks only the sent fields and the result code.
                    case "/hoop/hoop/public/hoopTaskController/action-22058":
                        return ok("\"\"");
                    // Writes whose answer the tests never read get an empty object.
                    case "/carport/goods/praise/user/score/follow":
                    case "/uic/account/postInfoForTestAndPush":
                        return ok("{}");
                    // Unknown paths, the /img picture URLs among them, get a 404.
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        api.start();
        // Published after start so the URL carries the bound port.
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

    // Builds one zone item whose single picture is served by this server under /img/<id>.png;
    // views and content count are fixed at 20 and 6, the same as in the no-picture item.
    private static String zone(String id, String name, String related) {
        return "{\"id\":\"" + id + "\",\"hoopName\":\"" + name + "\",\"img\":[{\"imgUrl\":\"" + api.url("/img/" + id + ".png") + "\"}],"
                + "\"viewcnt\":\"20\",\"contentCnt\":\"6\",\"releatedName\":\"" + related + "\"}";
    }

    // Wraps a raw JSON value in the envelope with code "0" and an empty msg; the value is pasted
    // in as is, so a string value must bring its own quotes, as the task-adding answer does.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    // Runs before each test: uid 1024 is what the push report is later checked for, and clearing
    // asked keeps the previous test's requests out of this one's assertions.
    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        asked.clear();
    }

    // A bare AppCompatActivity, brought through create, start and resume by setup(), used only to
    // launch screens from.
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity host, Class<T> screen) {
        // Fails if the launch helper started nothing or started another class; the intent is
        // consumed, so each call takes the next one in line.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // Visibility is not checked, so hidden text counts as well; empty texts are skipped and the
    // rest are added in depth-first order.
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    // Collects from the activity window's decor view, so views in other windows, such as a
    // dialog's, are not included.
    private static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), out);
        return out;
    }

    // Adds the adapter's item count for every RecyclerView that has an adapter, nested lists
    // included; this is the count of items, not of rows laid out on screen.
    private static void rows(View view, List<Integer> out) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.add(((RecyclerView) view).getAdapter().getItemCount());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The item counts of the screen's lists. */
    private static List<Integer> rows(Activity screen) {
        List<Integer> out = new ArrayList<>();
        rows(screen.getWindow().getDecorView(), out);
        return out;
    }

    /** Runs the main looper until one of the screen's lists holds that many rows, for at most ten seconds. */
    private static void waitForRows(Activity screen, int count) throws InterruptedException {
        // Passes once any one list's count equals the target exactly; idle() runs only tasks
        // already due and does not move the looper clock.
        for (int i = 0; i < 200 && !rows(screen).contains(count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout the message lists every count and every text, so a failure shows what the
        // screen held instead.
        assertTrue("rows: " + rows(screen) + " shown: " + texts(screen), rows(screen).contains(count));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout the message prints every request the server saw.
        assertTrue("asked: " + asked, condition.getAsBoolean());
    }

    /** Runs the main looper until the screen shows each text, for at most ten seconds. */
    private static void waitForTexts(Activity screen, String... expected) throws InterruptedException {
        // containsAll ignores order and extra texts, but each expected string must equal the whole
        // text of one view.
        for (int i = 0; i < 200 && !texts(screen).containsAll(Arrays.asList(expected)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("shown: " + texts(screen) + " rows: " + rows(screen) + " asked: " + asked, texts(screen).containsAll(Arrays.asList(expected)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void accountInfoShowsTheCertifiedOperator() throws InterruptedException {
        Activity host = host();
        // The screen is expected to show its title, the operator name from the certify answer and
        // the 上海 passed here.
        AccountInfoActivity.Companion.actionStart(host, "8", "上海");
        AccountInfoActivity info = open(host, AccountInfoActivity.class);

        waitForTexts(info, "账号资料", "沪上骑行文化有限公司", "上海");
        ReadableScreen.assertReadable(info);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void userPublishSearchAsksForTheKey() throws InterruptedException {
        Activity host = host();
        UserPublishSearchActivity.Companion.open(host, 8);
        UserPublishSearchActivity search = open(host, UserPublishSearchActivity.class);

        ((EditText) search.findViewById(R.id.etInput)).setText("试驾");
        search.findViewById(R.id.tvSearchAction).performClick();

        waitForTexts(search, "春季试驾");
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.contains("searchEssay") && a.contains("%E8%AF%95%E9%A9%BE")));
        waitForRows(search, 2);
        ReadableScreen.assertReadable(search);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void praisedListShowsItsTabsAndTheServersPosts() throws InterruptedException {
        Activity host = host();
        MinePraiseListActivity.Companion.start(host);
        MinePraiseListActivity praised = open(host, MinePraiseListActivity.class);

        // Both tab titles and the first essay of the shared answer must be on screen.
        waitForTexts(praised, "内容", "评论", "春季试驾");
        ReadableScreen.assertReadable(praised);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void followCommentIsSentWithItsScore() throws InterruptedException {
        Activity host = host();
        // The two ids given here are what the sent request must carry as scoreId=3 and
        // certCarId=4.
        FollowCommentScoreActivity.Companion.newInstance(host, "3", "4");
        FollowCommentScoreActivity follow = open(host, FollowCommentScoreActivity.class);
        ReadableScreen.assertReadable(follow);

        ((EditText) follow.findViewById(R.id.content)).setText("跑了三千公里，依旧满意");
        follow.findViewById(R.id.publishBtn).performClick();

        // The wait ends once the screen is finishing; the sent request is then looked up among the
        // recorded ones, with the whole log as the message if none matches.
        waitFor(follow::isFinishing);
        String sent = asked.stream().filter(a -> a.contains("/score/follow")).findFirst().orElse("none: " + asked);
        // The request must carry both ids and the typed comment in encoded form.
        assertTrue(sent, sent.contains("scoreId=3") && sent.contains("certCarId=4")
                && sent.contains("content=%E8%B7%91%E4%BA%86%E4%B8%89%E5%8D%83%E5%85%AC%E9%87%8C"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nearbyActivitiesShowTheirTabsAndTheCitysActivities() throws InterruptedException {
        Activity host = host();
        // The expected texts include both tab titles, the city passed in here and the first
        // activity's name, class name and view and date line.
        ActivityPagerActivity.newInstance(host, "上海市", "上海市");
        ActivityPagerActivity pager = open(host, ActivityPagerActivity.class);

        waitForTexts(pager, "同城活动", "全部活动", "上海市", "周末试驾会", "试驾", "0浏览· 1月1日");
        ReadableScreen.assertReadable(pager);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void carRefitShowsTheModelsRefitHome() throws InterruptedException {
        Activity host = host();
        CarRefitActivity.Companion.newInstance(host, "5");
        CarRefitActivity refit = open(host, CarRefitActivity.class);

        waitForTexts(refit, "春风 春风 250SR", "30公开案例");
        ReadableScreen.assertReadable(refit);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void taskTemplatesListTheServersTemplates() throws InterruptedException {
        Activity host = host();
        TaskTemplateListActivity.Companion.newInstance(host, "12");
        TaskTemplateListActivity templates = open(host, TaskTemplateListActivity.class);

        waitForTexts(templates, "每日签到");
        // Two rows match the two templates in the server's answer.
        waitForRows(templates, 2);
        ReadableScreen.assertReadable(templates);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void allMotorFriendZonesShowTheirTabsAndZones() throws InterruptedException {
        Activity host = host();
        AllMotorFriendActivity.Companion.newInstance(host);
        AllMotorFriendActivity zones = open(host, AllMotorFriendActivity.class);

        waitForTexts(zones, "全部摩友圈", "车型", "兴趣", "本田", "雅马哈");
        // Moves the pager to its second page without animation so the interest zones load; their
        // names, owners and member counts are then awaited.
        zones.getViewPager().setCurrentItem(1, false);
        waitForTexts(zones, "本田摩友圈", "圈主：阿明", "328 圈友", "长途骑行圈", "圈主：小周", "56 圈友");
        ReadableScreen.assertReadable(zones);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void topicSquareListsTheServersTopics() throws InterruptedException {
        Activity host = host();
        ZoneTopicListActivity.Companion.newInstance(host);
        ZoneTopicListActivity topics = open(host, ZoneTopicListActivity.class);

        waitForTexts(topics, "话题广场", "春季骑行", "热", "晒出你的春日路线", "300围观 · 20关注", "改装分享");
        ReadableScreen.assertReadable(topics);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneSearchShowsAZoneWithoutPictures() throws InterruptedException {
        Activity host = host();
        // 春风 matches no named case in the search answer, so the default zone without pictures
        // comes back, and its counts 20 and 6 are expected as 20 圈友 and 6条内容.
        SearchZoneActivity.Companion.newInstance(host, "春风");
        SearchZoneActivity search = open(host, SearchZoneActivity.class);

        waitForTexts(search, "春风", "春风车友会", "20 圈友", "6条内容");
        ReadableScreen.assertReadable(search);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void zoneSearchAfterALaterTabShowsAllTheNewZones() throws InterruptedException {
        Activity host = host();
        SearchZoneActivity.Companion.newInstance(host, "摩托");
        SearchZoneActivity search = open(host, SearchZoneActivity.class);
        // With the 摩托 answer the tabs are 全部, 本田, 雅马哈 and 铃木, so the last one sits at position 3.
        waitForTexts(search, "全部", "铃木骑行圈");
        RecyclerView tabs = search.findViewById(R.id.topTab);
        // the tab strip shows one tab at a time: scroll to the last one, 铃木
        tabs.scrollToPosition(3);
        // The holder exists only after the scroll has laid that position out.
        waitFor(() -> tabs.findViewHolderForAdapterPosition(3) != null);
        View suzuki = tabs.findViewHolderForAdapterPosition(3).itemView;
        List<String> tab = new ArrayList<>();
        texts(suzuki, tab);
        // The tab must hold exactly the one text 铃木, which shows the right tab was reached.
        assertEquals(List.of("铃木"), tab);
        // the tab drops taps within half a second of the (test clock's) start
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        suzuki.performClick();
        // The 本田 zone leaving the list shows the tab's filter has been applied.
        waitFor(() -> !texts(search).contains("本田摩友圈"));

        ((EditText) search.findViewById(R.id.id_et_search)).setText("本田");
        search.findViewById(R.id.id_tv_search).performClick();

        waitForTexts(search, "本田摩友圈");
        assertFalse(texts(search).toString(), texts(search).contains("铃木骑行圈"));
    }

    @Test
    public void pushTokenBroadcastIsReportedToTheServer() throws InterruptedException {
        // A real device id (not the fake one), as the app reads it after its first start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("device_uuid", "4f9c2d1e-0b7a-4e55-9a61-2c3d4e5f6a7b").commit();
        MemoryUtil.getDeviceId(RuntimeEnvironment.getApplication());

        // setPackage makes the broadcast explicit to the app's own package; the token rides in the
        // receiver's token extra.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MotorPushReceiver.ACTION)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(MotorPushReceiver.KEY_TOKEN, "mi-reg-1"));

        // This loop advances the looper clock by 100 ms each round with idleFor, so delayed work
        // on the main looper also gets to run.
        for (int i = 0; i < 200 && asked.stream().noneMatch(a -> a.contains("postInfoForTestAndPush")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        String report = asked.stream().filter(a -> a.contains("postInfoForTestAndPush")).findFirst().orElse("none: " + asked);
        // The report must carry the broadcast's token and the uid set in logIn.
        assertTrue(report, report.contains("token=mi-reg-1"));
        assertTrue(report, report.contains("uid=1024"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void editedTaskIsAddedToTheZone() throws InterruptedException {
        // The task is built by hand with the same fields as the first template in the server's
        // answer.
        SignTaskEntity task = new SignTaskEntity();
        task.setName("每日签到");
        task.setDesc("设置签到天数");
        task.setType(1);
        task.setTaskValue(3);
        AppCompatActivity host = host();
        TaskEditActivity.Companion.newInstance(host, "12", task);
        TaskEditActivity edit = open(host, TaskEditActivity.class);
        ReadableScreen.assertReadable(edit);

        edit.findViewById(R.id.tvAddTask).performClick();

        waitFor(edit::isFinishing);
        // Adding the task is expected to finish the screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        String sent = asked.stream().filter(a -> a.contains("action-22058")).findFirst().orElse("none: " + asked);
        // The sent request must carry the zone id given to the screen and the task's type and
        // value.
        assertTrue(sent, sent.contains("hoopId=12") && sent.contains("type=1") && sent.contains("taskValue=3"));
    }
}
