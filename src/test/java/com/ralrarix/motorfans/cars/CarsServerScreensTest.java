/*
 * Launches vehicle screens under Robolectric against one local MockWebServer. The server's
 * dispatcher matches the end of each request's URL path against a shared table of canned JSON
 * bodies and wraps the match in a code/msg/value envelope. The table is filled and the server
 * started once per class, and its root URL is published as a system property before any screen
 * starts. Each test clears the request log, signs in a user, then starts a screen, usually by
 * capturing the intent a bare host activity fired. It then polls the main looper until the
 * expected texts appear and hands the screen to ReadableScreen. A failed wait reports the visible
 * texts, the longest list's size, every path requested during the test and a dump of the view
 * tree.
 */
package com.ralrarix.motorfans.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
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
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredActivity;
import com.ralrarix.motorfans.cars.measured.v2.view.MotoMeasuredActivity;
import com.ralrarix.motorfans.cars.oil.detail.MotorOilDetailActivity;
import com.ralrarix.motorfans.cars.price.AskAgencyLruCache;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.price.AskPriceActivity;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.price.AskPriceAgencyChooseActivity;
import com.ralrarix.motorfans.cars.price.AskPriceExtraEntity;
import com.ralrarix.motorfans.cars.price.AskPriceSuccessActivity;
import com.ralrarix.motorfans.cars.second.MotorSecondHandListActivity;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.brand.NewEnergyBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.cars.measured.v2.view.MotoMeasuredVideoDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.create.MotorCreateActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.create.MotorCreateResultContract;
import com.ralrarix.motorfans.modules.carbarn.brand.customFeedback.CustomMotorFeedbackActivity;
import com.ralrarix.motorfans.modules.carbarn.color.ColorConditionActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeSelectActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeSelectConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareDeleteActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.search.CompareMotorSearchActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorCompareImagePreviewActivity;
import com.ralrarix.motorfans.modules.carbarn.config.ModifyMotorConfigActivity;
import com.ralrarix.motorfans.modules.carbarn.config.ModifyMotorConfigNewActivity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleModelSelectWithResultActivity;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.style.MotorHighlightsCarStyleChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.display.container.MotorImgPreviewContainerActivity;
import com.ralrarix.motorfans.modules.carbarn.feedback.BrandsFeedbackActivity;
import com.ralrarix.motorfans.modules.carbarn.feedback.MotorModelFeedbackActivity;
import com.ralrarix.motorfans.modules.carbarn.feedback.MotorPriceFeedbackActivity;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.sankuai.waimai.router.Router;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Vehicle screens (cars, car barn, agency) fed by a local API server answering two items. The extra
 * instrumented package gives this class a sandbox of its own, with this class's server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        qualifiers = "h1600dp",
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.cars.driving"})
public class CarsServerScreensTest {

    // One server for the whole class: it is started in the BeforeClass method and shut down in the
    // AfterClass method, so every test talks to the same port and the same answer table.
    private static final MockWebServer api = new MockWebServer();
    // Maps a path ending to the raw JSON that goes into the envelope's value field. The dispatcher
    // reads it on the server's own thread while a test may add to it, as askPriceForm does, which
    // is why a concurrent map is used. Entries are never removed, so an answer added by one test
    // stays for every later test in the class.
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    // Every request path in arrival order, for failure messages only. It is a plain list, so each
    // read and write synchronizes on the list itself; the server thread appends while the test
    // thread clears or prints it.
    private static final List<String> asked = new ArrayList<>();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        // Runs on the server's thread for every incoming request: it logs the path, returns the
        // first table entry whose key ends the path, and answers 404 when none does.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The encoded path leaves out the query string, so a request such as one carrying
                // paging parameters still matches its key, and percent-encoded characters stay
                // encoded when compared.
                String path = request.getRequestUrl().encodedPath();
                synchronized (asked) {
                    asked.add(path);
                }
                // A ConcurrentHashMap has no fixed iteration order, so if two keys both ended the
                // same path, which answer won could vary between runs. The keys here avoid that:
                // for example "/shop/drivingTest/v2/coupon/detail" does not end with
                // "/shop/drivingTest/coupon/detail", so each coupon path matches only its own
                // entry.
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    // Suffix matching means whatever prefix the app puts before a key still
                    // matches; a request for "/api/carport/brand/v2/all/list" would get the brand
                    // list.
                    if (path.endsWith(e.getKey())) {
                        return ok(e.getValue());
                    }
                }
                // An unmatched path gets an empty 404 rather than a hang, so a screen that asks
                // for something not in the table fails fast, and the path shows up in the "asked"
                // part of a failure message.
                return new MockResponse().setResponseCode(404);
            }
        });
        // Each value below is only the body of the envelope's value field. This one is a list
        // holding a single driving school with two enrolment records, which the coupon-list test
        // expects to see as the school and class names.
        answers.put("/shop/drivingTest/my/list", "[{\"shopId\":\"8\",\"shopName\":\"安驾驾校\",\"drivingTestEnterRecordVOS\":["
                + "{\"recordId\":\"1\",\"shopId\":\"8\",\"shopName\":\"安驾驾校\",\"className\":\"周末班\",\"price\":\"1999\",\"status\":\"1\"},"
                + "{\"recordId\":\"2\",\"shopId\":\"8\",\"shopName\":\"安驾驾校\",\"className\":\"全能班\",\"price\":\"2999\",\"status\":\"1\"}]}]");
        // A single coupon record carrying the school, class, price and city fields; the
        // coupon-detail screen's expected texts are the school and class names from it.
        answers.put("/shop/drivingTest/v2/coupon/detail", "{\"recordId\":\"9\",\"shopId\":\"8\",\"shopName\":\"安驾驾校\",\"className\":\"周末班\",\"price\":\"1999\",\"examCity\":\"上海市\",\"status\":\"1\","
                + "\"district\":\"浦东新区\",\"address\":\"世纪大道1号\"}");
        // The class detail: the class-detail test opens id 7, which matches this record's id, and
        // expects the class name and its price of 1999 to appear.
        answers.put("/shop/drivingTest/coupon/detail", "{\"id\":\"7\",\"shopId\":\"8\",\"className\":\"周末班\",\"price\":\"1999\",\"groupPrice\":\"1799\",\"includeService\":\"接送\",\"notIncludeService\":\"补考费\"}");
        answers.put("/carport/car/oil/record/detail", "{\"id\":\"3\",\"carName\":\"春风250\",\"oilNum\":\"95\",\"oilDate\":\"2026-12-01\",\"currentMileage\":\"1200\",\"payPrice\":\"88.5\",\"oilQuantity\":\"10.2\"}");
        answers.put("/carport/raised/car/price/car/list", "[{\"carId\":\"1\",\"carName\":\"款型A\",\"goodsCarName\":\"款型A\",\"carPrice\":\"1.2\"},{\"carId\":\"2\",\"carName\":\"款型B\",\"goodsCarName\":\"款型B\",\"carPrice\":\"1.3\"}]");
        answers.put("/carport/driver/license/userAuth/31/list", "[{\"uid\":\"5\",\"username\":\"阿骑\",\"brief\":\"骑了三年\"},{\"uid\":\"6\",\"username\":\"小明\",\"brief\":\"新手\"}]");
        // The value here is a bare JSON string, so the envelope becomes
        // {"code":"0","msg":"","value":"1"} rather than an object or list.
        answers.put("/carport/goods/praise/user/score/cert", "\"1\"");
        answers.put("/carport/brand/v2/all/list", "[{\"brandId\":1,\"brandName\":\"品牌A\",\"aleph\":\"A\"},{\"brandId\":2,\"brandName\":\"品牌B\",\"aleph\":\"B\"}]");
        // The trailing 5 is the car id that carportMeasured passes; the screen is expected to join
        // brandName and goodsCarName with a space into "春风 250SR 标准版".
        answers.put("/carport/goods/car/measured/5", "{\"carId\":\"5\",\"goodsId\":\"31\",\"brandName\":\"春风\",\"goodsCarName\":\"250SR 标准版\",\"quicken\":\"5.2\",\"oilConsumption\":\"3.1\"}");
        answers.put("/carport/goods/info/threeD/car/list", "[{\"carId\":\"1\",\"carName\":\"款型A\",\"goodsPrice\":\"12000\",\"threeDImgs\":[{\"color\":1,\"colorName\":\"珍珠白\",\"imgUrl\":\"a.glb\"}]},"
                + "{\"carId\":\"2\",\"carName\":\"款型B\",\"goodsPrice\":\"13000\",\"threeDImgs\":[{\"color\":2,\"colorName\":\"哑光黑\",\"imgUrl\":\"b.glb\"}]}]");
        // Model 31's detail: the measured screen expects brand and model name joined as "春风 250SR"
        // and the price 19980 grouped as "¥19,980".
        answers.put("/carport/goods/info/v3/detail/31", "{\"goodId\":31,\"goodName\":\"250SR\",\"brandInfo\":{\"brandName\":\"春风\"},\"minPrice\":\"19980\",\"maxPrice\":\"19980\",\"carList\":[]}");
        answers.put("/carport/goods/info/car/detail", "{\"carId\":5,\"goodId\":31,\"brandName\":\"春风\",\"goodsCarName\":\"250SR 标准版\",\"goodPrice\":\"19980\",\"saleStatus\":1}");
        answers.put("/carport/business/shop/goods/search/list", "[{\"carId\":1,\"goodsId\":\"31\",\"goodsName\":\"250SR\",\"goodsCarName\":\"250SR 标准版\",\"goodPrice\":\"19980\"},"
                + "{\"carId\":2,\"goodsId\":\"32\",\"goodsName\":\"450SR\",\"goodsCarName\":\"450SR 标准版\",\"goodPrice\":\"33980\"}]");
        // Two schools, so drivingSchoolCoupon can wait for a list of exactly two rows after
        // switching city.
        answers.put("/shop/drivingTest/choose/list", "[{\"id\":1,\"shopId\":1,\"shopName\":\"安驾驾校\",\"couponPrice\":\"200\","
                + "\"completeAddress\":\"上海市浦东新区世纪大道1号\",\"distance\":\"3.2\"},"
                + "{\"id\":2,\"shopId\":2,\"shopName\":\"顺风驾校\",\"couponPrice\":\"100\",\"completeAddress\":\"上海市徐汇区漕溪路2号\",\"distance\":\"5.6\"}]");
        answers.put("/usedcar/api/searchUsedMotor", "{\"total\":2,\"list\":[{\"id\":1,\"title\":\"春风250 2022款\",\"newMileage\":\"1.2万公里\",\"ownerCity\":\"杭州市\"},"
                + "{\"id\":2,\"title\":\"本田CB400 2021款\",\"newMileage\":\"3万公里\",\"ownerCity\":\"上海市\"}]}");
        answers.put("/carport/brand/12/detail", "{\"brandId\":\"12\",\"brandName\":\"雅迪\",\"brandDesc\":\"电动车品牌\",\"onSaleCarNum\":2,\"brandEnergyType\":\"3\"}");
        // The measured-car list for model 31 names car 601, and the next entry answers the video
        // request for that same car id, so the video-detail screen can go from the model id to the
        // car's tests.
        answers.put("/carport/goods/car/measured/list/31", "[{\"carId\":\"601\",\"goodsCarName\":\"标准版\",\"goodId\":\"31\",\"goodName\":\"250SR\",\"brandName\":\"春风\"}]");
        // Two measured tests built around measuredEssay: the acceleration test's post has a reply
        // count of 2 and the braking test's post 0. The video-detail test expects the acceleration
        // figure 4.8, a comment count of 2 and the praise count 12 that both posts carry.
        answers.put("/carport/goods/car/measured/video/601", "{\"carName\":\"标准版\",\"quickenVO\":{\"description\":\"零百加速\",\"essayId\":\"9001\",\"quickenTime\":\"4.8\",\"businessEssayDTO\":" + measuredEssay("9001", "2")
                + "},\"retardationVO\":{\"description\":\"刹车\",\"essayId\":\"9002\",\"retardation\":\"15.2\",\"businessEssayDTO\":" + measuredEssay("9002", "0") + "}}");
        // Two comments, so the video-detail screen's comment title and its first comment text can
        // be checked.
        answers.put("/reply/public/motorpostController/action-20022v3", "[{\"id\":31,\"autherid\":131,\"auther\":\"阿骑\",\"content\":\"加速真快\",\"dateline\":1700000000,\"praisecnt\":3,\"cityName\":\"上海\",\"commentNum\":\"0\"},"
                + "{\"id\":32,\"autherid\":132,\"auther\":\"老王\",\"content\":\"同意\",\"dateline\":1700000000,\"praisecnt\":0,\"cityName\":\"杭州\",\"commentNum\":\"0\"}]");
        // Both of the next two answers back the comment entry in the video-detail test, which asks
        // whether the post takes comments before opening the input bar.
        answers.put("/businessEssayController/essayStatus", "{\"status\":\"1\"}");
        answers.put("/comment/pre/check", "{\"commentLimit\":\"0\",\"doneTask\":\"1\"}");
        answers.put("/carport/goods/v6/brand/12", "[{\"goodId\":1,\"goodName\":\"冠能E8\",\"brandName\":\"雅迪\"},{\"goodId\":2,\"goodName\":\"DE3\",\"brandName\":\"雅迪\"}]");
        // One year group holding two styles with prices 19980 and 21980, used by the pattern and
        // highlight pickers.
        answers.put("/carport/goods/info/v2/car/list", "[{\"id\":\"2026\",\"name\":\"2026款\",\"carInfoList\":["
                + "{\"carId\":1,\"carName\":\"标准版\",\"goodsCarName\":\"标准版\",\"brandId\":\"12\",\"brandName\":\"春风\",\"goodName\":\"250SR\",\"saleStatus\":1,\"goodPrice\":\"19980\"},"
                + "{\"carId\":2,\"carName\":\"高配版\",\"goodsCarName\":\"高配版\",\"brandId\":\"12\",\"brandName\":\"春风\",\"goodName\":\"250SR\",\"saleStatus\":1,\"goodPrice\":\"21980\"}]}]");
        answers.put("/activity/sign/up/activityInfo/ugcActRelations", "{\"goodsList\":[{\"goodId\":1,\"goodName\":\"春风250SR\"},{\"goodId\":2,\"goodName\":\"本田CB400\"}]}");
        answers.put("/usedcar/api/queryMotorTypeFilterTagList", "[{\"tagCode\":\"1\",\"tagName\":\"街车\"},{\"tagCode\":\"2\",\"tagName\":\"跑车\"}]");
        answers.put("/carport/goods/recommend/goods", "[{\"goodId\":1,\"goodsName\":\"春风250SR\",\"brandName\":\"春风\"},{\"goodId\":2,\"goodsName\":\"春风450SR\",\"brandName\":\"春风\"}]");
        answers.put("/carport/Riding/Position/listConfig", "{\"goodsId\":\"31\",\"goodsName\":\"250SR\",\"name\":\"标准版\",\"confVOList\":[{\"name\":\"座高\",\"value\":\"780mm\"},{\"name\":\"油箱\",\"value\":\"12L\"}]}");
        // One model with a single attribute group; modifyMotorConfig expects that group's name to
        // appear.
        answers.put("/carport/goods/info/v2/compare/list", "[{\"goodId\":31,\"goodName\":\"250SR\",\"attr\":[{\"name\":\"基本参数\",\"list\":["
                + "{\"name\":\"座高\",\"value\":\"780mm\",\"show\":1},{\"name\":\"油箱\",\"value\":\"12L\",\"show\":1}]}]}]");
        // Two picture groups, the first with two images and the second with one; the preview
        // container expects both group names as tabs.
        answers.put("/carport/goods/v2/imgs/groupByType", "[{\"name\":\"外观\",\"type\":\"1\",\"imgList\":[{\"carId\":\"1\",\"imgUrl\":\"a.jpg\",\"imgOrgUrl\":\"a.jpg\"},{\"carId\":\"2\",\"imgUrl\":\"b.jpg\",\"imgOrgUrl\":\"b.jpg\"}]},"
                + "{\"name\":\"细节\",\"type\":\"2\",\"imgList\":[{\"carId\":\"1\",\"imgUrl\":\"c.jpg\",\"imgOrgUrl\":\"c.jpg\"}]}]");
        answers.put("/carport/brand/goods/list", "[{\"goodId\":1,\"goodName\":\"250SR\",\"brandName\":\"春风\",\"seriesName\":\"SR系列\"},{\"goodId\":2,\"goodName\":\"450SR\",\"brandName\":\"春风\",\"seriesName\":\"SR系列\"}]");
        answers.put("/forum/public/searchController/middle/tab", "[{\"type\":\"1\",\"goodId\":1,\"name\":\"春风 250SR\",\"goodName\":\"250SR\",\"brandName\":\"春风\",\"goodPic\":\"\"},"
                + "{\"type\":\"1\",\"goodId\":2,\"name\":\"春风 450SR\",\"goodName\":\"450SR\",\"brandName\":\"春风\",\"goodPic\":\"\"}]");
        // The dispatcher and table are set up before start, so the very first request already
        // finds its answer.
        api.start();
        // Published only after start so the URL carries the port the server actually bound, ending
        // in "/".
        System.setProperty("api.base.url", api.url("/").toString());
        // A fixed location given as five comma-separated fields.
        System.setProperty("baidu.location", "31.2304,121.4737,上海市,上海市,黄浦区");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Cleared so tests in later classes running in the same JVM do not pick up the URL of a
        // server that is about to stop.
        System.clearProperty("api.base.url");
        System.clearProperty("baidu.location");
        api.shutdown();
    }

    /** A measured test's video post, as the measured video answer carries it. */
    private static String measuredEssay(String id, String replies) {
        // Builds one post as JSON text. Its shortVodInfo field is itself a JSON array stored as a
        // string, hence the doubly escaped quotes: in the resulting JSON they read as \" inside
        // the string. For id "9001" and replies "2" the post gets id 9001, replyCnt 2 and a video
        // entry with id "v9001" and a link ending in "9001.mp4".
        return "{\"id\":\"" + id + "\",\"type\":\"video_detail\",\"title\":\"250SR实测\",\"authorName\":\"摩托范\",\"authorId\":\"77\",\"replyCnt\":\"" + replies
                + "\",\"praiseCnt\":\"12\",\"favCnt\":\"0\",\"praise\":\"0\",\"collect\":\"0\",\"status\":\"1\",\"hoopId\":\"5\",\"forbidCommentStatus\":\"0\","
                + "\"shortVodInfo\":\"[{\\\"id\\\":\\\"v" + id + "\\\",\\\"link\\\":\\\"https://v.example/" + id + ".mp4\\\",\\\"img\\\":\\\"\\\"}]\"}";
    }

    // Wraps a raw value in the envelope with code "0" and an empty msg, and labels it as JSON; the
    // value is inserted verbatim, so it must already be valid JSON, such as a quoted string, list
    // or object.
    private static MockResponse ok(String value) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    @Before
    public void logIn() {
        // Cleared under the list's lock because a late request from the previous test may still be
        // arriving on the server thread.
        synchronized (asked) {
            asked.clear();
        }
        // The user holder is static, so these values carry across tests; anything else a test sets
        // on it, such as the mobile number in the video-detail test, also stays for later tests.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 50 ms of real time, so the server and any background threads can make
        // progress, then advances the paused main looper by 50 ms and runs what fell due. The
        // condition is checked before each round, so an answer already shown costs no wait; at
        // most 200 rounds give about ten seconds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Re-checks once after the loop; on timeout this throws an AssertionError with no message,
        // which showsAll catches to add its own details.
        assertTrue(shown.getAsBoolean());
    }

    /** The texts of the screen's shown text views. */
    private static List<String> texts(Activity activity) {
        // Collects in depth-first order, parent before children, starting from the window's decor
        // view so toolbars and content are both included.
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so a visible text inside a gone
        // container is not collected. Only the visibility flag is checked, not alpha or whether
        // the view lies inside the window.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; any TextView subclass counts, so buttons and edit fields with
        // text are included as well.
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
        // Finds the first TextView, in depth-first order, whose whole text equals the given
        // string. Unlike collect it ignores visibility, so it can return a hidden view.
        // contentEquals compares characters, so styled text matches too; it returns null when
        // nothing matches.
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
        // Takes the largest item count of any RecyclerView in the tree, not the sum, and includes
        // lists that are hidden. For example, an outer list of 3 items holding a nested list of 2
        // gives 3. The count is the adapter's, so headers or footers the adapter counts are
        // included.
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
        // One line per view: class name, the raw visibility value (0 visible, 4 invisible, 8
        // gone), then width x height in pixels.
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getVisibility()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight());
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.append(" items=").append(((RecyclerView) v).getAdapter().getItemCount());
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Each level of depth adds one space of indent, so the dump shows parent and child
                // by position alone.
                dump(((ViewGroup) v).getChildAt(i), indent + " ", out);
            }
        }
    }

    // Waits for each wanted text in turn, each with its own ten-second budget, so several slow
    // texts can take longer in total. A text counts only if some visible TextView holds exactly
    // that string, not just part of it.
    private static void showsAll(Activity screen, String... wanted) throws InterruptedException {
        try {
            for (String w : wanted) {
                waitFor(() -> texts(screen).contains(w));
            }
        } catch (AssertionError e) {
            // Holds the log's lock while building the message, since the string concatenation
            // reads the list and the server thread may still be adding to it.
            synchronized (asked) {
                StringBuilder tree = new StringBuilder();
                dump(screen.getWindow().getDecorView(), "", tree);
                // The original timeout is kept as the cause, so the failing text's stack is still
                // shown under the details.
                throw new AssertionError("shown " + texts(screen) + ", rows " + rows(screen.getWindow().getDecorView()) + ", asked " + asked + "\n" + tree, e);
            }
        }
    }

    private static Activity host() {
        // A bare activity run through its full lifecycle; it serves as the context that launches a
        // screen, and its shadow records the intents it fires.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // Takes and removes the host's next recorded intent, so each call sees the next launch. A
        // null result means the launch helper started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Checks the intent's target before building it, so a launch that was routed to the wrong
        // screen fails here rather than as a missing text later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent, so it gets exactly the extras the launch
        // helper put in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Each test's qualifiers set a 360 dp wide, 640 dp high screen in place of the class-wide 1600
    // dp height.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void agencyBrandSelect() throws InterruptedException {
        Activity from = host();
        AgencyBrandSelectActivity.Companion.actionStart(from);
        AgencyBrandSelectActivity brands = open(AgencyBrandSelectActivity.class, from);
        // Both brand names come from the brand list answer.
        showsAll(brands, "品牌A", "品牌B");
        // the pinned section header lies over the list's own section title, the one it repeats
        ReadableScreen.assertReadable(brands, R.id.fake_stick_header);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void certifyOwners() throws InterruptedException {
        Activity from = host();
        // The id "31" ends up in the owner-list request path, which matches the userAuth/31
        // answer; the first expected text is the first owner's brief from that answer.
        KMotorCertifyOwnerListActivity.Companion.actionStart(from, "31");
        KMotorCertifyOwnerListActivity owners = open(KMotorCertifyOwnerListActivity.class, from);
        showsAll(owners, "骑了三年", "已认证");
        ReadableScreen.assertReadable(owners);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void dealCarSelect() throws InterruptedException {
        ExtraEntity extra = new ExtraEntity();
        extra.setGoodId("31");
        // The result contract builds the intent from the extra, so there is no host launch to
        // capture here.
        Intent intent = new DealCarSelectResultContract().createIntent(host(), extra);
        MotorDealCarSelectListActivity screen = Robolectric.buildActivity(MotorDealCarSelectListActivity.class, intent).setup().get();
        // The answer holds bare prices 1.2 and 1.3; the screen is expected to show them with a 万
        // unit, as "1.2万" and "1.3万".
        showsAll(screen, "款型A", "1.2万", "款型B", "1.3万");
        ReadableScreen.assertReadable(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drivingTrueTest() throws InterruptedException {
        Activity from = host();
        // Opens the screen through the router by path with a path number of "1".
        new DefaultUriRequest(from, "/driving/trueTest").putExtra("key_path_num", "1").start();
        DrivingTrueTestWebActivity exam = open(DrivingTrueTestWebActivity.class, from);
        WebView web = exam.findViewById(R.id.webView);
        // Waits for any URL to load first, so the check below runs against the page the screen
        // chose rather than against a null.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The URL itself is the failure message. It must carry pathNum=1 inside its fragment,
        // followed by "&", so at least one more parameter has to come after it.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("#/exam-home?pathNum=1&"));
        ReadableScreen.assertReadableWithoutText(exam, "a full-screen local web page (bars hidden, no toolbar or title of its own): the page draws the exam");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drivingClassDetail() throws InterruptedException {
        Activity from = host();
        DrivingClassDetailActivity.Companion.actionStart(from, "7");
        DrivingClassDetailActivity course = open(DrivingClassDetailActivity.class, from);
        // Expects the class name from the class-detail answer with a prefix, and its price 1999
        // with a yuan sign.
        showsAll(course, "证 周末班", "￥1999");
        ReadableScreen.assertReadable(course);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drivingCouponDetail() throws InterruptedException {
        Activity from = host();
        new DefaultUriRequest(from, "/driving/userCouponDetail").putExtra("", "9").start();
        DrivingCouponDetailActivity coupon = open(DrivingCouponDetailActivity.class, from);
        showsAll(coupon, "安驾驾校", "周末班");
        ReadableScreen.assertReadable(coupon);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drivingCouponList() throws InterruptedException {
        Activity from = host();
        // The router path alone opens the list; the rows come from the enrolment-list answer's two
        // records.
        new DefaultUriRequest(from, "/driving/userCouponList").start();
        DrivingUserCouponListActivity coupons = open(DrivingUserCouponListActivity.class, from);
        showsAll(coupons, "安驾驾校", "周末班");
        // both coupons are used (status 1): their rows are greyed to 30% by design
        ReadableScreen.allowingFaint(R.id.clRoot).assertReadable(coupons);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drivingSchoolCoupon() throws InterruptedException {
        // Both location permissions are granted on the application before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity from = host();
        new DefaultUriRequest(from, "/driving/schoolGetCoupon?eventSource=A_JKBD0535004567").putExtra("pageType", "0").start();
        DrivingSchoolGetCouponActivity school = open(DrivingSchoolGetCouponActivity.class, from);
        // The located city differs from the stored one: the user switches to it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Searches the dialog's own window, not the screen, because the dialog draws in a separate
        // window that the screen's view tree does not contain.
        View switchCity = find(window, "切换");
        // Asserted first so a missing button fails with a clear message instead of a null pointer
        // on the click.
        assertNotNull(switchCity);
        switchCity.performClick();
        showsAll(school, "上海市", "安驾驾校");
        // Two rows, one per school in the school-list answer.
        waitFor(() -> rows(school.getWindow().getDecorView()) == 2);
        // the shared agency row's no-car line, which this list never fills
        ReadableScreen.allowingEmpty(R.id.tv_no_car).assertReadable(school);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void glbViewer() throws InterruptedException {
        Activity from = host();
        // Only the model id is given; the three nulls leave the other launch options unset.
        GlbViewerActivity.Companion.start(from, "31", null, null, null);
        GlbViewerActivity viewer = open(GlbViewerActivity.class, from);
        // Both style names and the first style's colour come from the 3D car-list answer.
        showsAll(viewer, "款型A", "款型B", "珍珠白");
        ReadableScreen.assertReadable(viewer);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void carportMeasured() throws InterruptedException {
        Activity from = host();
        CarportMeasuredActivity.Companion.actionStart(from, "5");
        CarportMeasuredActivity measured = open(CarportMeasuredActivity.class, from);
        // Brand and style name from the measured/5 answer, joined with a space.
        showsAll(measured, "春风 250SR 标准版");
        ReadableScreen.assertReadable(measured);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void motoMeasured() throws InterruptedException {
        Activity from = host();
        // The model id travels as a query parameter of the router path, not as an extra.
        new DefaultUriRequest(from, "/garage/moto-measured?key_good_id=31").start();
        MotoMeasuredActivity measured = open(MotoMeasuredActivity.class, from);
        // The price 19980 from the model's detail answer, shown with a thousands separator.
        showsAll(measured, "春风 250SR", "厂商指导价 ¥19,980");
        ReadableScreen.assertReadable(measured);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void haloStyleDetail() throws InterruptedException {
        Activity from = host();
        // Car id 5 matches the car-detail answer that supplies the name and price.
        HaloStyleDetailActivity.Companion.launch(from, "5");
        HaloStyleDetailActivity style = open(HaloStyleDetailActivity.class, from);
        showsAll(style, "春风 250SR 标准版", "¥19,980");
        View name = find(style.getWindow().getDecorView(), "春风 250SR 标准版");
        // The style's name lies whole inside the window.
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, and otherwise
        // fills in the visible part.
        assertTrue(name.getGlobalVisibleRect(shown));
        // Equal heights mean the name is not clipped at the top or bottom; a 40 px high name cut
        // by 10 px would give a visible height of 30 and fail.
        assertEquals(name.getHeight(), shown.height());
        // The first load hands the style list to the page, which opens the style picker over it; its shade closes it.
        ReadableScreen.assertReadable(style, R.id.base_gesture_layout);
        // Tapping the picker's shade closes it; idling the looper then runs the posted work so the
        // second check sees the page without the picker.
        style.findViewById(R.id.vShadowView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReadableScreen.assertReadable(style);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void oilDetail() throws InterruptedException {
        Activity from = host();
        MotorOilDetailActivity.Companion.actionStart(from, "3");
        MotorOilDetailActivity record = open(MotorOilDetailActivity.class, from);
        showsAll(record, "春风250", "加油时间：2026-12-01");
        ReadableScreen.assertReadable(record);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void askPriceAgencyChoose() throws InterruptedException {
        Agency first = new Agency();
        first.id = 1;
        first.shopName = "安驾车行";
        Agency second = new Agency();
        second.id = 2;
        second.shopName = "顺风车行";
        // Seeds the shared agency cache before launch: the pair's first list holds the two
        // agencies and its second list is empty. The next test shows the first list feeds the
        // recommended tab and the second the nearby tab.
        AskAgencyLruCache.INSTANCE.cacheAgencyInfo(new kotlin.Pair<>(new ArrayList<>(List.of(first, second)), new ArrayList<Agency>()));
        AppCompatActivity from = (AppCompatActivity) host();
        AskPriceAgencyChooseActivity.Companion.actionStartForResult(from, 3, true, true);
        // This screen is started for a result, so its intent is read from the for-result record.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        AskPriceAgencyChooseActivity choose = Robolectric.buildActivity(AskPriceAgencyChooseActivity.class, intent).setup().get();
        showsAll(choose, "询底价", "安驾车行");
        // Two rows, the two agencies seeded above.
        waitFor(() -> rows(choose.getWindow().getDecorView()) == 2);
        ReadableScreen.assertReadable(choose);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void askPriceAgencyChooseDropsTheEmptyViewOnATabWithDealers() throws InterruptedException {
        Agency nearby = new Agency();
        nearby.id = 2;
        nearby.shopName = "顺风车行";
        // This time only the second list, the nearby one, holds an agency.
        AskAgencyLruCache.INSTANCE.cacheAgencyInfo(new kotlin.Pair<>(new ArrayList<Agency>(), new ArrayList<>(List.of(nearby))));
        AppCompatActivity from = (AppCompatActivity) host();
        AskPriceAgencyChooseActivity.Companion.actionStartForResult(from, 3, true, true);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        AskPriceAgencyChooseActivity choose = Robolectric.buildActivity(AskPriceAgencyChooseActivity.class, intent).setup().get();
        // The recommended tab has no dealers, so its empty view shows; the nearby tab has one.
        assertEquals(View.VISIBLE, choose.stateView.getVisibility());
        choose.getBinding().vNearByTV.performClick();
        // Switching to the nearby tab should fill the list with its single agency, after which the
        // empty view must be gone.
        waitFor(() -> rows(choose.getWindow().getDecorView()) == 1);
        assertEquals(View.GONE, choose.stateView.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void askPriceSuccess() throws InterruptedException {
        Activity from = host();
        AskPriceExtraEntity extra = new AskPriceExtraEntity();
        // Model 31 and a city for the success screen's follow-up list.
        extra.goodsId = "31";
        extra.city = "上海市";
        AskPriceSuccessActivity.Companion.actionStart(from, extra);
        AskPriceSuccessActivity success = open(AskPriceSuccessActivity.class, from);
        // The success banner, the title row and the two cars; the first car's row fills the window.
        showsAll(success, "稍后经销商将来电为您报价，请注意接听电话", "19,980");
        // Four rows in all, as described above.
        waitFor(() -> rows(success.getWindow().getDecorView()) == 4);
        ReadableScreen.assertReadable(success);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void askPriceForm() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Added while the server is running; the table is a concurrent map, so the server thread
        // can read it meanwhile. The entry is never removed and stays for the rest of the class.
        answers.put("/carport/ask/agency/list", "[{\"id\":1,\"shopName\":\"安驾车行\",\"address\":\"人民路1号\"},{\"id\":2,\"shopName\":\"顺风车行\",\"address\":\"南京路2号\"}]");
        Activity from = host();
        AskExtraConfig config = new AskExtraConfig();
        // A model-scene request with the model, style and brand ids and names filled in.
        config.scene = AskExtraConfig.AskScene.SCENE_GOOD;
        config.goodId = "31";
        config.carId = "5";
        config.brandId = "12";
        config.brandName = "春风";
        config.goodName = "250SR";
        config.goodsCarName = "250SR 标准版";
        AskPriceLaunch.INSTANCE.launch(from, config, "");
        AskPriceActivity form = open(AskPriceActivity.class, from);
        // Both agency names come from the agency-list answer added at the top of this test.
        showsAll(form, "春风 250SR", "¥19,980", "安驾车行", "顺风车行");
        ReadableScreen.assertReadable(form);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void secondHandList() throws InterruptedException {
        Activity from = host();
        // Starts the list with a search model left at its defaults and a title.
        MotorSecondHandListActivity.Companion.actionStart(from, "二手车", new UsedMotorSearchModel());
        MotorSecondHandListActivity list = open(MotorSecondHandListActivity.class, from);
        // The matches and the recommendations come from two requests; the list holds rows of both.
        showsAll(list, "二手车", "春风250 2022款");
        // At least two rows, since the matches and the recommendations may add more than the two
        // answer items.
        waitFor(() -> rows(list.getWindow().getDecorView()) >= 2);
        ReadableScreen.assertReadable(list);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newEnergyBrand() throws InterruptedException {
        Activity from = host();
        // Brand 12 matches both the brand-detail answer and the brand's model-list answer.
        NewEnergyBrandDetailActivity.startActivity(from, 12, "雅迪");
        NewEnergyBrandDetailActivity brand = open(NewEnergyBrandDetailActivity.class, from);
        showsAll(brand, "在售", "雅迪 冠能E8 停售");
        // Waits for three rows before the readability check, so it checks a filled list.
        waitFor(() -> rows(brand.getWindow().getDecorView()) == 3);
        // the rows' original-price line, which the holder fills only for an activity price
        ReadableScreen.allowingEmpty(R.id.text_price_desc, R.id.vOriginPrice2TV).assertReadable(brand);
        // this brand's detail has more: the title bar's 查看更多 opens it
        find(brand.getWindow().getDecorView(), "查看更多").performClick();
        // The tap must start the brand detail screen; only the launched intent's target is
        // checked, not the screen itself.
        assertEquals(MBrandDetailActivity.class.getName(), shadowOf(brand).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void measuredVideoDetailShowsItsShareMarkAndCommentEntry() throws InterruptedException {
        Activity from = host();
        // The model id goes in as an extra under the screen's own key and leads to car 601's
        // measured tests.
        new DefaultUriRequest(from, "/garage/moto-measured-video-detail").putExtra(MotoMeasuredVideoDetailActivity.KEY_GOOD_ID, "31").start();
        MotoMeasuredVideoDetailActivity detail = open(MotoMeasuredVideoDetailActivity.class, from);
        // the first measured test's video plays: its figures, its comments and, in the bottom bar, its counts
        showsAll(detail, "春风 250SR", "百公里加速时间(秒)", "4.8", "全部评论（2）", "加速真快", "写评论", "12", "收藏", "分享");
        // The bottom bar's comment count has to equal the first post's reply count of "2".
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_comment_count)).getText().toString());
        // The action icon has to have an image set, not merely a visible view.
        assertNotNull(((ImageView) detail.findViewById(R.id.ivAction)).getDrawable());
        // the player's gesture layer is a tap area over the video's picture (blank until a frame plays)
        ReadableScreen.allowingEmpty(R.id.mt_video_font).assertReadable(detail);
        // Searches only inside the bottom bar, so a "分享" text elsewhere in the tree, which find
        // would reach first, cannot be tapped by mistake.
        find(detail.findViewById(R.id.layout_bottom_bar), "分享").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The share dialog must offer a share target whose text exactly equals "微信好友".
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友"));
        // Closed so the next step starts with no dialog on top of the screen.
        ShadowDialog.getLatestDialog().dismiss();
        // the comment entry asks whether the post takes comments, then opens the comment input in the bar's place
        IUserInfoHolder.userInfo.setMobile("13800000000");
        find(detail.findViewById(R.id.layout_bottom_bar), "写评论").performClick();
        // Waits until the floating comment bar is shown, then checks that it took the bottom bar's
        // place.
        waitFor(() -> detail.findViewById(R.id.floatCommentBar).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom_bar).getVisibility());
        ReadableScreen.allowingEmpty(R.id.mt_video_font).assertReadable(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void measuredVideoDetailScrollsToARowNotYetLaidOut() throws InterruptedException {
        Activity from = host();
        new DefaultUriRequest(from, "/garage/moto-measured-video-detail").putExtra(MotoMeasuredVideoDetailActivity.KEY_GOOD_ID, "31").start();
        MotoMeasuredVideoDetailActivity detail = open(MotoMeasuredVideoDetailActivity.class, from);
        RecyclerView list = detail.findViewById(R.id.rvContent);
        // the test picker, the two measured tests, the comments' title and the two comments
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 6);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The last position, for example 5 when there are 6 items.
        int last = list.getAdapter().getItemCount() - 1;
        // the short window shows the first rows only: the last one is not laid out
        assertNull(layout.findViewByPosition(last));
        // At most last children for last + 1 items, so at least one row is not laid out.
        assertTrue(list.getChildCount() <= last);

        // Asks the screen to scroll to the last row; the wait then needs the layout manager to
        // have built a view for it.
        detail.autoScrollToPosition(last, true);
        waitFor(() -> layout.findViewByPosition(last) != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void motorCreate() throws InterruptedException {
        // The contract builds the intent from the brand entity; no server answer is needed, as the
        // expected text is the brand's own name.
        Intent intent = new MotorCreateResultContract().createIntent(host(), new MotorTypeEntity("春风", "1", "春风"));
        MotorCreateActivity create = Robolectric.buildActivity(MotorCreateActivity.class, intent).setup().get();
        showsAll(create, "春风");
        ReadableScreen.assertReadable(create);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void customMotorFeedback() throws InterruptedException {
        Activity from = host();
        // Brand and model names arrive as extras and are expected on the form as given.
        new DefaultUriRequest(from, "/common/customMotorFeedback").putExtra("keyBrandName", "春风").putExtra("keyMotorName", "250SR").start();
        CustomMotorFeedbackActivity feedback = open(CustomMotorFeedbackActivity.class, from);
        showsAll(feedback, "春风", "250SR");
        ReadableScreen.assertReadable(feedback);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void colorCondition() throws InterruptedException {
        CarColor white = new CarColor();
        white.setColorId(1);
        white.setName("珍珠白");
        white.setColor("#ffffff");
        CarColor black = new CarColor();
        black.setColorId(2);
        black.setName("哑光黑");
        black.setColor("#000000");
        Activity from = host();
        // Two colours are passed in; the screen is started for a result, so its intent is read
        // from the for-result record.
        ColorConditionActivity.Starter.start(from, 5, new ArrayList<>(List.of(white, black)), null);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        ColorConditionActivity colors = Robolectric.buildActivity(ColorConditionActivity.class, intent).setup().get();
        // Both colour names must appear, next to the title and the all-colours option.
        showsAll(colors, "选择颜色", "全部颜色", "珍珠白", "哑光黑");
        ReadableScreen.assertReadable(colors);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void simpleCarTypeSelect() throws InterruptedException {
        // The contract builds the intent from the id "66".
        Intent intent = new SimpleSelectCarTypeActivityResultContracts().createIntent(host(), "66");
        SimpleSelectCarTypeActivity types = Robolectric.buildActivity(SimpleSelectCarTypeActivity.class, intent).setup().get();
        showsAll(types, "春风250SR 停售");
        // Waits for three rows before the readability check.
        waitFor(() -> rows(types.getWindow().getDecorView()) == 3);
        // the rows' original-price line, which the holder fills only for an activity price
        ReadableScreen.allowingEmpty(R.id.text_price_desc, R.id.vOriginPrice2TV).assertReadable(types);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void motorTypeSelect() throws InterruptedException {
        MotorTypeSelectConfig config = new MotorTypeSelectConfig();
        config.setBrandId("12");
        config.setBrandName("春风");
        config.setEnergyType("3");
        // Brand 12 with an energy type; the filter tags come from the tag-list answer and the
        // series name from the brand's model list.
        Intent intent = new MotorTypeSelectActivityResultContracts().createIntent(host(), config);
        MotorTypeSelectActivity types = Robolectric.buildActivity(MotorTypeSelectActivity.class, intent).setup().get();
        showsAll(types, "街车", "跑车", "SR系列");
        ReadableScreen.assertReadable(types);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pattenMultiSelect() throws InterruptedException {
        PattenMultiSelectConfig config = new PattenMultiSelectConfig();
        config.setTypeId(31);
        config.setTypeName("250SR");
        config.setBrandName("春风");
        config.setSourceType("二手车列表");
        // The config carries model 31's id, names and a source label for the picker.
        config.setUM("1");
        Intent intent = new PattenMultiSelectActivityResultContracts().createIntent(host(), config);
        PattenMultiSelectActivity patterns = Robolectric.buildActivity(PattenMultiSelectActivity.class, intent).setup().get();
        // Expects the model title with brand and name joined by a space, the year group's name
        // with an "all" option, and both styles from the car-list answer.
        showsAll(patterns, "春风 250SR", "2026款 全部", "标准版", "高配版");
        ReadableScreen.assertReadable(patterns);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void compareDelete() throws InterruptedException {
        // A shared pool instance; the two cars saved below are read back by the delete screen
        // rather than fetched from the server.
        CarCompareCandidatesDaoImpl pool = CarCompareCandidatesDaoImpl.getInstance();
        pool.countAllCandidates();
        // Saves car 1 as model 31, "250SR", and car 2 as model 32, "450SR", both with the same
        // brand and style name.
        for (int i = 1; i <= 2; i++) {
            MotorStyleCompareHistory car = new MotorStyleCompareHistory();
            car.carId = i;
            car.goodId = 30 + i;
            car.brandName = "春风";
            car.goodName = i == 1 ? "250SR" : "450SR";
            car.carName = "标准版";
            pool.saveOrUpdate(car);
        }
        Activity from = host();
        CompareDeleteActivity.Starter.start(from);
        CompareDeleteActivity delete = open(CompareDeleteActivity.class, from);
        showsAll(delete, "车型对比", "春风 标准版");
        // Two rows, one per saved car.
        waitFor(() -> rows(delete.getWindow().getDecorView()) == 2);
        ReadableScreen.assertReadable(delete);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void compareMotorSearch() throws InterruptedException {
        Activity from = host();
        CompareMotorSearchActivity.actionStart(from, 4, new MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder().withFrom("车辆对比").withEnable(true).build(),
                MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).withModelSearch(true).build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build()));
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        CompareMotorSearchActivity search = Robolectric.buildActivity(CompareMotorSearchActivity.class, intent).setup().get();
        ((TextView) search.findViewById(R.id.id_et_search)).setText("春风");
        showsAll(search, "车型直达", "春风 250SR");
        // Three rows once the results are in, checked next to the "车型直达" heading.
        waitFor(() -> rows(search.getWindow().getDecorView()) == 3);
        ReadableScreen.assertReadable(search);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void compareImagePreview() throws InterruptedException {
        Img first = new Img();
        first.imgUrl = "a.jpg";
        first.imgOrgUrl = "a.jpg";
        first.imgDesc = "左前45度";
        first.carId = "1";
        first.tag = "外观";
        Img second = new Img();
        second.imgUrl = "b.jpg";
        second.imgOrgUrl = "b.jpg";
        second.imgDesc = "正侧";
        second.carId = "1";
        second.tag = "外观";
        Activity from = host();
        // Two pictures of car 1 starting at index 0, with the car ids "1,2".
        MotorCompareImagePreviewActivity.Companion.start(from, new ArrayList<>(List.of(first, second)), 0, "1,2");
        MotorCompareImagePreviewActivity preview = open(MotorCompareImagePreviewActivity.class, from);
        // Both picture descriptions have to be shown, which means both pages are bound, not only
        // the first.
        showsAll(preview, "左前45度", "正侧");
        ReadableScreen.assertReadable(preview);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void modifyMotorConfig() throws InterruptedException {
        MotorConfigEntity entity = new MotorConfigEntity();
        entity.goodId = 31;
        entity.goodName = "250SR";
        Activity from = host();
        // A config entity for model 31, whose attribute groups come from the compare-list answer.
        ModifyMotorConfigActivity.start(from, entity, false);
        ModifyMotorConfigActivity config = open(ModifyMotorConfigActivity.class, from);
        showsAll(config, "250SR", "基本参数");
        // the list's footer (end tip) row: this screen builds it with no title and no handler, a blank spacer by design
        ReadableScreen.allowingEmpty(R.id.footer).assertReadable(config);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void modifyMotorConfigNew() throws InterruptedException {
        Activity from = host();
        ModifyMotorConfigNewActivity.Companion.launch(from, "5");
        ModifyMotorConfigNewActivity config = open(ModifyMotorConfigNewActivity.class, from);
        showsAll(config, "改装参数");
        // Waits for four rows before the readability check.
        waitFor(() -> rows(config.getWindow().getDecorView()) == 4);
        // the list's footer (end tip) row: this screen builds it with no title and no handler, a blank spacer by design
        ReadableScreen.allowingEmpty(R.id.footer).assertReadable(config);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void styleModelSelectWithResult() throws InterruptedException {
        Activity from = host();
        // The title and an id list "1,2"; started for a result, so its intent is read from the
        // for-result record.
        MotorStyleModelSelectWithResultActivity.Companion.startActivity(from, "选择车型", "1,2");
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        MotorStyleModelSelectWithResultActivity styles = Robolectric.buildActivity(MotorStyleModelSelectWithResultActivity.class, intent).setup().get();
        showsAll(styles, "选择车型", "250SR");
        ReadableScreen.assertReadable(styles);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void highlightsCarStyleChoose() throws InterruptedException {
        // The intent comes straight from the screen's own builder for model 31, with no host
        // launch to capture.
        Intent intent = MotorHighlightsCarStyleChooseActivity.Companion.newIntent(host(), "31", 0);
        MotorHighlightsCarStyleChooseActivity styles = Robolectric.buildActivity(MotorHighlightsCarStyleChooseActivity.class, intent).setup().get();
        showsAll(styles, "2026款", "标准版");
        ReadableScreen.assertReadable(styles);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void imgPreviewContainer() throws InterruptedException {
        Activity from = host();
        MotorImgPreviewContainerActivity.Companion.start(from, "31", 0, null);
        MotorImgPreviewContainerActivity preview = open(MotorImgPreviewContainerActivity.class, from);
        // Tab names come from the image-group answer; style name and price from the car data for
        // model 31.
        showsAll(preview, "外观", "细节", "标准版", "¥19,980");
        ReadableScreen.assertReadable(preview);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void brandsFeedback() throws InterruptedException {
        Activity from = host();
        Router.startUri(from, "/feedbackBrands");
        // A form: nothing loads.
        BrandsFeedbackActivity feedback = open(BrandsFeedbackActivity.class, from);
        showsAll(feedback, "没有找到品牌", "品牌名称 *");
        ReadableScreen.assertReadable(feedback);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void modelFeedback() throws InterruptedException {
        Activity from = host();
        // The event source only rides along in the path's query; the brand id 12 selects the
        // brand's model list.
        new DefaultUriRequest(from, "/feedbackModel?eventSource=A_40076002872").putExtra("brandsId", "12").start();
        MotorModelFeedbackActivity feedback = open(MotorModelFeedbackActivity.class, from);
        showsAll(feedback, "没有找到车型", "春风 春风250SR");
        ReadableScreen.assertReadable(feedback);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void priceFeedback() throws InterruptedException {
        Activity from = host();
        // Everything the form shows is passed as extras, including the style ids "1,2" checked
        // below.
        new DefaultUriRequest(from, "/feedbackPrice").putExtra("brandsId", "12").putExtra("brandsName", "春风")
                .putExtra("goodId", "31").putExtra("ids", "1,2").putExtra("originPrice", "19980").putExtra("goodName", "250SR").start();
        MotorPriceFeedbackActivity price = open(MotorPriceFeedbackActivity.class, from);
        showsAll(price, "车辆价格问题", "车辆价格 *");
        ReadableScreen.assertReadable(price);
        // Choosing the style opens the style picker over the ids it was given.
        price.findViewById(R.id.rlSelectModel).performClick();
        Intent picker = shadowOf(price).getNextStartedActivityForResult().intent;
        assertEquals(MotorStyleModelSelectWithResultActivity.class.getName(), picker.getComponent().getClassName());
        // The ids given to the form must be handed on unchanged under the picker's extra key.
        assertEquals("1,2", picker.getStringExtra("ext_usedmotor_ids"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void barnImages() throws InterruptedException {
        ArrayList<ImageList> groups = new ArrayList<>();
        BigImageVO2Impl cell = null;
        // Builds one group per name, each holding a single image of car 1 with the same name and
        // price; the exterior group gets type "1" and the detail group "2".
        for (String name : new String[]{"外观", "细节"}) {
            ImageList group = new ImageList(name, name.equals("外观") ? "1" : "2");
            BigImageVO2Impl image = new BigImageVO2Impl();
            image.setImgUrl(name + ".jpg");
            image.imgOrgUrl = name + ".jpg";
            image.carId = "1";
            image.brandAndCarName = "春风 250SR 标准版";
            image.goodPrice = "19980";
            group.getImgList().add(image);
            groups.add(group);
            // Keeps the first image built, the exterior one, as the cell the screen opens on.
            if (cell == null) {
                cell = image;
            }
        }
        Activity from = host();
        // Starts the image screen on the two groups with the first image selected and a tracking
        // point made from 0.
        MotorBarnImageActivity.newInstance(from, groups, cell, MotorBarnBuryPoint.createMotorPoint(0));
        MotorBarnImageActivity images = open(MotorBarnImageActivity.class, from);
        // This screen is expected to show the price with a space after the yuan sign, "¥ 19,980",
        // unlike the other screens' "¥19,980".
        showsAll(images, "外观", "细节", "春风 250SR 标准版", "¥ 19,980");
        // the tabs' layout holds texts of the picture browser that a tab never fills
        ReadableScreen.allowingEmpty(R.id.image_price, R.id.tv_ask_price, R.id.tv_ask_tips, R.id.tv_desc, R.id.tv_index,
                R.id.tv_index_all, R.id.tv_photo_remark, R.id.tv_title, R.id.vAgencyTV).assertReadable(images);
    }
}
