/*
 * Opens each self-mall order screen through its companion newInstance factory from a plain host
 * activity. Robolectric then rebuilds the screen from the started intent, and the test checks that
 * the screen did not finish itself. Where a screen hosts a fragment, the test also checks the
 * exact fragment class in R.id.fragment_layout. No server is used; the last test instead hands
 * order data straight to the details fragment's presenter and reads the bound address text.
 */
package com.ralrarix.motorfans.modules.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mall.self.order.PayResultActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderFragment;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallLogisticsDetailsActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsFragment;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackActivity;
import com.ralrarix.motorfans.modules.mall.self.order.response.MallMyPackData;
import com.ralrarix.motorfans.modules.mall.self.aftersale.SelfMallAfterSaleDetailActivity;
import com.ralrarix.motorfans.modules.mall.self.aftersale.SelfMallAfterSaleConfirmActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallRefundDetailsActivity;
import com.ralrarix.motorfans.modules.mall.order.self.MallEvaluatePublishActivity;
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData;
import com.zenderen.android.util.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Only the deviceid package is instrumented and no screen qualifiers are set, so screens use
 * Robolectric's default device configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class MallOrderScreensTest {

    /**
     * Rebuilt before each test, so the started intents of one test never reach another.
     */
    private Activity host;

    @Before
    public void logIn() {
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
        // A plain Activity set up through create, start and resume; it only launches the screens
        // under test.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void confirmOrderShowsTheOrderFragmentForTheChosenSku() {
        ArrayList<SkuInfoData> skus = new ArrayList<>();
        // A one-item SKU list, which the confirm-order factory places in the intent.
        skus.add(new SkuInfoData(null, "7", "70", "700", 1));
        SelfMallConfirmOrderActivity.Companion.newInstance(host, skus, null, null, false, "", null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SelfMallConfirmOrderActivity.class.getName(), next.getComponent().getClassName());

        // The screen is built from the exact intent the factory produced.
        SelfMallConfirmOrderActivity confirm = Robolectric.buildActivity(SelfMallConfirmOrderActivity.class, next).setup().get();

        // isFinishing stays false only if the screen did not call finish during create, start and
        // resume.
        assertFalse(confirm.isFinishing());
        Fragment order = confirm.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        // The classes are compared exactly, so a subclass of the order fragment would fail this
        // check.
        assertEquals(SelfMallConfirmOrderFragment.class, order.getClass());
    }

    @Test
    public void orderListOpensThroughItsRoute() {
        // Opens the order list at tab 0, then checks the route's target class.
        MallOrderActivity.Companion.newInstance(host, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MallOrderActivity.class.getName(), next.getComponent().getClassName());

        MallOrderActivity list = Robolectric.buildActivity(MallOrderActivity.class, next).setup().get();

        assertFalse(list.isFinishing());
    }

    @Test
    public void orderDetailsOpen() {
        // "1001" serves as the order number throughout this class.
        SelfMallOrderDetailsActivity.Companion.newInstance(host, "1001");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);

        SelfMallOrderDetailsActivity details = Robolectric.buildActivity(SelfMallOrderDetailsActivity.class, next).setup().get();

        assertFalse(details.isFinishing());
        // The details screen must place its details fragment in the same container id as the
        // confirm-order screen.
        assertEquals(SelfMallOrderDetailsFragment.class,
                details.getSupportFragmentManager().findFragmentById(R.id.fragment_layout).getClass());
    }

    @Test
    public void logisticsOpen() {
        // The factory receives the order number and the tracking number "SF1".
        SelfMallLogisticsDetailsActivity.Companion.newInstance(host, "1001", "SF1");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);

        SelfMallLogisticsDetailsActivity logistics = Robolectric.buildActivity(SelfMallLogisticsDetailsActivity.class, next).setup().get();

        assertFalse(logistics.isFinishing());
    }

    @Test
    public void payResultOpens() {
        // The factory receives the amount as a string, "99.00", plus the order number.
        PayResultActivity.Companion.newInstance(host, "99.00", "1001");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();

        assertFalse(result.isFinishing());
    }

    @Test
    public void packagesOpen() {
        ArrayList<MallMyPackData> packs = new ArrayList<>();
        // One package with tracking number "SF1" and two empty trailing fields, passed to the
        // packages screen in its intent.
        packs.add(new MallMyPackData("SF1", "已签收", "", ""));
        SelfMyPackActivity.Companion.newInstance(host, "1001", packs);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);

        SelfMyPackActivity screen = Robolectric.buildActivity(SelfMyPackActivity.class, next).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void afterSaleDetailOpens() {
        // An after-sale id of "9".
        SelfMallAfterSaleDetailActivity.Companion.newInstance(host, "9");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);

        SelfMallAfterSaleDetailActivity screen = Robolectric.buildActivity(SelfMallAfterSaleDetailActivity.class, next).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void evaluatePublishOpens() {
        MallEvaluatePublishActivity.Companion.newInstance(host, "1001");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);

        MallEvaluatePublishActivity screen = Robolectric.buildActivity(MallEvaluatePublishActivity.class, next).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void refundDetailsOpen() {
        // Receives the same "700" that the SKU in the confirm test uses, together with order
        // number "1001".
        SelfMallRefundDetailsActivity.Companion.newInstance(host, "700", "1001");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);

        SelfMallRefundDetailsActivity screen = Robolectric.buildActivity(SelfMallRefundDetailsActivity.class, next).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void afterSaleConfirmOpens() {
        // Takes the same two values as the refund details test, but in the opposite order: order
        // number first.
        SelfMallAfterSaleConfirmActivity.Companion.newInstance(host, "1001", "700");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);

        SelfMallAfterSaleConfirmActivity screen = Robolectric.buildActivity(SelfMallAfterSaleConfirmActivity.class, next).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void anOrderWithoutPackagesShowsAnEmptyTrackingLine() {
        SelfMallOrderDetailsActivity.Companion.newInstance(host, "1001");
        Intent next = shadowOf(host).getNextStartedActivity();
        SelfMallOrderDetailsActivity details = Robolectric.buildActivity(SelfMallOrderDetailsActivity.class, next).setup().get();
        // The cast relies on the container holding the details fragment, which orderDetailsOpen
        // checks.
        SelfMallOrderDetailsFragment order = (SelfMallOrderDetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);

        // Feeds status "3" with an empty trackingInfoList straight to the presenter, with no
        // server, as if it were the loaded order.
        order.getPresenter().notifyView(GsonUtil.fromJson(
                "{\"orderNum\":\"1001\",\"orderStatus\":\"3\",\"trackingInfoList\":[]}", SelfMallOrderDetailsData.class));

        // With no packages, the address line bound from the tracking info is expected to be empty.
        assertEquals("", order.getBinding().address.getText().toString());
    }
}
