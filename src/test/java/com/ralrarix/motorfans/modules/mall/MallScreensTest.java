/*
 * Opens each mall screen the way the app does and checks that it survives setup, then tests a few
 * pieces of logic directly. Each screen test starts from a bare host Activity and calls the
 * screen's launcher. It takes the Intent that Robolectric recorded instead of launching, then
 * builds the target Activity from that same Intent, so the screen reads the extras its launcher
 * wrote. The last four tests use no launcher: a detached search-result fragment, the SKU presenter
 * fed JSON through GsonUtil, and the coupon dialog shown on a FragmentActivity host.
 */
package com.ralrarix.motorfans.modules.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.mall.account.MallAccountNewListActivity;
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity;
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity;
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2;
import com.ralrarix.motorfans.modules.mall.coupon.ActiveGoodActivity;
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDTO;
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDialog;
import com.ralrarix.motorfans.modules.mall.coupon.GetCouponCenterActivity;
import com.ralrarix.motorfans.modules.mall.detail.MallGoodUnShelvesDetailActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.MallCommentDetailActivity;
import com.ralrarix.motorfans.modules.mall.main.home.shop.ShopDetailsActivity;
import com.ralrarix.motorfans.modules.mall.seckill.SecKillListActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.MallRecommendPageActivity;
import com.ralrarix.motorfans.modules.mall.coupon.CouponListActivity;
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity;
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity;
import com.ralrarix.motorfans.modules.mall.search.MallSearchResultFragment;
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodSkuPresenter;
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity;
import com.zenderen.android.util.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Every test runs on the JVM under Robolectric with TestMainApplication as the Application;
 * instrumentedPackages adds com.fenrovio.base.deviceid to the classes Robolectric instruments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class MallScreensTest {

    @Test
    public void goodDetailOpens() {
        // A plain Activity is enough as the caller; setup() drives it through create, start and
        // resume so it can start other activities.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric startActivity launches nothing; the Intent is queued on the caller's
        // shadow instead.
        SelfGoodDetailActivity.Companion.newInstance(from, "5");
        // getNextStartedActivity returns the next queued Intent, or null if the launcher started
        // nothing, which the assertion below turns into a failure.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        // Building from the captured Intent rather than a fresh one is what makes the test cover
        // the launcher's extras; setup() runs onCreate through onResume, so an exception in any of
        // them fails the test.
        SelfGoodDetailActivity detail = Robolectric.buildActivity(SelfGoodDetailActivity.class, intent).setup().get();

        // A screen that calls finish() while setting up would report isFinishing true here.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void mallSearchOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MallSearchActivity.Companion.actionStart(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class, intent).setup().get();

        assertFalse(search.isFinishing());
    }

    @Test
    public void selfMallListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SelfMallListActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        SelfMallListActivity list = Robolectric.buildActivity(SelfMallListActivity.class, intent).setup().get();

        assertFalse(list.isFinishing());
    }

    @Test
    public void shoppingCartOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShoppingCartDetailActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        ShoppingCartDetailActivity screen = Robolectric.buildActivity(ShoppingCartDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void couponListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CouponListActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        CouponListActivity screen = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void mallBrandOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty strings and the null are passed as they stand, so the screen must get through
        // setup with them.
        MallBrandActivity.Companion.actionStart(from, "3", "", null, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MallBrandActivity screen = Robolectric.buildActivity(MallBrandActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void couponGoodsOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActiveGoodActivity.Companion.newInstance(from, "c1", "满100减10");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        ActiveGoodActivity screen = Robolectric.buildActivity(ActiveGoodActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void secKillListOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SecKillListActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        SecKillListActivity screen = Robolectric.buildActivity(SecKillListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void shopDetailsOpen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShopDetailsActivity.Companion.newInstance(from, "s1", "2");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        ShopDetailsActivity screen = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void balanceDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike the other launchers, this one is called on the class itself rather than on its
        // Companion.
        MallAccountNewListActivity.actionStart(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MallAccountNewListActivity screen = Robolectric.buildActivity(MallAccountNewListActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void recommendPageOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MallRecommendPageActivity.Companion.newInstance(from, "5", "[]");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MallRecommendPageActivity screen = Robolectric.buildActivity(MallRecommendPageActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void couponCenterOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GetCouponCenterActivity.Companion.newInstance(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        GetCouponCenterActivity screen = Robolectric.buildActivity(GetCouponCenterActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void commentDetailOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MallCommentDetailActivity.Companion.newInstance(from, "5", "0");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MallCommentDetailActivity screen = Robolectric.buildActivity(MallCommentDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void unshelvedGoodOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MallGoodUnShelvesDetailActivity.Companion.actionStart(from, "5", "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        MallGoodUnShelvesDetailActivity screen = Robolectric.buildActivity(MallGoodUnShelvesDetailActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void searchResultWithoutItsViewLetsBackThrough() {
        // The fragment is created but never added to an activity, so it has no view; the test
        // expects isCanBack to be true in that state.
        MallSearchResultFragment result = MallSearchResultFragment.Companion.newInstance("", "头盔");

        assertTrue(result.isCanBack());
    }

    @Test
    public void aGoodWithoutSkusAsksForColourAndSize() {
        // An empty skuDataList gives the presenter a good with no SKU entries at all.
        SkuResultEntity skus = GsonUtil.fromJson("{\"skuDataList\":[]}", SkuResultEntity.class);

        // With nothing to choose from, the prompt must be the combined "颜色/尺码" label; null is
        // passed for the second and third constructor arguments, which this call must not need.
        assertEquals("颜色/尺码", new SelfGoodSkuPresenter(skus, null, null, 1).getSelectToastStr());
    }

    @Test
    public void aSoldOutColourStaysUnavailableBesideAnInStockOneWhoseIdStartsTheSame() {
        // Both SKUs have the same text before the colon; the in-stock one ends in 12 and the
        // sold-out one in 1, so "1" is a prefix of "12".
        SkuResultEntity skus = GsonUtil.fromJson("{\"skuDataList\":[{\"propPath\":\"100:12\",\"inventory\":\"5\"},"
                + "{\"propPath\":\"100:1\",\"inventory\":\"0\"}]}", SkuResultEntity.class);
        // The chip carries vid "1", which matches only "100:1" exactly.
        PropInfoEntity.Value red = new PropInfoEntity.Value();
        red.vid = "1";
        PandoraRealRvDataSet<DataSet.Data> chips = new PandoraRealRvDataSet<>(Pandora.real());
        chips.add(new SkuItemVO2.Impl(red, PropInfoEntity.COLOR_ID, "颜色"));

        // Afterwards the chip must be unavailable, because its only exact match, "100:1", has
        // inventory 0; matching by prefix against "100:12", with inventory 5, would make it
        // editable and fail the assertion.
        new SelfGoodSkuPresenter(skus, null, chips, 1).handlerData(null, false);

        assertFalse(red.canEdit);
    }

    @Test
    public void couponDialogWithoutATotalStillShowsHowManyCoupons() {
        // The dialog needs a FragmentActivity host for its support FragmentManager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FallCouponDialog dialog = new FallCouponDialog();
        // The null third argument is the missing total named in the test; the expected count "3"
        // comes from the second argument.
        dialog.setData(new FallCouponDTO("1", "3", null, "60"));

        // showNow commits the transaction synchronously, so the dialog's view exists when this
        // returns and requireView does not throw.
        dialog.showNow(host.getSupportFragmentManager(), "couponDialog");

        // The expected text is the count followed by the fixed label and nothing after it, so
        // neither a total nor the text "null" may be appended.
        assertEquals("3张优惠券共", ((TextView) dialog.requireView().findViewById(com.ralrarix.motorfans.R.id.textCount)).getText().toString());
    }
}
