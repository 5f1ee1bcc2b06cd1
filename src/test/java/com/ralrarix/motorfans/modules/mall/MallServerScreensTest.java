/*
 * Drives mall and wallet screens under Robolectric against one local MockWebServer, which answers
 * each API path with canned JSON and records every request it gets. A typical test starts a screen
 * from a throwaway host activity, rebuilds it from the intent the host recorded, then idles the
 * main looper until the expected texts, list rows or requests appear. Most tests end with a
 * readability check. Shared static state carries across tests: the request log, the order-list
 * answer and the set of paths forced to fail. The @Before methods reset all three so one test's
 * setup does not leak into the next.
 */
package com.ralrarix.motorfans.modules.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mall.account.BindBankResultContracts;
import com.ralrarix.motorfans.modules.mall.account.BoundBankInfo;
import com.ralrarix.motorfans.modules.mall.account.MallAccountListActivity;
import com.ralrarix.motorfans.modules.mall.account.MallAccountTakeActivity;
import com.ralrarix.motorfans.modules.mall.account.MallAccountTakeSuccessActivity;
import com.ralrarix.motorfans.modules.mall.account.MallCreatorAccountNewListActivity;
import com.ralrarix.motorfans.modules.mall.account.MineWalletActivity;
import com.ralrarix.motorfans.modules.mall.account.WithdrawBindBankActivity;
import com.ralrarix.motorfans.modules.mall.account.list.MallAccountListFragment;
import com.ralrarix.motorfans.modules.mall.column.MallColumnsActivity;
import com.ralrarix.motorfans.modules.mall.detail.MallSkuSizeTipActivity;
import com.ralrarix.motorfans.modules.mall.main.MallRankingActivity;
import com.ralrarix.motorfans.modules.mall.main.ServiceCenterJumpActivity;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.ChosenDetailsActivity;
import com.ralrarix.motorfans.modules.mall.order.MallOrderActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.ImageViewBean;
import com.ralrarix.motorfans.modules.mall.self.detail.MallMotoListActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.MallSkuImageActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.MallSkuImageActivityResultContract;
import com.ralrarix.motorfans.modules.mall.self.detail.MyPurchasedPageActivity;
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Shop and wallet screens fed by a local API server. The API singletons keep the server they were first
 * built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mall.column"},
        qualifiers = "w360dp-h640dp")
public class MallServerScreensTest {

    // Static so one server, started once in the @BeforeClass method, serves every test in the
    // class.
    private static final MockWebServer api = new MockWebServer();
    // Appended to on the server's dispatch threads while the test thread reads it, hence a
    // copy-on-write list. Each entry is "METHOD path body", so tests can search for a path or a
    // form field.
    private static final List<String> asked = new CopyOnWriteArrayList<>();
    /** The self-run order list's answer; null answers 500. */
    private static volatile String orders;
    /** Paths answered with 500. */
    private static final Set<String> failing = ConcurrentHashMap.newKeySet();

    // Runs once before any screen is built, so the system property already holds the server's root
    // URL when the first screen asks for it.
    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the encoded path is matched; query strings are ignored, so the same answer
                // serves every page and filter of an endpoint.
                String path = request.getRequestUrl().encodedPath();
                // Reading the body drains it. That is harmless here because the dispatcher never
                // looks at it again.
                asked.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                // Checked before the switch, so a path added to failing answers 500 even if it has
                // a canned answer below.
                if (failing.contains(path)) {
                    return new MockResponse().setResponseCode(500);
                }
                // Every path not listed, such as the image URLs the size-chart and SKU tests point
                // at, falls to the 404 default.
                switch (path) {
                    case "/mall/goods/self/categoryList":
                        return ok("[{\"categoryId\":\"1\",\"categoryName\":\"头盔\"}]");
                    case "/mall/order/self/list":
                        // logIn resets orders to null, so the order list fails unless a test sets
                        // its answer first.
                        return orders == null ? new MockResponse().setResponseCode(500) : ok(orders);
                    case "/pirate/user/credit/wallet/serials":
                        // modifyType differs between the two rows ("1" and "0"). The income-list
                        // test expects that difference to show as a plus or minus sign.
                        return ok("[{\"title\":\"商品收入\",\"desc\":\"订单 N1\",\"createTime\":\"2026-12-01\",\"modifyAmount\":\"12.50\",\"modifyType\":\"1\",\"orderNumStr\":\"订单号 N1\",\"orderStatusStr\":\"已结算\"},"
                                + "{\"title\":\"余额提现\",\"desc\":\"支付宝\",\"createTime\":\"2026-12-02\",\"modifyAmount\":\"6.00\",\"modifyType\":\"0\",\"orderNumStr\":\"\",\"orderStatusStr\":\"已到账\"}]");
                    case "/pirate/user/credit/payment/account/withdrawal/account":
                        // Supplies both account kinds and a default type, so the withdraw screen
                        // can preselect one option and switch to the other.
                        return ok("{\"aliAccountNo\":\"rider@example.com\",\"bankAccountNo\":\"6222020000001234\",\"bankName\":\"工商银行\",\"defaultAccountType\":\"2\"}");
                    case "/pirate/user/credit/creatorWallet/serials/getList":
                        // Whatever tab or page asks, the answer is the same two rows, because the
                        // dispatcher ignores the request body.
                        return ok("{\"listData\":[{\"businessDesc\":\"文章收益\",\"createTime\":\"2026-12-01\",\"changeBalance\":\"3.20\"},"
                                + "{\"businessDesc\":\"视频收益\",\"createTime\":\"2026-12-02\",\"changeBalance\":\"5.00\"}]}");
                    case "/pirate/user/credit/wallet/info":
                        return ok("{\"availAmount\":\"50\",\"amount\":\"80\",\"frozenAmount\":\"30\",\"userId\":\"1024\"}");
                    case "/uic/user/income/creatorWithdraw":
                        return ok("{\"withdrawAmount\":\"120.5\",\"calUnFreezeAmount\":\"100\",\"unCalAmount\":\"20.5\"}");
                    case "/pirate/user/credit/payment/account/bankCard/bind":
                        return ok("{\"bankCard\":\"6222020000005678\",\"bankName\":\"建设银行\",\"bankType\":\"DC\"}");
                    case "/mall/goodsCategory/tree":
                        return ok("[{\"id\":1,\"categoryName\":\"头盔\",\"secondCategoryList\":[]},{\"id\":2,\"categoryName\":\"骑行服\",\"secondCategoryList\":[]}]");
                    case "/mall/brand/v2/list":
                        return ok("[{\"id\":\"1\",\"brandName\":\"本田\",\"firstLetter\":\"B\"},{\"id\":\"2\",\"brandName\":\"雅马哈\",\"firstLetter\":\"Y\"}]");
                    case "/mall/goods/self/rankCategories":
                        return ok("[{\"categoryId\":\"1\",\"categoryName\":\"头盔榜\"},{\"categoryId\":\"2\",\"categoryName\":\"手套榜\"}]");
                    case "/mall/goodsCategory/list":
                        return ok("[{\"categoryId\":\"1\",\"categoryName\":\"护具\"},{\"categoryId\":\"2\",\"categoryName\":\"灯具\"}]");
                    case "/mall/goods/self/motorList":
                        return ok("[{\"id\":\"1\",\"goodsName\":\"春风 250SR\",\"sellPrice\":\"19800\",\"saleMode\":\"1\"},"
                                + "{\"id\":\"2\",\"goodsName\":\"无极 300AC\",\"sellPrice\":\"23800\",\"saleMode\":\"1\"}]");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        api.start();
        // Carries the server's root URL, including the port chosen by start(), to the code under
        // test.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared before the server stops, so nothing built after this class sees a URL that no
        // longer answers.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    // Wraps a payload in the envelope the app expects: code "0", empty msg, and the payload
    // spliced in raw. The payload must already be valid JSON, for example ok("[]") gives
    // {"code":"0","msg":"","value":[]}.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    @Before
    public void logIn() {
        // Makes the screens run as a signed-in user; the signed-out test overrides both fields
        // after this runs.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // Clears the request log so failure messages and request counts cover only the current
        // test.
        asked.clear();
        orders = null;
    }

    // A plain activity taken through create, start and resume, used only as a launcher. Under
    // Robolectric its start requests are recorded rather than carried out.
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity host, Class<T> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // Depth-first walk collecting the full text of every non-empty TextView, including buttons and
    // edit fields, whether or not the view is visible.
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

    // Records the item count of each RecyclerView that has an adapter, in tree order. A screen
    // with a single two-item list gives [2].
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
        // At most 200 rounds of 50 ms, which is ten seconds. The sleep lets the server and network
        // threads deliver, and idle() runs the callbacks they posted to the main thread.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reports the request log on failure, which shows whether the screen asked the wrong path
        // or never asked.
        assertTrue("asked: " + asked, condition.getAsBoolean());
    }

    /** Runs the main looper until the screen shows each text, for at most ten seconds. */
    private static void waitForTexts(Activity screen, String... expected) throws InterruptedException {
        // Matches whole texts only: "+12.50" must be the entire text of one TextView, not part of
        // a longer one.
        for (int i = 0; i < 200 && !texts(screen).containsAll(Arrays.asList(expected)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("shown: " + texts(screen) + " asked: " + asked, texts(screen).containsAll(Arrays.asList(expected)));
    }

    @Test
    public void incomeListShowsTheServersRows() throws InterruptedException {
        Activity host = host();
        MallAccountListActivity.Companion.actionStart(host);
        MallAccountListActivity list = open(host, MallAccountListActivity.class);

        // The server sends bare amounts 12.50 and 6.00. The screen is expected to prefix them with
        // "+" and "-" following each row's modifyType.
        waitForTexts(list, "商品收入", "订单 N1", "订单号 N1", "已结算", "+12.50", "2026-12-01",
                "余额提现", "支付宝", "已到账", "-6.00", "2026-12-02");
        ReadableScreen.assertReadable(list);
    }

    @Test
    public void withdrawSettingsPreselectTheDefaultBankCard() throws InterruptedException {
        Activity host = host();
        MallAccountTakeActivity.Companion.actionStart(host);
        MallAccountTakeActivity take = open(host, MallAccountTakeActivity.class);

        // The server's default account type makes the bank option start selected, with the bank
        // name and card number shown as one text joined by a space.
        waitForTexts(take, "提现账户设置", "银行卡号", "工商银行 6222020000001234", "换绑 >", "支付宝", "银行卡");
        ReadableScreen.assertReadable(take);

        // A tap on 支付宝's word selects it; a tap on 银行卡's selects that again and puts 支付宝 back to normal.
        tap(take, take.findViewById(R.id.textAli));
        // After the tap on textAli, the account heading changes and the server's aliAccountNo is
        // shown.
        waitForTexts(take, "支付宝账户", "rider@example.com");
        tap(take, take.findViewById(R.id.textBank));
        waitForTexts(take, "银行卡号");
        // Compares the resource the drawable was inflated from, so the check is on which picture
        // is set, not on its pixels.
        assertEquals(R.drawable.mf_withdraw_bank_check, picture(take, R.id.imageBank));
        // Colours are compared as full ARGB ints, as getCurrentTextColor returns them.
        assertEquals(0xFFFF5924, ((TextView) take.findViewById(R.id.textBank)).getCurrentTextColor());
        assertEquals(R.drawable.mf_withdraw_ali_normal, picture(take, R.id.imageAli));
        assertEquals(0xFF111111, ((TextView) take.findViewById(R.id.textAli)).getCurrentTextColor());
        ReadableScreen.assertReadable(take);
    }

    // Needs an ImageView whose drawable was created from a resource id; the shadow reports the id
    // that created it.
    private static int picture(Activity screen, int image) {
        return shadowOf(((ImageView) screen.findViewById(image)).getDrawable()).getCreatedFromResId();
    }

    /** A finger's tap on the middle of the view. */
    private static void tap(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates. A view at (20, 100) that is 80 wide and 40 high is
        // tapped at (60, 120).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click after ACTION_UP, so the looper must idle before the click handler
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawSuccessClosesOnEnter() {
        Activity host = host();
        MallAccountTakeSuccessActivity.Companion.actionStart(host);
        MallAccountTakeSuccessActivity done = open(host, MallAccountTakeSuccessActivity.class);
        ReadableScreen.assertReadable(done);

        // The close must happen synchronously inside the click, since isFinishing is checked
        // without idling.
        done.findViewById(R.id.vEnterBtn).performClick();

        assertTrue(done.isFinishing());
    }

    @Test
    public void creatorBalanceDetailShowsItsTabsAndRows() throws InterruptedException {
        Activity host = host();
        MallCreatorAccountNewListActivity.actionStart(host, "2");
        MallCreatorAccountNewListActivity list = open(host, MallCreatorAccountNewListActivity.class);

        waitForTexts(list, "余额明细", "全部", "收入", "已提现");
        waitForTexts(list, "文章收益", "+3.2", "2026-12-01", "视频收益", "+5", "2026-12-02");
        // Expects three fragments, one per tab, each loaded with the server's two rows. The cast
        // assumes every fragment the manager holds is a MallAccountListFragment.
        waitFor(() -> list.getSupportFragmentManager().getFragments().size() == 3 && list.getSupportFragmentManager().getFragments().stream()
                .allMatch(f -> ((MallAccountListFragment) f).getDataSet().getCount() == 2));
        ReadableScreen.assertReadable(list);
    }

    @Test
    public void walletRouteShowsTheBalances() throws InterruptedException {
        Activity host = host();
        // The route string resolves to the wallet screen; open() asserts that the target class is
        // the one expected.
        Router.startUri(host, "/mall/account");
        MineWalletActivity wallet = open(host, MineWalletActivity.class);

        // Wallet info supplies 80, 50 and 30 (amount, available and frozen), and the
        // creator-withdraw call supplies 120.5. All four are expected with a "¥ " prefix.
        waitForTexts(wallet, "¥ 80", "¥ 50", "¥ 30", "¥ 120.5");
        ReadableScreen.assertReadable(wallet);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bindingABankCardReturnsTheBoundCard() throws InterruptedException {
        // Built straight from the result contract's intent rather than started by a host, so
        // shadowOf(bind) can read the result the screen sets.
        WithdrawBindBankActivity bind = Robolectric.buildActivity(WithdrawBindBankActivity.class,
                new BindBankResultContracts().createIntent(host(), "")).setup().get();
                ReadableScreen.assertReadable(bind);

        ((EditText) bind.findViewById(R.id.vBankCardET)).setText("6222 0200 0000 5678");
        bind.findViewById(R.id.vSubmitBtn).performClick();
        // Waits for the screen to finish after the bind call returns. The result assertions below
        // still run if it never does.
        for (int i = 0; i < 200 && !bind.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Looks only at the first recorded request, so the bind must be the first call the screen
        // makes in this test.
        assertTrue(asked.toString(), asked.get(0).contains("bankCard=6222020000005678"));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Reads the result intent back through the same contract, so the test checks the format
        // the contract's caller would parse.
        BoundBankInfo card = new BindBankResultContracts().parseResult(Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertEquals("建设银行", card.getBankName());
    }

    @Test
    public void categoryRouteListsTheServersCategories() throws InterruptedException {
        Activity host = host();
        // Started through a URI request so the index extra travels with the route to the columns
        // screen.
        new DefaultUriRequest(host, "/mall/category").putExtra("index", 0).start();
        MallColumnsActivity columns = open(host, MallColumnsActivity.class);

        // The side list holds the brand entry and the server's two categories; the first page lists the
        // server's two brands.
        waitForTexts(columns, "品牌", "头盔", "骑行服", "本田", "雅马哈");
        ReadableScreen.assertReadable(columns);
    }

    @Test
    public void sizeTipLoadsItsChart() throws InterruptedException {
        Activity host = host();
        // The chart URL points at the local server, which answers it with 404. The test checks
        // only that the screen asked for the image.
        MallSkuSizeTipActivity.Companion.newInstance(host, api.url("/size-chart.png").toString());
        MallSkuSizeTipActivity tip = open(host, MallSkuSizeTipActivity.class);

        // Same ten-second budget as waitFor, polling the request log instead of the screen.
        for (int i = 0; i < 200 && asked.stream().noneMatch(a -> a.contains("/size-chart.png")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.contains("/size-chart.png")));
        assertNotNull(tip.findViewById(R.id.img_content));
        ReadableScreen.assertReadableWithoutText(tip, "the size chart is one picture under a back arrow");
    }

    @Test
    public void saleRankingShowsTheRankTabs() throws InterruptedException {
        Activity host = host();
        Router.startUri(host, "/mall/sale_rank");
        MallRankingActivity rank = open(host, MallRankingActivity.class);

        waitForTexts(rank, "头盔榜", "手套榜");
        ReadableScreen.assertReadable(rank);
    }

    @Test
    public void serviceRouteAsksASignedOutUserToSignInAndCloses() {
        // Runs after logIn, replacing the signed-in user with a zero uid and an empty token.
        IUserInfoHolder.userInfo.setUid(0);
        IUserInfoHolder.userInfo.setToken("");
        Activity host = host();
        Router.startUri(host, "/qysession");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ServiceCenterJumpActivity.class.getName(), intent.getComponent().getClassName());

        ServiceCenterJumpActivity jump = Robolectric.buildActivity(ServiceCenterJumpActivity.class, intent).setup().get();

        // The screen is expected to finish during setup itself, before any looper idling.
        assertTrue(jump.isFinishing());
        Intent next = shadowOf(jump).getNextStartedActivity();
        assertNotNull(next);
        // Matches any started class whose name contains "Login", and prints the actual name on
        // failure.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void chosenPageShowsTheServersCategoryTabs() throws InterruptedException {
        Activity host = host();
        ChosenDetailsActivity.Companion.newInstance(host, "1");
        ChosenDetailsActivity chosen = open(host, ChosenDetailsActivity.class);

        // Beyond the page's own heading, both tab titles come from the /mall/goodsCategory/list
        // answer.
        waitForTexts(chosen, "淘宝精选", "护具", "灯具");
        ReadableScreen.assertReadable(chosen);
    }

    @Test
    public void factoryMotorListShowsTheServersMotors() throws InterruptedException {
        Activity host = host();
        Router.startUri(host, "/mall/factoryMotoList");
        MallMotoListActivity list = open(host, MallMotoListActivity.class);

        waitForTexts(list, "春风 250SR", "¥19800");
        // Exactly one list with an adapter is on the screen, and it holds the server's two motors.
        assertEquals(Arrays.asList(2), rows(list));
        ReadableScreen.assertReadable(list);
    }

    @Test
    public void skuImagesShowTheChosenImageAndItsName() throws InterruptedException {
        MallSkuImageActivityResultContract contract = new MallSkuImageActivityResultContract();
        // The image list is given to the contract before createIntent, which then passes the
        // chosen index.
        contract.resetImage(Arrays.asList(new ImageViewBean(api.url("/red.png").toString(), "红色"),
                new ImageViewBean(api.url("/blue.png").toString(), "蓝色")));
        // Index 1 is zero-based, so the second of two images is chosen: the counter should read
        // "2/2" and the name "蓝色".
        MallSkuImageActivity images = Robolectric.buildActivity(MallSkuImageActivity.class,
                contract.createIntent(host(), 1)).setup().get();

        waitForTexts(images, "2/2", "蓝色");
        // static_view2 is the picture itself: a subsampling image view that draws the chosen image on its own
        // canvas (not an ImageView's drawable), and a tap on it closes the viewer.
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.static_view2).assertReadable(images);
    }

    @Test
    public void purchasedPageListsTheGoodsItWasGiven() throws InterruptedException {
        Activity host = host();
        // The goods arrive in the intent as JSON text; the expected names are taken from that
        // text.
        MyPurchasedPageActivity.Companion.newInstance(host, "5",
                "[{\"id\":\"7\",\"goodsName\":\"头盔 A1\",\"sellPrice\":\"399\",\"discountsPrice\":\"359\"},"
                        + "{\"id\":\"8\",\"goodsName\":\"手套 G2\",\"sellPrice\":\"99\",\"discountsPrice\":\"89\"}]");
        MyPurchasedPageActivity page = open(host, MyPurchasedPageActivity.class);

        waitForTexts(page, "我买过的", "头盔 A1", "手套 G2");
        ReadableScreen.assertReadable(page);
    }

    /** Runs the main looper until the window shows the text, for at most ten seconds. */
    private static TextView waitForShown(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 200 && shown(screen.getWindow().getDecorView(), text) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView view = shown(screen.getWindow().getDecorView(), text);
        assertNotNull("shown: " + texts(screen) + " asked: " + asked, view);
        return view;
    }

    /** A shown view in the window reading the text, or of the type. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View view, Object textOrType) {
        // Prunes hidden subtrees and views with no on-screen area, so text in a gone or clipped
        // container never counts.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (textOrType instanceof Class ? ((Class<?>) textOrType).isInstance(view)
                : view instanceof TextView && textOrType.equals(((TextView) view).getText().toString())) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), textOrType);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Counts order-list requests over this test's log, since logIn clears it.
    private static long orderAsks() {
        return asked.stream().filter(a -> a.contains("/mall/order/self/list")).count();
    }

    @Test
    public void orderListThatFailsSaysSoAndATapAsksAgain() throws InterruptedException {
        Activity host = host();
        MallOrderActivity.Companion.newInstance(host, 0);
        MallOrderActivity list = open(host, MallOrderActivity.class);

        // orders is still null, so the server answers the order list with 500 and the screen is
        // expected to offer a retry.
        TextView error = waitForShown(list, "加载失败，点击重试");
        ReadableScreen.assertReadable(list);
        // Each tab asks on creation and on resume: wait until the asks stop before the tap.
        long before;
        // Repeats 500 ms idle windows until one passes with no new order request. Otherwise a late
        // creation or resume load could be taken for the retry.
        do {
            before = orderAsks();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } while (orderAsks() != before);

        // The same centre tap as tap(), minus the final idle; waitFor below idles the looper.
        int[] at = new int[2];
        error.getLocationInWindow(at);
        float x = at[0] + error.getWidth() / 2f, y = at[1] + error.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = list.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // An effectively final copy of the count, so the lambda can capture it.
        long asksBeforeTap = before;
        waitFor(() -> orderAsks() > asksBeforeTap);
    }

    @Test
    public void orderListWithNoOrdersSaysSoWithNoInputField() throws InterruptedException {
        // An empty array instead of null, so the request succeeds and the empty-state text is
        // expected.
        orders = "[]";
        Activity host = host();
        MallOrderActivity.Companion.newInstance(host, 0);
        MallOrderActivity list = open(host, MallOrderActivity.class);

        waitForShown(list, "暂无内容");
        // No visible EditText anywhere in the window while the empty state is shown.
        assertEquals(null, shown(list.getWindow().getDecorView(), EditText.class));
        ReadableScreen.assertReadable(list);
    }

    @Test
    public void walletShowsItsActionsAndWithdrawOpensTheWithdrawalScreen() throws InterruptedException {
        Activity host = host();
        Router.startUri(host, "/mall/account");
        MineWalletActivity wallet = open(host, MineWalletActivity.class);

        waitForTexts(wallet, "¥ 50", "¥ 120.5", "提现", "明细", "常见问题", "联系客服");
        ReadableScreen.assertReadable(wallet);
        // Looked up by id and its label checked, so the click below goes to the button the text
        // check found.
        TextView withdraw = wallet.findViewById(R.id.withdrawBtn);
        assertEquals("提现", withdraw.getText().toString());

        // 50 available is over the minimum of 6: the tap opens the withdrawal screen.
        withdraw.performClick();
        // open() reads the wallet's recorded intent, because the wallet started the withdraw
        // screen, not the host.
        MallAccountTakeActivity take = open(wallet, MallAccountTakeActivity.class);
        waitForTexts(take, "提现账户设置");
    }

    @Before
    public void noPathFails() {
        failing.clear();
    }

    @Test
    public void cartRecommendationsThatFailSaySo() throws InterruptedException {
        // Forced to 500 so the recommendation list lands in its error state.
        failing.add("/mall/goods/self/list");
        Activity host = host();
        ShoppingCartDetailActivity.Companion.newInstance(host);
        ShoppingCartDetailActivity cart = open(host, ShoppingCartDetailActivity.class);

        // Searches only inside mall_container, so the retry text must come from that part of the
        // cart.
        waitFor(() -> shown(cart.findViewById(R.id.mall_container), "加载失败，点击重试") != null);
    }

    @Test
    public void factoryMotorListThatFailsSaysSo() throws InterruptedException {
        // The motor list's canned answer is overridden by the failing check, so this test gets 500
        // from the same route the success test uses.
        failing.add("/mall/goods/self/motorList");
        Activity host = host();
        Router.startUri(host, "/mall/factoryMotoList");
        MallMotoListActivity list = open(host, MallMotoListActivity.class);

        waitForShown(list, "加载失败，点击重试");
    }
}
