/*
 * Drives the used-motor screens under Robolectric against one local MockWebServer. Its dispatcher
 * answers a fixed set of API paths with canned JSON and returns 404 for any other path. Before the
 * class runs, the server is started, and its base URL and a fixed location are published as system
 * properties; stopServer clears both. Before each test, logIn signs in user 1024 and empties the
 * asked log. Most tests start a screen from a bare host activity, rebuild it from the recorded
 * intent with open, and poll the main looper with waitFor or waitForTexts until the server's data
 * shows; most then check the screen with ReadableScreen.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.event.AllMapMarkerBackEvent;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.usedmotor.agence.HighQualityAgencyListActivity;
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UserMotorCollectionActivity;
import com.ralrarix.motorfans.modules.usedmotor.detection.AllMapMarkerActivity;
import com.ralrarix.motorfans.modules.usedmotor.detection.DetectionMapLocationActivity;
import com.ralrarix.motorfans.modules.usedmotor.income.IncomeActivity;
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity;
import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailActivity;
import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderModel;
import com.ralrarix.motorfans.modules.usedmotor.patrol.UMDetailPatrolActivity;
import com.ralrarix.motorfans.modules.usedmotor.publish.PublishSuccessActivity;
import com.ralrarix.motorfans.modules.usedmotor.publish.SecondCarPublishComplaintActivity;
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.UMComplaintFromImageActivity;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.AntiFraudVideo;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto;
import com.ralrarix.motorfans.modules.usedmotor.refund.RefundDetailActivity;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
 * Used-motor screens fed by a local API server. The API singletons keep the server they were first
 * built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.usedmotor.refund"})
public class UsedMotorServerScreensTest {

    // One server serves the whole class. It is started once in the class setup and shut down in
    // stopServer.
    private static final MockWebServer api = new MockWebServer();
    // Each request is logged as "METHOD path body". The dispatcher writes from the server's own
    // thread while the test thread reads, so the list is copy-on-write.
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    // The order's uid is 1024, the same user logIn signs in, so the signed-in user is this order's
    // buyer. queryOrderDetail returns it for the order and refund screens.
    private static final String ORDER = "{\"orderNum\":\"N1\",\"uid\":1024,\"sellerUserId\":5,\"orderStatus\":102,\"orderPrice\":\"500\",\"refundStatus\":1,"
            + "\"carInfo\":{\"secondHandCarId\":88,\"title\":\"本田 CB400\",\"price\":\"32000\",\"placeTime\":\"1619827200000\",\"ownerCity\":\"上海市\"}}";

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath leaves out any query string, so GET parameters never change which
                // case answers.
                String path = request.getRequestUrl().encodedPath();
                // readUtf8 drains the recorded body. This is fine here because nothing reads the
                // body again.
                asked.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                // The paths are matched exactly. Any path not listed, including the video and
                // picture URLs the tests hand to screens, falls to the 404 default.
                switch (path) {
                    case "/usedcar/api/queryUsedMotorUserMobileHideStatus":
                        return ok("{\"hideMobile\":0}");
                    case "/usedcar/api/queryRefundList":
                        // Two refund steps for order N1. refundShowsTheOrdersRefund waits for a
                        // list with exactly two items.
                        return ok("[{\"id\":\"1\",\"orderNum\":\"N1\",\"appealStatus\":\"1\",\"refundReason\":\"车况不符\",\"description\":\"里程与描述不一致\",\"img\":[],\"createTime\":\"2026-12-01\",\"copyWriting\":\"退款申请已提交\"},"
                                + "{\"id\":\"2\",\"orderNum\":\"N1\",\"appealStatus\":\"2\",\"refundReason\":\"卖家同意\",\"description\":\"\",\"img\":[],\"createTime\":\"2026-12-02\",\"copyWriting\":\"卖家已同意退款\"}]");
                    case "/usedcar/api/getQualityAgencyRecommend":
                        // The recommended shops. The dealer test expects them under the "no more
                        // quality dealers" title, after the city's own shops.
                        return ok("{\"total\":2,\"list\":[{\"id\":3,\"shopId\":3,\"shopName\":\"闵行摩托城\",\"shopLogo\":\"\",\"cityName\":\"上海市\"},"
                                + "{\"id\":4,\"shopId\":4,\"shopName\":\"嘉定车行\",\"shopLogo\":\"\",\"cityName\":\"上海市\"}]}");
                    case "/usedcar/api/fetchAgencyList":
                        // The first shop has distance 1.2 and shopAge 5, which the test expects as
                        // "1.2km" and "5年老店". Its province, city, district and address are
                        // expected joined into one line. The second shop has no distance field.
                        return ok("{\"total\":2,\"list\":[{\"id\":1,\"shopId\":1,\"shopName\":\"沪上摩托行\",\"shopLogo\":\"\",\"shopAge\":5,\"viewNum\":320,\"saleNum\":12,\"onSaleNum\":8,"
                                + "\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"黄浦区\",\"address\":\"黄浦路1号\",\"cityName\":\"上海市\",\"distance\":\"1.2\",\"tel\":\"021-1234\",\"motorSecondHandCarVOList\":[]},"
                                + "{\"id\":2,\"shopId\":2,\"shopName\":\"浦东二手车行\",\"shopLogo\":\"\",\"shopAge\":1,\"viewNum\":90,\"saleNum\":3,\"onSaleNum\":2,"
                                + "\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"浦东新区\",\"address\":\"世纪大道2号\",\"cityName\":\"上海市\",\"motorSecondHandCarVOList\":[]}]}");
                    case "/usedcar/api/usercollectionlist":
                        // The first favourite has a placeTime, so the test expects a
                        // year-and-month plate line for it. The second has placeStatus 1 and no
                        // placeTime, and the test expects "未上牌" for it. The prices 32000 and 41000
                        // are expected with thousands separators.
                        return ok("{\"favList\":[{\"id\":88,\"title\":\"本田 CB400\",\"price\":32000,\"placeStatus\":0,\"placeTime\":1620648000000,\"newMileage\":\"3000公里\","
                                + "\"ownerCity\":\"上海市\",\"editTime\":1620648000000,\"userId\":5,\"status\":1,\"provideService\":\"\"},"
                                + "{\"id\":89,\"title\":\"雅马哈 R3\",\"price\":41000,\"placeStatus\":1,\"newMileage\":\"800公里\",\"ownerCity\":\"杭州市\","
                                + "\"editTime\":1620648000000,\"userId\":6,\"status\":1,\"provideService\":\"\"}],\"list\":[]}");
                    case "/usedcar/api/getPatrolDetail":
                        return ok("{\"id\":88,\"name\":\"本田 CB400\",\"placeStatus\":0,\"newMileage\":\"3000公里\"}");
                    case "/usedcar/api/queryOrderDetail":
                        return ok(ORDER);
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        // The server must be started before url() is called, since the URL carries the port it
        // bound.
        api.start();
        // url("/") yields the base address with a trailing slash.
        System.setProperty("api.base.url", api.url("/").toString());
        // A fixed location, given as one comma-separated string of two coordinates and three place
        // names.
        System.setProperty("baidu.location", "31.2304,121.4737,上海市,上海市,黄浦区");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        System.clearProperty("baidu.location");
        api.shutdown();
    }

    // Wraps value in the success envelope, with code "0" and an empty msg. value is pasted in
    // unquoted, so it must already be valid JSON; for example, ok("{\"hideMobile\":0}") gives a
    // value object with one field.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    // Runs before every test. It signs the same user in again, so a test that changes user info
    // cannot leave it unset for the next one. Clearing asked makes each failure message list only
    // that test's requests.
    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        IUserInfoHolder.userInfo.setMobile("13800000000");
        asked.clear();
    }

    // A bare, resumed activity used only as a launcher. Robolectric records the intents it starts
    // instead of starting them.
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    // Takes the next intent the host recorded and checks that it targets screen. It then builds
    // that screen from the same intent, so the screen reads the extras its launcher put in. It
    // fails if the launcher started nothing.
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity host, Class<T> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // Collects every non-empty text depth-first, in child order. Visibility is not checked, so
    // hidden views count too.
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), out);
        return out;
    }

    // Adds one entry per RecyclerView that has an adapter, in tree order. Nested lists are counted
    // as well, because a RecyclerView is also a ViewGroup.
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

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. The sleep gives the network threads time to
        // answer, and idle then runs whatever they posted to the main thread.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a state reached in the last round
        // still passes. On failure, the message prints the requests made.
        assertTrue("asked: " + asked, condition.getAsBoolean());
    }

    /** Runs the main looper until the screen shows each text, for at most ten seconds. */
    private static void waitForTexts(Activity screen, String... expected) throws InterruptedException {
        // The same polling as waitFor. All expected texts must be present at the same time.
        for (int i = 0; i < 200 && !texts(screen).containsAll(Arrays.asList(expected)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure, the message shows every text, every list size and every request, to help
        // tell a missing response from a layout difference.
        assertTrue("shown: " + texts(screen) + " rows: " + rows(screen) + " asked: " + asked, texts(screen).containsAll(Arrays.asList(expected)));
    }

    @Test
    public void antiFraudVideoMayBeClosedOnceItsCountdownEnds() throws InterruptedException {
        Activity host = host();
        // The video URL points at the local server, which answers it with 404. The test checks
        // only the countdown and the close button, never playback.
        EducateVideoActivity.Companion.actionStart(host, new AntiFraudVideo(1, api.url("/fraud.mp4").toString(), 5));
        EducateVideoActivity video = open(host, EducateVideoActivity.class);

        waitForTexts(video, "5s后可关闭");
        ReadableScreen.assertReadable(video);
        // Moves the looper clock six seconds, one past the five-second countdown shown above, so
        // the close button has time to appear.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, video.findViewById(R.id.close).getVisibility());
        video.findViewById(R.id.close).performClick();
        // Closing the video is expected to open the anti-fraud dialog as a fragment, not to finish
        // the screen.
        assertTrue(video.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AvoidCheatDialog));
    }

    @Test
    public void settingsRouteShowsTheHiddenMobileSwitchOn() throws InterruptedException {
        Activity host = host();
        Router.startUri(host, "/used-motor-setting");
        UsedMotorSettingActivity settings = open(host, UsedMotorSettingActivity.class);

        CompoundButton hide = settings.findViewById(R.id.switchPhoneStatus);
        // The server answers hideMobile 0. The test waits for the switch to end up checked once
        // that reply is applied.
        waitFor(hide::isChecked);
        waitForTexts(settings, "未绑定");
        ReadableScreen.assertReadable(settings);
    }

    @Test
    public void highQualityDealersListTheCitysShops() throws InterruptedException {
        Activity host = host();
        // The city and province extras pick the city whose shops are fetched and whose name
        // appears in the recommendation title.
        new DefaultUriRequest(host, "/highqualityShop").putExtra("cityName", "上海市").putExtra("provinceName", "上海市").start();
        HighQualityAgencyListActivity list = open(host, HighQualityAgencyListActivity.class);

        // The city's two shops, then the recommendation title and the two recommended shops.
        waitForTexts(list, "智能排序", "上海市", "沪上摩托行", "320月浏览 · 12售出 ·  8在售", "5年老店", "上海市上海市黄浦区黄浦路1号",
                "1.2km", "浦东二手车行", "导航", "上海市暂无更多优质商家，为您推荐以下商家", "闵行摩托城", "嘉定车行");
        ReadableScreen.assertReadable(list);
    }

    @Test
    public void collectionListsTheUsersMotors() throws InterruptedException {
        Activity host = host();
        // The collection screen fetches usercollectionlist, whose two favourites are the ones
        // asserted below.
        UserMotorCollectionActivity.Companion.newInstence(host);
        UserMotorCollectionActivity list = open(host, UserMotorCollectionActivity.class);

        // The city in the plate line is expected without its final 市: 上海市 becomes "上海看车", and 杭州市
        // becomes "杭州看车".
        waitForTexts(list, "我的收藏", "本田 CB400", "2021年05月上牌 / 3000公里 / 上海看车", "32,000",
                "雅马哈 R3", "未上牌 / 800公里 / 杭州看车", "41,000");
        ReadableScreen.assertReadable(list);
    }

    @Test
    public void allSitesMapShowsAMarkerPerSite() throws InterruptedException {
        Activity host = host();
        AllMapMarkerActivity.Companion.newInstance(host, new ArrayList<>(Arrays.asList(
                site("检测站一", "黄浦路1号", "31.23", "121.47"), site("检测站二", "世纪大道2号", "31.22", "121.52"))));
        AllMapMarkerActivity map = open(host, AllMapMarkerActivity.class);

        // The map keeps one marker a site; tapping one hands that site back to the web page's caller.
        List<?> markers = (List<?>) field(map.getBinding().mapView.getMap(), "overlays");
        assertEquals(2, markers.size());
        ReadableScreen.assertReadableWithoutText(map, "a full-screen map with a back button and no title: the sites' names are drawn into the markers' pictures");
        SiteSubscriber subscriber = new SiteSubscriber();
        // The subscriber is registered only around the click and always unregistered in finally,
        // so no event from this map reaches later tests.
        EventBus.getDefault().register(subscriber);
        try {
            ((BaiduMap.OnMarkerClickListener) field(map.getBinding().mapView.getMap(), "markerClickListener"))
                    .onMarkerClick((Marker) markers.get(0));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals("检测站一", subscriber.site.getMoNingLocationJumpBean().getOrgName());
        assertTrue(map.isFinishing());
    }

    @Test
    public void siteMapShowsTheSiteItWasGiven() throws InterruptedException {
        Activity host = host();
        DetectionMapLocationActivity.Companion.newInstance(host, site("检测站", "黄浦路1号", "31.23", "121.47"));
        DetectionMapLocationActivity map = open(host, DetectionMapLocationActivity.class);

        waitForTexts(map, "检测站", "黄浦路1号");
        ReadableScreen.assertReadable(map);
    }

    @Test
    public void incomeShowsTheBoundAlipayAccountAndOffersToChangeIt() throws InterruptedException {
        // The payout account and holder name are set on the signed-in user before the screen
        // opens. The screen shows them without asking the server.
        IUserInfoHolder.userInfo.setAlipayAccount("rider@example.com");
        IUserInfoHolder.userInfo.setAlipayUserName("张三");
        Activity host = host();
        IncomeActivity.Companion.newInstance(host);
        IncomeActivity income = open(host, IncomeActivity.class);

        waitForTexts(income, "绑定支付宝", "张三");
        String account = ((TextView) income.findViewById(R.id.tvPhone)).getText().toString();
        // The account should be shown masked: it keeps its domain but must not equal the full
        // stored account.
        assertTrue(account, account.contains("@example.com") && !account.equals("rider@example.com"));
        ReadableScreen.assertReadable(income);
        income.findViewById(R.id.btnChangeBind).performClick();
        // The change button is expected to lead to the account-setting screen.
        assertEquals(SetIncomeAccountActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changingTheAlipayHolderSendsTheStoredAccount() throws InterruptedException {
        IUserInfoHolder.userInfo.setAlipayAccount("rider@example.com");
        IUserInfoHolder.userInfo.setAlipayUserName("张三");
        Activity host = host();
        // The 2 passed here is the launcher's second argument, kept as the test found it.
        SetIncomeAccountActivity.Companion.newInstance(host, 2);
        SetIncomeAccountActivity change = open(host, SetIncomeAccountActivity.class);

        // The account is left as shown; the holder's name and the texted code are typed.
        ((EditText) change.findViewById(R.id.et_name)).setText("张三");
        ((EditText) change.findViewById(R.id.et_code)).setText("1234");
        change.findViewById(R.id.tv_confirm).performClick();
        // Confirming opens a dialog. Its right-hand button is what actually sends the change.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_right).performClick();

        // Waits for the POST to receiptAccount itself, then checks its form body separately so
        // that a wrong body fails with the full log.
        waitFor(() -> asked.stream().anyMatch(request -> request.startsWith("POST /usedcar/api/receiptAccount ")));
        // The body's first field is the stored account, form-encoded so that its at sign becomes
        // %40. This shows the screen sends the account it was given, not a typed one.
        assertTrue("asked: " + asked, asked.stream().anyMatch(request -> request.startsWith("POST /usedcar/api/receiptAccount phone=rider%40example.com&")));
    }

    @Test
    public void orderRouteShowsTheOrder() throws InterruptedException {
        Activity host = host();
        new DefaultUriRequest(host, "/common/orderDetail").putExtra("orderNum", "N1").start();
        UsedMotorOrderDetailActivity order = open(host, UsedMotorOrderDetailActivity.class);

        // The title appears before the order arrives, so the order itself is waited for on the
        // next line.
        waitForTexts(order, "订单详情");
        // The status section holds the server's order (UsedRentalAgencyRowsServerTest reads its texts).
        waitFor(() -> order.getBinding().orderStatus.getVo() != null);
        // With orderStatus 102 in ORDER, the status section is expected to read "等待买家确认".
        assertEquals("等待买家确认", order.getBinding().orderStatus.getVo().getStatusTxt());
        ReadableScreen.assertReadable(order);
    }

    @Test
    public void patrolRouteShowsTheMotorToCheck() throws InterruptedException {
        Activity host = host();
        // Opened by route with no motor id. The server answers getPatrolDetail the same way
        // whatever is asked.
        Router.startUri(host, "/inspector/inspectorDetail");
        UMDetailPatrolActivity patrol = open(host, UMDetailPatrolActivity.class);

        waitForTexts(patrol, "未发现问题(10)", "发现问题(10)");
        // The detail rows (selling and driving information among them) are the server's motor's.
        waitFor(() -> !rows(patrol).isEmpty() && rows(patrol).get(0) == 5);
        // the comment header's right-hand link: the page gives it no word (an empty one on purpose)
        ReadableScreen.allowingEmpty(R.id.tvRight).assertReadable(patrol);
    }

    @Test
    public void publishedNoticeListsEachAntiFraudLine() throws InterruptedException {
        // The configured anti-fraud message holds two lines separated by a newline. It must be set
        // before the screen is built, and each line is expected as its own text.
        IConfigsHolder.sConfigs.getConf().avoid_fraud_message = "所有交易订单均以App内为准\n任何短信里的链接都是诈骗";
        Activity host = host();
        // Built straight from an intent rather than through a host launch, because there is no
        // launcher call. isShow true is the extra the screen is given here.
        PublishSuccessActivity done = Robolectric.buildActivity(PublishSuccessActivity.class,
                new Intent(host, PublishSuccessActivity.class).putExtra("isShow", true)).setup().get();

        waitForTexts(done, "所有交易订单均以App内为准", "任何短信里的链接都是诈骗");
        ReadableScreen.assertReadable(done);
    }

    @Test
    public void complaintShowsTheListingItIsFor() throws InterruptedException {
        UsedMotorPublishDto dto = new UsedMotorPublishDto();
        dto.setBrandName("本田");
        dto.setCarName("CB400");
        dto.setLicensePlateAddress("沪A12345");
        dto.setPlaceTime("2021-05");
        dto.setPlaceStatus(0);
        Activity host = host();
        SecondCarPublishComplaintActivity.Companion.jumpSecondComplainedActivity(host, dto, true);
        SecondCarPublishComplaintActivity complaint = open(host, SecondCarPublishComplaintActivity.class);

        // The plate 沪A12345 is expected with a space after its first two characters, as "沪A
        // 12345".
        waitForTexts(complaint, "二手车申诉", "本田 CB400", "沪A 12345", "2021-05上牌");
        ReadableScreen.assertReadable(complaint);
    }

    @Test
    public void imageComplaintListsItsUploadSlots() throws InterruptedException {
        // The post as its detail hands it on: title, price and the pictures found similar to its own.
        UsedMotorDetailEntity motor = new UsedMotorDetailEntity();
        motor.title = "本田 CB400";
        motor.price = 32000;
        ImageInfo similar = new ImageInfo();
        // The similar picture's URL points at the local server, which answers it with 404. The
        // test checks only the texts around it.
        similar.setImgUrl(api.url("/similar.jpg").toString());
        motor.setSimilarImages(new ArrayList<>(List.of(similar)));
        Activity host = host();
        UMComplaintFromImageActivity.Companion.actionStart(host, motor);
        UMComplaintFromImageActivity complaint = open(host, UMComplaintFromImageActivity.class);

        // The post, its similar pictures and the upload slots; sending before the ID card's front is
        // given is refused.
        waitForTexts(complaint, "本田 CB400", "¥ 32,000", "相似图片", "请上传身份证人像面和国徽面", "+ 申诉材料");
        ReadableScreen.assertReadable(complaint);
        // Submitting with no pictures chosen must be refused. The refusal is checked as a toast
        // after the looper runs.
        complaint.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传身份证人像面", toastText());
    }

    @Test
    public void refundShowsTheOrdersRefund() throws InterruptedException {
        Activity host = host();
        // The refund screen gets only the order number. It fetches the order and the refund list
        // from the server.
        RefundDetailActivity.Companion.newInstance(host, UsedMotorOrderModel.Companion.fromOrderNum("N1"));
        RefundDetailActivity refund = open(host, RefundDetailActivity.class);

        // "500" is ORDER's orderPrice.
        waitForTexts(refund, "500", "退款原因", "申请退款");
        // The refund's two steps from the server.
        waitFor(() -> rows(refund).contains(2));
        ReadableScreen.assertReadable(refund);
    }

    // Joins the texts inside the latest toast's view. It relies on a toast having been shown with
    // a view.
    private static String toastText() {
        List<String> out = new ArrayList<>();
        texts(ShadowToast.getLatestToast().getView(), out);
        return String.join("", out);
    }

    // EventBus calls onSite through its public subscriber method. site stays null until an event
    // arrives.
    public static class SiteSubscriber {
        AllMapMarkerBackEvent site;

        @Subscribe
        public void onSite(AllMapMarkerBackEvent event) {
            site = event;
        }
    }

    /** The map stand-in keeps its markers and listener to itself. */
    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // Builds a site with only a name, an address and string coordinates set, which is all the map
    // screens read here.
    private static MoNingLocationJumpBean site(String name, String address, String lat, String lng) {
        MoNingLocationJumpBean site = new MoNingLocationJumpBean();
        site.setOrgName(name);
        site.setOrgAddr(address);
        site.setLatitude(lat);
        site.setLongitude(lng);
        return site;
    }

    @Test
    public void offShelfSheetOnTheDetailListsTheReasons() throws InterruptedException {
        Activity host = host();
        // Opens the detail of listing 88. This class's server has no detail path, so that request
        // gets a 404.
        UsedMotorDetailActivity2.Companion.start(host, "88", null, (com.ralrarix.motorfans.modules.detail.bean.UrlParamBean) null);
        UsedMotorDetailActivity2 detail = open(host, UsedMotorDetailActivity2.class);
        // Waits only for the detail fragment to be attached, since the sheet below is opened
        // directly.
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorDetailFragment));
        com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorDetailFragment page = (com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorDetailFragment)
                detail.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorDetailFragment).findFirst().get();

        // Opens the off-shelf sheet for listing 88 directly, without tapping through the screen.
        page.showOperationSheet(88);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        // Reads the latest dialog's whole window, so that a sheet shown as a dialog counts.
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue("shown: " + shown, shown.containsAll(List.of("本平台卖掉的", "不想卖了", "取消")));
    }
}
