/*
 * Covers the address book, the address edit form and the order address change page against a
 * MockWebServer that lists two addresses, answers region codes by province and records the body of
 * each save. Each test signs in, starts its screen from a plain host activity through the recorded
 * intent, then polls the main looper with short sleeps until the server's answers are bound. The
 * last test feeds a nearby place in another province into the edit form's picker and checks that
 * the saved form carries that province's codes from the config answer.
 */
package com.ralrarix.motorfans.modules.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;

import java.io.IOException;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The app's API singletons keep the server address of the first test in a sandbox: naming this
// package too gives the class a sandbox of its own, with this class's server.
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mine.address"})
public class MineAddressScreensTest {

    // One server for the whole class, started in the class setup and shut down in the class
    // teardown.
    private static final MockWebServer api = new MockWebServer();
    // Written on the server's dispatch thread and read on the test thread, hence volatile; the
    // last test clears it before saving so that only the new save counts.
    private static volatile String savedForm;

    @BeforeClass
    public static void startServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes the query string, so startsWith still matches a request that
                // has parameters; the list holds two addresses, the first one marked as default.
                if (request.getPath().startsWith("/uic/shippingaddress/user/list")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":["
                            + "{\"shippingAddressId\":1,\"shippingPerson\":\"韩梅梅\",\"decryptMobile\":\"13900002222\",\"shippingProvince\":\"浙江省\","
                            + "\"shippingCity\":\"杭州市\",\"shippingAddress\":\"文三路 8 号\",\"shippingDefault\":1},"
                            + "{\"shippingAddressId\":2,\"shippingPerson\":\"李雷\",\"decryptMobile\":\"13900003333\",\"shippingProvince\":\"上海市\","
                            + "\"shippingCity\":\"上海市\",\"shippingAddress\":\"世纪大道 1 号\",\"shippingDefault\":0}]}");
                }
                if (request.getPath().startsWith("/uic/address/config")) {
                    // Shanghai gets the codes 310000, 310100 and 310115, and any other province
                    // the 330000 set, so the saved codes show which province was looked up.
                    boolean shanghai = "上海市".equals(request.getRequestUrl().queryParameter("provinceName"));
                    return new MockResponse().setBody(shanghai
                            ? "{\"code\":\"0\",\"msg\":\"\",\"value\":{\"provinceCode\":\"310000\",\"cityCode\":\"310100\",\"countyCode\":\"310115\"}}"
                            : "{\"code\":\"0\",\"msg\":\"\",\"value\":{\"provinceCode\":\"330000\",\"cityCode\":\"330100\",\"countyCode\":\"330106\"}}");
                }
                if (request.getPath().startsWith("/uic/shippingaddress/user/save")) {
                    // Reading the body consumes it; only the latest save is kept.
                    savedForm = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // Set after start, because url needs the port the server bound.
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Clears the base address this class set, then stops the server.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addressBookListsTheUsersAddresses() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddressManageActivity.Companion.newInstance(host, AddressManageActivity.CAN_SELECT_ADDRESS);
        AddressManageActivity book = Robolectric.buildActivity(AddressManageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        RecyclerView list = book.findViewById(R.id.addressRv);
        // Up to 50 rounds of 100 ms, about five seconds, until both addresses are in the adapter.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // The bottom layout must be visible once the book has loaded.
        assertEquals(View.VISIBLE, book.findViewById(R.id.bottomLayout).getVisibility());
        ReadableScreen.assertReadable(book);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newAddressOpensAnEmptyForm() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A null address opens the form for a new address.
        AddressEditActivity.Companion.newInstance(host, null);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals(0, ((android.widget.TextView) edit.findViewById(R.id.name_et)).getText().length());
        assertEquals(0, ((android.widget.TextView) edit.findViewById(R.id.phone_et)).getText().length());
        ReadableScreen.assertReadable(edit);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void orderAddressChangeShowsTheOrdersAddressAndTheUsersBook() throws InterruptedException {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // The order carries only a number and a Shanghai delivery address.
        SelfMallOrderDetailsData order = new SelfMallOrderDetailsData();
        order.setOrderNum("N1");
        SelfMallOrderDetailsData.DeliveryAddress to = new SelfMallOrderDetailsData.DeliveryAddress();
        to.setName("张三");
        to.setMobile("13800000000");
        to.setProvince("上海市");
        to.setCity("上海市");
        to.setCounty("黄浦区");
        to.setAddress("黄浦路1号");
        order.setDeliveryAddress(to);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddressModifyActivity.Companion.newInstance(host, order);
        AddressModifyActivity change = Robolectric.buildActivity(AddressModifyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The region line joins province, city and county with no separator: 上海市 + 上海市 + 黄浦区.
        assertEquals("上海市上海市黄浦区", ((TextView) change.findViewById(R.id.address)).getText().toString());
        assertEquals("黄浦路1号", ((TextView) change.findViewById(R.id.addressDetails)).getText().toString());
        assertEquals("张三", ((TextView) change.findViewById(R.id.name)).getText().toString());
        RecyclerView book = change.findViewById(R.id.addressRv);
        // Same bounded poll as the address book test, about five seconds at most.
        for (int i = 0; i < 50 && book.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, book.getAdapter().getItemCount());
        ReadableScreen.assertReadable(change);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nearbyPlaceInAnotherRegionIsSavedWithThatRegionsCodes() throws Exception {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // The address being edited is in Zhejiang, so Shanghai codes in the save can come only
        // from the picked place.
        OrderAddressEntity old = new OrderAddressEntity();
        old.shippingAddressId = 1;
        old.shippingPerson = "韩梅梅";
        old.decryptMobile = "13900002222";
        old.shippingProvince = "浙江省";
        old.shippingCity = "杭州市";
        old.shippingCounty = "西湖区";
        old.shippingAddress = "文三路 8 号";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddressEditActivity.Companion.newInstance(host, old);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        AddressEditPopView nearby = edit.findViewById(R.id.addressEtView);
        // Runs at least ten rounds, about one second, and until the picker has a listener, capped
        // at 50 rounds.
        for (int i = 0; i < 50 && (nearby.getListener() == null || i < 10); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        PoiInfo place = new PoiInfo();
        place.name = "陆家嘴";
        place.address = "世纪大道 1 号";
        place.province = "上海市";
        place.city = "上海市";
        place.area = "浦东新区";
        // Adds the one place as a row under the picker's content; tapping the first child then
        // picks it.
        nearby.addAddress(Collections.singletonList(place));
        nearby.getBinding().content.getChildAt(0).performClick();
        // Twenty fixed rounds give the region-code request time to answer, since nothing on screen
        // shows when it has.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Drops any earlier save so the wait below sees only this one.
        savedForm = null;
        edit.findViewById(R.id.addBtn2).performClick();
        for (int i = 0; i < 50 && savedForm == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The save body is URL-encoded form data, so it is decoded before the Chinese values are
        // matched.
        String form = URLDecoder.decode(savedForm, "UTF-8");
        // Codes 310000, 310100 and 310115 come only from the Shanghai branch of the config answer.
        assertTrue(form, form.contains("province=上海市") && form.contains("provinceCode=310000")
                && form.contains("cityCode=310100") && form.contains("countyCode=310115"));
    }
}
