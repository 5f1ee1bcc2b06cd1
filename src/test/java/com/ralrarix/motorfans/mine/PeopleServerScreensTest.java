/*
 * Robolectric tests for account, address, map, editing and nearby content screens, all driven by
 * one MockWebServer. Its dispatcher records every path asked, answers a path ending in any key of
 * the answers map with that JSON wrapped in the API envelope, and returns 404 otherwise. Before
 * each test, logIn clears the record and sets a uid and token. Most tests launch a screen from a
 * host activity, pop and build the started intent with open(), and wait with showsAll until each
 * expected text is among the visible text views. When a wait fails, showsAll rethrows with the
 * visible texts, the longest list's item count, the asked paths and a view-tree dump.
 */
package com.ralrarix.motorfans.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.uic.bean.BankCardBean;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.edit.ChooseRidingActivity;
import com.ralrarix.motorfans.group.SelectMotorStyleTopicActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.edit.ContentEditActivity;
import com.ralrarix.motorfans.modules.account.modify.ModifyUsernameActivity;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.edit.TitleEditActivity;
import com.ralrarix.motorfans.edit.po.ContentEditData;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.edit.preview.ListPreviewActivity;
import com.ralrarix.motorfans.home.SimpleWebActivity;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.map.RidingShareActivity;
import com.ralrarix.motorfans.map.nav.NAVAddMotoLicenceActivity;
import com.ralrarix.motorfans.mine.autoreply.AutoresponderActivity;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.mine.feedback.report.EssayPowerReportActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.SignInPipe;
import com.ralrarix.motorfans.modules.account.bc.BCUnbindActivity;
import com.ralrarix.motorfans.modules.account.login.onekey.OneKeyLoginActivity;
import com.ralrarix.motorfans.modules.account.login.OneKeyLoginManager;
import com.ralrarix.motorfans.modules.account.vcode.WechatCodeVerifyActivity;
import com.ralrarix.motorfans.modules.account.vcode.onekey.OneKeyBindPhoneActivity;
import com.ralrarix.motorfans.modules.account.wx.DummyWechatActivity;
import com.ralrarix.motorfans.modules.account.wx.WechatBindPhoneActivity;
import com.ralrarix.motorfans.modules.address.ChooseCityActivity;
import com.ralrarix.motorfans.modules.agency.sub.AgencyDrivingSubListActivity;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.global.onekeyauth.IOneKeyAuthConfig;
import com.ralrarix.motorfans.modules.mall.main.MallRankingActivity;
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity;
import com.ralrarix.motorfans.h5.OuterOpenActivity;
import com.ralrarix.motorfans.home.UriProxyActivity;

import com.ralrarix.motorfans.ReadableScreen;

import com.google.gson.Gson;
import com.veldevia.proxy.attribution.PreLoginResult;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * People screens (mine, account, address, map, edit) and the content screens beside them, fed by a local API
 * server answering two items. The extra instrumented package gives this class a sandbox of its own, with this
 * class's server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        qualifiers = "h1600dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.mine.autoreply"})
public class PeopleServerScreensTest {

    private static final MockWebServer api = new MockWebServer();
    // Filled before the server starts and then only read, from the server's thread, which a
    // ConcurrentHashMap allows while tests run.
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    // A plain list guarded by synchronized(asked) everywhere it is touched: the server thread adds
    // to it, logIn clears it, and showsAll reads it.
    private static final List<String> asked = new ArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath leaves out the query, so the suffix match looks at the path alone.
                String path = request.getRequestUrl().encodedPath();
                synchronized (asked) {
                    asked.add(path);
                }
                // No key is a suffix of another, so at most one entry can match, whatever the
                // map's iteration order.
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    if (path.endsWith(e.getKey())) {
                        return ok(e.getValue());
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Two followers with names and signatures, which the fans test expects on screen.
        answers.put("/uic/follow/myFollowers", "[{\"followId\":5,\"name\":\"阿骑\",\"gender\":\"1\",\"mutual\":1,\"signature\":\"爱骑车\"},{\"followId\":6,\"name\":\"小明\",\"gender\":\"2\",\"mutual\":0,\"signature\":\"新手\"}]");
        // followStatus 1 and contentStatus 0 drive the homepage privacy test: the followers switch
        // on, the content switch off.
        answers.put("/uic/user/privacy/detail", "{\"followStatus\":1,\"contentStatus\":0,\"scoreStatus\":1,\"hoopStatus\":0,\"achievementStatus\":1,\"certifyStatus\":0}");
        // Two rides. Their distances 12.5 and 30.2 and a top speed of 80.0 are what the riding
        // chooser is expected to show, the speed as "极速 80km/h".
        answers.put("/carport/lbs/trace/user/data", "[{\"traceId\":1,\"nickname\":\"阿骑\",\"sumDistance\":\"12.5\",\"sumTime\":\"3600\",\"maxSpeed\":80.0,\"createTime\":1765000000000},"
                + "{\"traceId\":2,\"nickname\":\"阿骑\",\"sumDistance\":\"30.2\",\"sumTime\":\"7200\",\"maxSpeed\":90.0,\"createTime\":1765100000000}]");
        // The reply text here has four characters, which gives the counter "4/100".
        answers.put("/uic/info/getUserProfile", "{\"autoReplyContent\":\"感谢关注\",\"autoReplyStatus\":1,\"auditStatus\":1}");
        // Two classes for shop 8. The agency test expects two rows, the first price as "¥1999",
        // and its name with a prefix.
        answers.put("/carport/shop/driving/detail", "{\"types\":[{\"id\":\"1\",\"shopId\":\"8\",\"className\":\"周末班\",\"price\":\"1999\",\"type\":1,\"serviceDesc\":\"周末上课 包接送\"},"
                + "{\"id\":\"2\",\"shopId\":\"8\",\"className\":\"全能班\",\"price\":\"2999\",\"type\":1,\"serviceDesc\":\"随到随学\"}]}");
        answers.put("/uic/address/list", "{\"list\":[{\"name\":\"上海市\",\"provinceCode\":\"31\"},{\"name\":\"杭州市\",\"provinceCode\":\"33\"}]}");
        // The path carries brand id 12, the id the style-topic test gives its brand. Each good is
        // expected as brand name, space, good name.
        answers.put("/carport/goods/v6/brand/12", "[{\"goodId\":1,\"goodName\":\"250SR\",\"brandName\":\"春风\"},{\"goodId\":2,\"goodName\":\"450SR\",\"brandName\":\"春风\"}]");
        // One essay with a title and one moment without one. The drafts screen is expected to show
        // the essay's title and the moment's text content.
        answers.put("/businessEssayController/action-22039", "[{\"nId\":501,\"cType\":\"essay_detail\",\"cTitle\":\"春季保养心得\",\"cContent\":\"[{\\\"type\\\":\\\"1\\\",\\\"content\\\":\\\"换了机油和滤芯\\\"}]\",\"dDateline\":1765000000},"
                + "{\"nId\":502,\"cType\":\"moment_detail\",\"cContent\":\"[{\\\"type\\\":\\\"1\\\",\\\"content\\\":\\\"周末环湖骑行\\\"}]\",\"dDateline\":1765100000}]");
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
        System.setProperty("baidu.location", "31.2304,121.4737,上海市,上海市,黄浦区");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        System.clearProperty("baidu.location");
        api.shutdown();
    }

    // Wraps the raw JSON as the value of an envelope with code "0" and an empty msg. The value is
    // inserted unquoted, so it must itself be JSON: "[1]" becomes
    // {"code":"0","msg":"","value":[1]}.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    @Before
    public void logIn() {
        // Under the lock because the server thread may still be recording a late request from the
        // previous test.
        synchronized (asked) {
            asked.clear();
        }
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // At most 200 rounds of 50 ms sleep plus 50 ms of looper time. The final assertion throws
        // the AssertionError that showsAll catches to add its report.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The texts of the screen's shown text views. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Checks each view's own visibility, so INVISIBLE and GONE subtrees are skipped. Empty
        // texts are skipped below too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View find(View view, String text) {
        // Unlike collect, this ignores visibility and returns the first exact match in depth-first
        // order, hidden views included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The item count of the screen's longest list. */
    private static int rows(View view) {
        // Counts only RecyclerViews with an adapter and takes the maximum over the tree, so the
        // result is 0 when the screen has no list.
        int most = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                most = Math.max(most, rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return most;
    }

    private static void dump(View v, String indent, StringBuilder out) {
        // One line per view, indented one space per depth: class name, visibility constant, width
        // x height, and the item count for lists with an adapter.
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getVisibility()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight());
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.append(" items=").append(((RecyclerView) v).getAdapter().getItemCount());
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + " ", out);
            }
        }
    }

    private static void showsAll(Activity screen, String... wanted) throws InterruptedException {
        try {
            // Words are waited for in turn, each up to ten seconds, so a failing wait can take
            // that long per word.
            for (String w : wanted) {
                waitFor(() -> texts(screen).contains(w));
            }
        } catch (AssertionError e) {
            // Holding the lock keeps the server thread from changing asked while the message is
            // built.
            synchronized (asked) {
                StringBuilder tree = new StringBuilder();
                dump(screen.getWindow().getDecorView(), "", tree);
                // The original failure stays attached as the cause.
                throw new AssertionError("shown " + texts(screen) + ", rows " + rows(screen.getWindow().getDecorView()) + ", asked " + asked + "\n" + tree, e);
            }
        }
    }

    private static Activity host() {
        // A bare AppCompatActivity taken through create, start and resume, used only to launch
        // from and to record what it starts.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // Pops the host's next started intent. It fails on none or on a different target class,
        // then builds and sets up the named activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }


    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void chooseRiding() throws InterruptedException {
        Activity from = host();
        ChooseRidingActivity.newInstanceForResult(from, 3);
        // The launcher starts for a result, so the intent is read from the for-result queue rather
        // than through open().
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        ChooseRidingActivity riding = Robolectric.buildActivity(ChooseRidingActivity.class, intent).setup().get();
        showsAll(riding, "关联骑行", "12.5", "30.2", "极速 80km/h");
        ReadableScreen.assertReadable(riding);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void contentEdit() throws InterruptedException {
        ContentEditData data = new ContentEditData();
        data.title = "编辑简介";
        data.hint = "说点什么";
        data.text = "周末骑行";
        data.maxCount = 30;
        Activity from = host();
        ContentEditActivity.newInstanceForResult(from, 3, data, true);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        ContentEditActivity edit = Robolectric.buildActivity(ContentEditActivity.class, intent).setup().get();
        // "周末骑行" has four characters and maxCount is 30, so the counter reads "4/30".
        showsAll(edit, "编辑简介", "周末骑行", "4/30");
        ReadableScreen.assertReadable(edit);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void quickPublishTextPost() throws InterruptedException {
        Activity from = host();
        QuickPublishActivity.newPublishEmpty(from);
        QuickPublishActivity publish = open(QuickPublishActivity.class, from);
        ((android.widget.EditText) publish.findViewById(R.id.et_content)).setText("早上七点出发，绕湖一圈八十公里。");
        showsAll(publish, "早上七点出发，绕湖一圈八十公里。");
        ReadableScreen.assertReadable(publish);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void titleEdit() throws InterruptedException {
        Activity from = host();
        TitleEditActivity.newInstanceForResult(from, 1, "周末环湖骑行", "请描述你的问题");
        TitleEditActivity title = open(TitleEditActivity.class, from);
        showsAll(title, "周末环湖骑行");
        ReadableScreen.assertReadable(title);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void renameNickname() throws InterruptedException {
        IUserInfoHolder.userInfo.setUsername("湖边骑士");
        Activity from = host();
        ModifyUsernameActivity.startActivity(from);
        ModifyUsernameActivity rename = open(ModifyUsernameActivity.class, from);
        // The four-character name gives a count of 4 out of 8, which the screen shows as "4" and
        // "/8" in separate views.
        showsAll(rename, "湖边骑士", "4", "/8");
        ReadableScreen.assertReadable(rename);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void simpleWeb() throws InterruptedException {
        Activity from = host();
        WebActivityStarter.startUserAgreementForFirst(from);
        SimpleWebActivity web = open(SimpleWebActivity.class, from);
        showsAll(web, "用户协议");
        ReadableScreen.assertReadable(web);
        WebView page = web.findViewById(R.id.webView);
        assertNotNull(page);
        // The WebView's shadow records the last URL passed to it; the test waits until one has
        // been loaded.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
    }

    @Test
    public void uriProxy() throws InterruptedException {
        // A data URI with only a path. The proxy routes it to the sales ranking screen and
        // finishes during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UriProxyActivity.class).setData(Uri.parse("/mall/sale_rank"));
        UriProxyActivity proxy = Robolectric.buildActivity(UriProxyActivity.class, intent).setup().get();
        assertTrue(proxy.isFinishing());
        Intent next = shadowOf(proxy).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MallRankingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addMotoLicence() throws InterruptedException {
        Activity from = host();
        NAVAddMotoLicenceActivity.Companion.start(from, null);
        // A form: nothing loads.
        NAVAddMotoLicenceActivity licence = open(NAVAddMotoLicenceActivity.class, from);
        // Only static form labels and the two energy choices are checked.
        showsAll(licence, "*车牌号", "*能源类型", "燃油", "电动");
        ReadableScreen.assertReadable(licence);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void followFans() throws InterruptedException {
        Activity from = host();
        // The names and signatures come from the followers answer.
        KFollowFansPageActivity.Starter.actionStart(from, 1, 1024);
        KFollowFansPageActivity fans = open(KFollowFansPageActivity.class, from);
        showsAll(fans, "关注", "粉丝", "阿骑", "爱骑车", "小明", "新手", "移除");
        ReadableScreen.assertReadable(fans);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void modifySignature() throws InterruptedException {
        // The key extra names the field being edited, and the other two extras supply its current
        // value and the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyInfoActivity.class)
                .putExtra("key", "signature").putExtra("signature", "爱骑车").putExtra("title", "个性签名");
        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, intent).setup().get();
        showsAll(modify, "个性签名", "爱骑车", "保存");
        ReadableScreen.assertReadable(modify);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scanIdentifyResult() throws InterruptedException {
        Activity from = host();
        ScanIdentifyResultActivity.Companion.actionStart(from);
        ScanIdentifyResultActivity result = open(ScanIdentifyResultActivity.class, from);
        showsAll(result, "识别结果");
        ReadableScreen.assertReadable(result);
        // Taking the picture again goes back to the scanner.
        result.findViewById(R.id.tvReTake).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void scanTranslucent() throws InterruptedException {
        Activity from = host();
        ScanTranslucentActivity.Companion.newInstance(from);
        ScanTranslucentActivity scan = open(ScanTranslucentActivity.class, from);
        // The identity check runs on resume, and either outcome closes the screen.
        waitFor(scan::isFinishing);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homepagePrivacy() throws InterruptedException {
        Activity from = host();
        SettingHomepagePrivacyActivity.Companion.newInstance(from);
        SettingHomepagePrivacyActivity privacy = open(SettingHomepagePrivacyActivity.class, from);
        CompoundButton followers = privacy.findViewById(R.id.switchFollowFans);
        CompoundButton content = privacy.findViewById(R.id.switchDetail);
        // The switch turns on only after the privacy answer is applied, so the test waits on it
        // before checking the other switch.
        waitFor(followers::isChecked);
        assertTrue(!content.isChecked());
        ReadableScreen.assertReadable(privacy);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void autoresponder() throws InterruptedException {
        Activity from = host();
        AutoresponderActivity.Companion.newInstance(from);
        AutoresponderActivity reply = open(AutoresponderActivity.class, from);
        showsAll(reply, "被关注自动回复", "感谢关注", "4/100");
        ReadableScreen.assertReadable(reply);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void autoresponderCutsTextPastTheLimit() throws InterruptedException {
        // Regression: text past 100 put in by setText (cursor at 0) crashed the watcher on delete(-1, 0).
        Activity from = host();
        AutoresponderActivity.Companion.newInstance(from);
        AutoresponderActivity reply = open(AutoresponderActivity.class, from);
        showsAll(reply, "4/100");
        EditText field = reply.findViewById(R.id.auto_content);
        field.setText("a".repeat(102));
        // 102 characters put in by setText are cut back to the 100-character limit.
        assertEquals(100, field.getText().length());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void draftBox() throws InterruptedException {
        Activity from = host();
        DraftsActivity.Companion.newInstance(from);
        DraftsActivity drafts = open(DraftsActivity.class, from);
        showsAll(drafts, "春季保养心得", "周末环湖骑行");
        ReadableScreen.assertReadable(drafts);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bankCardUnbind() throws InterruptedException {
        Activity from = host();
        // The card is parsed with Gson from the same JSON shape the API uses.
        BCUnbindActivity.Companion.launch(from, new Gson().fromJson(
                "{\"cardNum\":\"6222020200001234\",\"bankName\":\"工商银行\",\"cardType\":\"储蓄卡\",\"phone\":\"13800001234\"}", BankCardBean.class));
        BCUnbindActivity unbind = open(BCUnbindActivity.class, from);
        // The expected texts derive from the card: bank name plus card type, then the last four
        // digits of cardNum in parentheses, giving "(1234)". The phone keeps its first three and
        // last four digits around four stars.
        showsAll(unbind, "解绑银行卡", "工商银行储蓄卡 (1234)", "138****1234");
        ReadableScreen.assertReadable(unbind);
    }

    @Test
    public void dummyWechat() throws InterruptedException {
        Activity from = host();
        DummyWechatActivity.startActivity(from);
        DummyWechatActivity dummy = open(DummyWechatActivity.class, from);
        // WeChat can't be launched here (its kit is a stand-in): the trampoline closes.
        assertTrue(dummy.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void wechatBindPhone() throws InterruptedException {
        Activity from = host();
        // Each sign-in test uses its own pipe key, t1 to t4.
        Utility.otherPhoneBind(from, SignInPipe.Companion.getInstance("t4"), true);
        WechatBindPhoneActivity bind = open(WechatBindPhoneActivity.class, from);
        showsAll(bind, "我已阅读并同意 《用户协议》 和 《隐私政策》 ");
        ReadableScreen.assertReadable(bind);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void chooseCity() throws InterruptedException {
        Activity from = host();
        ChooseCityActivity.newInstance(from, 3, "上海市", false);
        // Started for a result, so the intent comes from the for-result queue.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        ChooseCityActivity cities = Robolectric.buildActivity(ChooseCityActivity.class, intent).setup().get();
        showsAll(cities, "选择城市", "上海市", "杭州市");
        ReadableScreen.assertReadable(cities);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void agencyDrivingSubList() throws InterruptedException {
        // Shop id 8 matches the shopId of both classes in the driving answer.
        Agency agency = new Agency();
        agency.id = 8;
        agency.shopId = 8;
        agency.shopName = "安驾驾校";
        Activity from = host();
        AgencyDrivingSubListActivity.Companion.actionStart(from, agency);
        AgencyDrivingSubListActivity classes = open(AgencyDrivingSubListActivity.class, from);
        showsAll(classes, "驾校报名", "D证 周末班", "¥1999");
        // Waits until the list holds both classes from the answer.
        waitFor(() -> rows(classes.getWindow().getDecorView()) == 2);
        ReadableScreen.assertReadable(classes);
    }

    @Test
    public void outerOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OuterOpenActivity.class)
                .putExtra("extra", "{\"id\":\"123\",\"relationType\":\"essay_detail\"}");
        OuterOpenActivity outer = Robolectric.buildActivity(OuterOpenActivity.class, intent).setup().get();
        assertTrue(outer.isFinishing());
        // The content it was handed opens as the essay's detail.
        Intent next = shadowOf(outer).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ridingShare() throws InterruptedException, IOException {
        Activity from = host();
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "riding.png");
        // A real 40 by 80 PNG in the cache directory gives the share screen a file it can decode
        // into iv_data.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RidingShareActivity.start(from, shot.getPath(), 7);
        RidingShareActivity share = open(RidingShareActivity.class, from);
        ImageView picture = share.findViewById(R.id.iv_data);
        waitFor(() -> picture.getDrawable() != null);
        // each share target shows its picture over its word
        String[] words = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};
        int[] targets = {R.id.share_type_wx, R.id.share_type_pyq, R.id.share_type_qq, R.id.share_type_qq_zone, R.id.share_type_wb};
        for (int i = 0; i < words.length; i++) {
            View word = find(share.findViewById(targets[i]), words[i]);
            assertNotNull(words[i], word);
            // The icon must be the first child of the word's parent for each of the five targets.
            assertTrue(words[i], ((ViewGroup) word.getParent()).getChildAt(0) instanceof ImageView);
        }
        ReadableScreen.assertReadable(share);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void essayPowerReport() throws InterruptedException {
        Activity from = host();
        // The report is set to a type with typeForSelf and carries the content's id, type, author
        // id and name.
        EssayPowerReportActivity.Companion.newInstance(from, EssayPowerReportActivity.typeForSelf, new ReportParam(123, "essay", "8", "阿骑", 0));
        EssayPowerReportActivity report = open(EssayPowerReportActivity.class, from);
        ReadableScreen.assertReadable(report);
        // Sending the empty form asks first for the right holder's name.
        report.findViewById(R.id.tvPublish).performClick();
        // Sending the empty form is expected to raise a toast. find ignores visibility, so it can
        // search the toast's view.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "请输入权利人姓名"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void selectStyleTopic() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment circle = new Fragment();
        // The launcher takes a Fragment, so a headless one is attached with commitNow first. Its
        // start goes through the host, whose shadow open() reads.
        host.getSupportFragmentManager().beginTransaction().add(circle, "circle").commitNow();
        CarBrand brand = new CarBrand();
        brand.setBrandId(12);
        brand.setBrandName("春风");
        SelectMotorStyleTopicActivity.Starter.startForJumpCircle(circle, brand);
        SelectMotorStyleTopicActivity styles = open(SelectMotorStyleTopicActivity.class, host);
        showsAll(styles, "春风", "春风 250SR", "春风 450SR");
        ReadableScreen.assertReadable(styles);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void listPreview() throws InterruptedException {
        PublishParams params = new PublishParams();
        params.type = "essay_detail";
        params.title = "春季试驾";
        // An empty content list leaves only the title to fill the preview entry.
        params.content = new ArrayList<>();
        Activity from = host();
        ListPreviewActivity.Companion.startWithVideoListForResult(from, params);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        ListPreviewActivity preview = Robolectric.buildActivity(ListPreviewActivity.class, intent).setup().get();
        // The post being written shows as the feed's first entry.
        showsAll(preview, "首页", "圈子", "春季试驾");
        // Exactly one row is expected: the draft being written.
        waitFor(() -> rows(preview.getWindow().getDecorView()) == 1);
        // the preview builds its entry from the draft alone, which carries no author name
        ReadableScreen.allowingEmpty(R.id.name).assertReadable(preview);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void wechatCodeVerify() throws InterruptedException {
        SignInPipe pipe = SignInPipe.Companion.getInstance("t2");
        pipe.setVerifyPhone("13800001234");
        // The phone and state are set on pipe t2 before the launch with that same key.
        pipe.setState(pipe.getWechatVerifyCodeState());
        Activity from = host();
        WechatCodeVerifyActivity.Companion.launch(from, "t2");
        WechatCodeVerifyActivity verify = open(WechatCodeVerifyActivity.class, from);
        // The number that the code went to.
        showsAll(verify, "13800001234");
        ReadableScreen.assertReadable(verify);
    }

    /** What the sign-in kit's pre-fetch hands the app: the masked number and its operator's wording. */
    private static void preFetchedNumber() {
        PreLoginResult number = new PreLoginResult();
        number.operator = "CMCC";
        number.securityPhone = "138****1234";
        number.uiElement.slogan = "中国移动提供认证服务";
        number.uiElement.privacyName = "中国移动认证服务条款";
        number.uiElement.privacyUrl = "https://wap.cmpassport.example/resources/html/contract.html";
        // Must run before the one-key screens are opened; both one-key tests call this first.
        IOneKeyAuthConfig.INSTANCE.setUp(number);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void oneKeyLogin() throws InterruptedException {
        preFetchedNumber();
        Activity from = host();
        // An empty completion callback, since the test only checks the screen opened.
        OneKeyLoginManager.INSTANCE.login(from, SignInPipe.Companion.getInstance("t1"), () -> { });
        OneKeyLoginActivity login = open(OneKeyLoginActivity.class, from);
        showsAll(login, "138****1234", "中国移动提供认证服务");
        // The agreement box starts unticked and a tap ticks it.
        assertEquals(R.drawable.icon_one_key_login, privacyBox(login));
        ReadableScreen.assertReadable(login);
        // Tapping the agreement row ticks the box, which shows up as a change of picture.
        login.findViewById(R.id.vPrivacyLL).performClick();
        assertEquals(R.drawable.button_gouxuan_select_privacy, privacyBox(login));
        ReadableScreen.assertReadable(login);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void oneKeyBindPhone() throws InterruptedException {
        preFetchedNumber();
        Activity from = host();
        Utility.startOneKeyBindPhone(from, SignInPipe.Companion.getInstance("t3"), false);
        OneKeyBindPhoneActivity bind = open(OneKeyBindPhoneActivity.class, from);
        showsAll(bind, "138****1234", "中国移动提供认证服务");
        assertEquals(R.drawable.icon_one_key_login, privacyBox(bind));
        ReadableScreen.assertReadable(bind);
        bind.findViewById(R.id.vPrivacyLL).performClick();
        assertEquals(R.drawable.button_gouxuan_select_privacy, privacyBox(bind));
        ReadableScreen.assertReadable(bind);
    }

    /** The picture that the one-key screen's agreement box shows. */
    private static int privacyBox(Activity screen) {
        ImageView box = screen.findViewById(R.id.vPrivacyIV);
        assertNotNull("the agreement box shows no picture", box.getDrawable());
        // getCreatedFromResId gives the resource the drawable was loaded from, so tests compare
        // resource ids rather than pixels.
        return shadowOf(box.getDrawable()).getCreatedFromResId();
    }
}
