package com.ralrarix.motorfans.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel;
import com.ralrarix.motorfans.cars.agency.brand.AgencyBrandSelectActivity;
import com.ralrarix.motorfans.cars.certify.KMotorCertifyOwnerListActivity;
import com.ralrarix.motorfans.cars.deal.select.DealCarSelectResultContract;
import com.ralrarix.motorfans.cars.deal.select.ExtraEntity;
import com.ralrarix.motorfans.cars.deal.select.MotorDealCarSelectListActivity;
import com.ralrarix.motorfans.cars.driving.DrivingTrueTestWebActivity;
import com.ralrarix.motorfans.cars.driving.class_.DrivingClassDetailActivity;
import com.ralrarix.motorfans.cars.driving.coupon.view.DrivingCouponDetailActivity;
import com.ralrarix.motorfans.cars.driving.coupon.view.DrivingUserCouponListActivity;
import com.ralrarix.motorfans.cars.driving.school.getCoupon.DrivingSchoolGetCouponActivity;
import com.ralrarix.motorfans.cars.img.GlbViewerActivity;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredActivity;
import com.ralrarix.motorfans.cars.measured.v2.view.MotoMeasuredActivity;
import com.ralrarix.motorfans.cars.oil.detail.MotorOilDetailActivity;
import com.ralrarix.motorfans.cars.price.AskAgencyLruCache;
import com.ralrarix.motorfans.cars.price.AskPriceAgencyChooseActivity;
import com.ralrarix.motorfans.cars.price.AskPriceExtraEntity;
import com.ralrarix.motorfans.cars.price.AskPriceSuccessActivity;
import com.ralrarix.motorfans.cars.second.MotorSecondHandListActivity;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.sankuai.waimai.router.common.DefaultUriRequest;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * Vehicle screens (cars, car barn, agency) fed by a local API server answering two items. The extra
 * instrumented package gives this class a sandbox of its own, with this class's server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class,
        qualifiers = "h1600dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.cars.driving"})
public class CarsServerScreensTest {

    private static final MockWebServer api = new MockWebServer();
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static final List<String> asked = new ArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                synchronized (asked) {
                    asked.add(path);
                }
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    if (path.endsWith(e.getKey())) {
                        return ok(e.getValue());
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        answers.put("/shop/drivingTest/my/list", "[{\"shopId\":\"8\",\"shopName\":\"安驾驾校\",\"drivingTestEnterRecordVOS\":["
                + "{\"recordId\":\"1\",\"shopId\":\"8\",\"shopName\":\"安驾驾校\",\"className\":\"周末班\",\"price\":\"1999\",\"status\":\"1\"},"
                + "{\"recordId\":\"2\",\"shopId\":\"8\",\"shopName\":\"安驾驾校\",\"className\":\"全能班\",\"price\":\"2999\",\"status\":\"1\"}]}]");
        answers.put("/shop/drivingTest/v2/coupon/detail", "{\"recordId\":\"9\",\"shopId\":\"8\",\"shopName\":\"安驾驾校\",\"className\":\"周末班\",\"price\":\"1999\",\"examCity\":\"上海市\",\"status\":\"1\"}");
        answers.put("/shop/drivingTest/coupon/detail", "{\"id\":\"7\",\"shopId\":\"8\",\"className\":\"周末班\",\"price\":\"1999\",\"groupPrice\":\"1799\",\"includeService\":\"接送\",\"notIncludeService\":\"补考费\"}");
        answers.put("/carport/car/oil/record/detail", "{\"id\":\"3\",\"carName\":\"春风250\",\"oilNum\":\"95\",\"oilDate\":\"2026-12-01\",\"currentMileage\":\"1200\",\"payPrice\":\"88.5\",\"oilQuantity\":\"10.2\"}");
        answers.put("/carport/raised/car/price/car/list", "[{\"carId\":\"1\",\"carName\":\"款型A\",\"goodsCarName\":\"款型A\",\"carPrice\":\"12000\"},{\"carId\":\"2\",\"carName\":\"款型B\",\"goodsCarName\":\"款型B\",\"carPrice\":\"13000\"}]");
        answers.put("/carport/driver/license/userAuth/31/list", "[{\"uid\":\"5\",\"username\":\"阿骑\",\"brief\":\"骑了三年\"},{\"uid\":\"6\",\"username\":\"小明\",\"brief\":\"新手\"}]");
        answers.put("/carport/goods/praise/user/score/cert", "\"1\"");
        answers.put("/carport/brand/v2/all/list", "[{\"brandId\":1,\"brandName\":\"品牌A\",\"aleph\":\"A\"},{\"brandId\":2,\"brandName\":\"品牌B\",\"aleph\":\"B\"}]");
        answers.put("/carport/goods/car/measured/5", "{\"carId\":\"5\",\"goodsId\":\"31\",\"brandName\":\"春风\",\"goodsCarName\":\"250SR 标准版\",\"quicken\":\"5.2\",\"oilConsumption\":\"3.1\"}");
        answers.put("/carport/goods/info/threeD/car/list", "[{\"carId\":\"1\",\"carName\":\"款型A\",\"goodsPrice\":\"12000\",\"threeDImgs\":[{\"color\":1,\"colorName\":\"珍珠白\",\"imgUrl\":\"a.glb\"}]},"
                + "{\"carId\":\"2\",\"carName\":\"款型B\",\"goodsPrice\":\"13000\",\"threeDImgs\":[{\"color\":2,\"colorName\":\"哑光黑\",\"imgUrl\":\"b.glb\"}]}]");
        answers.put("/carport/goods/info/v3/detail/31", "{\"goodId\":31,\"goodName\":\"250SR\",\"brandInfo\":{\"brandName\":\"春风\"},\"minPrice\":\"19980\",\"maxPrice\":\"19980\",\"carList\":[]}");
        answers.put("/carport/goods/info/car/detail", "{\"carId\":5,\"goodId\":31,\"brandName\":\"春风\",\"goodsCarName\":\"250SR 标准版\"}");
        answers.put("/carport/business/shop/goods/search/list", "[{\"carId\":1,\"goodsId\":\"31\",\"goodsName\":\"250SR\",\"goodsCarName\":\"250SR 标准版\",\"goodPrice\":\"19980\"},"
                + "{\"carId\":2,\"goodsId\":\"32\",\"goodsName\":\"450SR\",\"goodsCarName\":\"450SR 标准版\",\"goodPrice\":\"33980\"}]");
        answers.put("/shop/drivingTest/choose/list", "[{\"id\":1,\"shopId\":1,\"shopName\":\"安驾驾校\",\"couponPrice\":\"200\"},{\"id\":2,\"shopId\":2,\"shopName\":\"顺风驾校\",\"couponPrice\":\"100\"}]");
        answers.put("/usedcar/api/searchUsedMotor", "{\"total\":2,\"list\":[{\"id\":1,\"title\":\"春风250 2022款\"},{\"id\":2,\"title\":\"本田CB400 2021款\"}]}");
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

    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    @Before
    public void logIn() {
        synchronized (asked) {
            asked.clear();
        }
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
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
            for (String w : wanted) {
                waitFor(() -> texts(screen).contains(w));
            }
        } catch (AssertionError e) {
            synchronized (asked) {
                StringBuilder tree = new StringBuilder();
                dump(screen.getWindow().getDecorView(), "", tree);
                throw new AssertionError("shown " + texts(screen) + ", asked " + asked + "\n" + tree, e);
            }
        }
    }

    private static Activity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void agencyBrandSelect() throws InterruptedException {
        Activity from = host();
        AgencyBrandSelectActivity.Companion.actionStart(from);
        showsAll(open(AgencyBrandSelectActivity.class, from), "品牌A", "品牌B");
    }

    @Test
    public void certifyOwners() throws InterruptedException {
        Activity from = host();
        KMotorCertifyOwnerListActivity.Companion.actionStart(from, "31");
        showsAll(open(KMotorCertifyOwnerListActivity.class, from), "骑了三年", "已认证");
    }

    @Test
    public void dealCarSelect() throws InterruptedException {
        ExtraEntity extra = new ExtraEntity();
        extra.setGoodId("31");
        Intent intent = new DealCarSelectResultContract().createIntent(host(), extra);
        MotorDealCarSelectListActivity screen = Robolectric.buildActivity(MotorDealCarSelectListActivity.class, intent).setup().get();
        // The row binding sets no texts yet: the list's rows are counted.
        RecyclerView rows = screen.findViewById(R.id.vRecyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void drivingTrueTest() throws InterruptedException {
        Activity from = host();
        new DefaultUriRequest(from, "/driving/trueTest").putExtra("key_path_num", "1").start();
        DrivingTrueTestWebActivity exam = open(DrivingTrueTestWebActivity.class, from);
        WebView web = exam.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("#/exam-home?pathNum=1&"));
    }

    @Test
    public void drivingClassDetail() throws InterruptedException {
        Activity from = host();
        DrivingClassDetailActivity.Companion.actionStart(from, "7");
        showsAll(open(DrivingClassDetailActivity.class, from), "证 周末班", "￥1999");
    }

    @Test
    public void drivingCouponDetail() throws InterruptedException {
        Activity from = host();
        new DefaultUriRequest(from, "/driving/userCouponDetail").putExtra("", "9").start();
        showsAll(open(DrivingCouponDetailActivity.class, from), "安驾驾校", "周末班");
    }

    @Test
    public void drivingCouponList() throws InterruptedException {
        Activity from = host();
        new DefaultUriRequest(from, "/driving/userCouponList").start();
        showsAll(open(DrivingUserCouponListActivity.class, from), "安驾驾校", "周末班");
    }

    @Test
    public void drivingSchoolCoupon() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity from = host();
        new DefaultUriRequest(from, "/driving/schoolGetCoupon?eventSource=A_JKBD0535004567").putExtra("pageType", "0").start();
        DrivingSchoolGetCouponActivity school = open(DrivingSchoolGetCouponActivity.class, from);
        // The located city differs from the stored one: the user switches to it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View switchCity = find(window, "切换");
        assertNotNull(switchCity);
        switchCity.performClick();
        showsAll(school, "上海市", "安驾驾校", "顺风驾校");
    }

    @Test
    public void glbViewer() throws InterruptedException {
        Activity from = host();
        GlbViewerActivity.Companion.start(from, "31", null, null, null);
        showsAll(open(GlbViewerActivity.class, from), "款型A", "款型B", "珍珠白");
    }

    @Test
    public void carportMeasured() throws InterruptedException {
        Activity from = host();
        CarportMeasuredActivity.Companion.actionStart(from, "5");
        showsAll(open(CarportMeasuredActivity.class, from), "春风 250SR 标准版");
    }

    @Test
    public void motoMeasured() throws InterruptedException {
        Activity from = host();
        new DefaultUriRequest(from, "/garage/moto-measured?key_good_id=31").start();
        showsAll(open(MotoMeasuredActivity.class, from), "春风 250SR", "厂商指导价 ¥19,980");
    }

    @Test
    public void oilDetail() throws InterruptedException {
        Activity from = host();
        MotorOilDetailActivity.Companion.actionStart(from, "3");
        showsAll(open(MotorOilDetailActivity.class, from), "春风250", "加油时间：2026-12-01");
    }

    @Test
    public void askPriceAgencyChoose() throws InterruptedException {
        Agency first = new Agency();
        first.id = 1;
        first.shopName = "安驾车行";
        Agency second = new Agency();
        second.id = 2;
        second.shopName = "顺风车行";
        AskAgencyLruCache.INSTANCE.cacheAgencyInfo(new kotlin.Pair<>(new ArrayList<>(List.of(first, second)), new ArrayList<Agency>()));
        AppCompatActivity from = (AppCompatActivity) host();
        AskPriceAgencyChooseActivity.Companion.actionStartForResult(from, 3, true, true);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        AskPriceAgencyChooseActivity choose = Robolectric.buildActivity(AskPriceAgencyChooseActivity.class, intent).setup().get();
        showsAll(choose, "询底价", "安驾车行");
        assertEquals(2, rows(choose.getWindow().getDecorView()));
    }

    @Test
    public void askPriceSuccess() throws InterruptedException {
        Activity from = host();
        AskPriceExtraEntity extra = new AskPriceExtraEntity();
        extra.goodsId = "31";
        extra.city = "上海市";
        AskPriceSuccessActivity.Companion.actionStart(from, extra);
        AskPriceSuccessActivity success = open(AskPriceSuccessActivity.class, from);
        // The success banner, the title row and the two cars; the first car's row fills the window.
        showsAll(success, "稍后经销商将来电为您报价，请注意接听电话", "19,980");
        assertEquals(4, rows(success.getWindow().getDecorView()));
    }

    @Test
    public void secondHandList() throws InterruptedException {
        Activity from = host();
        MotorSecondHandListActivity.Companion.actionStart(from, "二手车", new UsedMotorSearchModel());
        MotorSecondHandListActivity list = open(MotorSecondHandListActivity.class, from);
        // The first row fills the list's height: the matches, the recommendation header and the others are counted.
        showsAll(list, "二手车", "春风250 2022款");
        assertEquals(5, rows(list.getWindow().getDecorView()));
    }
}
