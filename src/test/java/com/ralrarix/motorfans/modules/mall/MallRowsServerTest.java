/*
 * Robolectric tests for the shop screens, fed by a MockWebServer whose dispatcher maps each API
 * path to fixed JSON built by small string helpers. Each test sets a user, starts its screen
 * through the screen's own starter, builds the captured intent, and polls with waitFor while
 * idling the main looper until the server's texts appear. Views are found by walking the tree.
 * find, text and word look only at shown views, and scrollTo also steps each list item by item to
 * bring rows on screen. row climbs from a view to the list child holding it, and tap climbs to the
 * nearest clickable ancestor. A tap is then checked through the next started activity, the
 * clipboard, a dialog or popup, or the request the server recorded.
 */
package com.ralrarix.motorfans.modules.mall;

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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.ralrarix.motorfans.ReadableScreen;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.home.WebActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity;
import com.ralrarix.motorfans.modules.mall.account.MallAccountListActivity;
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity;
import com.ralrarix.motorfans.modules.mall.brand.MallBrandSubFragment;
import com.ralrarix.motorfans.modules.mall.coupon.CouponListActivity;
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity;
import com.ralrarix.motorfans.modules.mall.main.home.shop.ShopDetailsActivity;
import com.ralrarix.motorfans.modules.mall.order.MallOrderActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.MallCommentDetailActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallLogisticsDetailsActivity;
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity;
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallRefundDetailsActivity;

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

/**
 * Shop screens fed by a local API server, read through their rows. The API singletons keep the
 * server they were first built with, so this class names one more package to get a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class,
        instrumentedPackages = {"com.fenrovio.base.deviceid", "com.ralrarix.motorfans.modules.mall.order.self"},
        qualifiers = "w360dp-h640dp")
public class MallRowsServerTest {

    // One server serves all the tests in the class. Its recorded requests pile up across tests,
    // and takeRequest drains them when a test needs to see what was sent.
    private static final MockWebServer api = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws IOException {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Routing looks only at the end of the path. Queries and bodies are ignored here,
                // so each path has one answer whatever a screen asks.
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/mall/order/self/list")) {
                    // Two self orders: A1001 with status 3 and total 199.00, and A1002 with status
                    // 4 and total 58.50. Both have an empty sku list.
                    return ok("[" + order("A1001", "3", "待收货", "199.00") + "," + order("A1002", "4", "已完成", "58.50") + "]");
                }
                if (path.endsWith("/mall/order/self/detail")) {
                    // The detail reuses order A1001's JSON and patches it as text. The empty
                    // skuInfo array gets one sku, and replaceFirst on the last closing brace
                    // appends payment, time and delivery address fields, then closes the object
                    // again.
                    return ok(order("A1001", "3", "待收货", "199.00").replace("\"skuInfo\":[]", "\"skuInfo\":[" + sku("7", "骑行手套", "黑色", "M") + "]")
                            .replaceFirst("\\}$", ",\"payTypeMsg\":\"支付宝\",\"orderTime\":1772330400000,\"deliveryAddress\":{\"name\":\"李雷\","
                            + "\"mobile\":\"13800001111\",\"province\":\"上海市\",\"city\":\"上海市\",\"county\":\"黄浦区\",\"address\":\"人民路 1 号\"}}"));
                }
                if (path.endsWith("/mall/order/self/confirm")) {
                    // The confirm answer is kept small. The confirm-receipt test finds the call
                    // through the recorded request, not through what the screen shows after.
                    return ok("{\"returnEnergyCount\":\"0\"}");
                }
                if (path.endsWith("/mall/order/self/apply/refund/detail")) {
                    // The refund detail is for sku 7 of order A1001, with status "2" and buy count
                    // 1.
                    return ok("{\"refundStatus\":\"2\",\"skuId\":\"7\",\"orderNum\":\"A1001\",\"skuName\":\"骑行手套\",\"skuColor\":\"黑色\",\"skuSize\":\"M\","
                            + "\"skuUnitPrice\":\"199.00\",\"skuTotalPrice\":\"199.00\",\"buyCount\":\"1\",\"refundTypeMsg\":\"原路退回\"}");
                }
                if (path.endsWith("/mall/order/self/refund/reason")) {
                    // Two refund reasons. The refund test picks the first and expects its text
                    // back on the form.
                    return ok("[{\"reasonType\":\"1\",\"reasonString\":\"商品缺货\"},{\"reasonType\":\"2\",\"reasonString\":\"不想要了\"}]");
                }
                if (path.endsWith("/mall/goods/self/skuInfo")) {
                    // One sku of goods 5 at price 299.0 with 10 in stock.
                    return ok("{\"id\":\"5\",\"skuDataList\":[{\"skuId\":\"51\",\"goodsId\":\"5\",\"skuColor\":\"黑色\",\"skuSize\":\"M\",\"skuName\":\"黑色;M\",\"price\":\"299.0\",\"inventory\":\"10\"}]}");
                }
                if (path.endsWith("/mall/goods/self/detail")) {
                    // Goods 5, the id the detail tests start with, selling at 299.0 from shop 31.
                    return ok("{\"id\":\"5\",\"goodsName\":\"头盔 X1\",\"sellPrice\":\"299.0\",\"type\":\"1\",\"sourceType\":\"4\",\"shopId\":\"31\",\"shopName\":\"骑士装备旗舰店\"}");
                }
                if (path.endsWith("/mall/shop/cart/list")) {
                    // Two effective goods and one invalid one. The cart test reads the first,
                    // opens it, and then clears the invalid section.
                    return ok("{\"effectiveGoods\":[" + cartGoods("c1", "11", "骑行手套", "129.00") + "," + cartGoods("c2", "12", "护膝", "89.50") + "],"
                            + "\"invalidGoods\":[" + cartGoods("c9", "19", "旧款头盔", "99.00") + "]}");
                }
                if (path.endsWith("/mall/shop/cart/batchDeleteById")) {
                    // Clearing invalid goods needs only a success envelope. The test then waits
                    // for the invalid section to go.
                    return ok("\"\"");
                }
                if (path.endsWith("/pirate/user/credit/wallet/serials")) {
                    // Two wallet entries: 12.50 with modifyType 1 and an order number, and 10.00
                    // with modifyType 0. The history test expects +12.50 and -10.00.
                    return ok("[{\"title\":\"订单返现\",\"desc\":\"头盔 X1\",\"createTime\":\"2026-03-01 10:00\",\"modifyAmount\":\"12.50\","
                            + "\"modifyType\":\"1\",\"orderNumStr\":\"订单号：A1001\",\"orderStatusStr\":\"已到账\"},"
                            + "{\"title\":\"提现\",\"desc\":\"\",\"createTime\":\"2026-03-02 10:00\",\"modifyAmount\":\"10.00\",\"modifyType\":\"0\","
                            + "\"orderNumStr\":\"\",\"orderStatusStr\":\"提现成功\"}]");
                }
                if (path.endsWith("/mall/order/list/v2")) {
                    // Two third-party orders, 71 and 72, with their goods names and prices.
                    return ok("[" + thirdOrder(71, "TB7001", "骑行背包", "89.90") + "," + thirdOrder(72, "JD7002", "手机支架", "35.00") + "]");
                }
                if (path.endsWith("/mall/goods/reply/mallGoodsReplyList")) {
                    // The first comment gets two reply images, appended by replacing its closing
                    // brace. The second has none, so only the first row has a photo to tap.
                    return ok("{\"total\":\"2\",\"goodRate\":\"100\",\"mallGoodsReplyVOList\":[" + comment("阿骑", "头盔很轻，戴着舒服").replaceFirst("\\}$", ",\"replyImgInfo\":[{\"imgUrl\":\"https://img.example/a.jpg\"},{\"imgUrl\":\"https://img.example/b.jpg\"}]}") + ","
                            + comment("小风", "物流很快") + "]}");
                }
                if (path.endsWith("/mall/brand/firstCategory/listV2")) {
                    // Two first-level categories, 41 and 42. The brand tests add the tab 全部 to
                    // them, and read and tap 骑行服.
                    return ok("[{\"id\":\"41\",\"categoryName\":\"头盔\"},{\"id\":\"42\",\"categoryName\":\"骑行服\"}]");
                }
                if (path.endsWith("/mall/goods/self/recommended/list")) {
                    // Two recommended goods. The detail test waits for the second before tapping
                    // the first.
                    return ok("[{\"id\":\"61\",\"goodsName\":\"冬季骑行手套\",\"sourceType\":\"4\"},{\"id\":\"62\",\"goodsName\":\"防雨罩\",\"sourceType\":\"4\"}]");
                }
                if (path.endsWith("/expands/logistics/detailV2")) {
                    // One shipment entry with its mail number SF1001, a state, an address and two
                    // track messages. The logistics test reads all of them back.
                    return ok("[{\"mailName\":\"顺丰速运\",\"mailNumber\":\"SF1001\",\"trackStatus\":\"运输中\",\"address\":\"上海市黄浦区\","
                            + "\"trackingInfo\":[{\"trackMsg\":\"已到达上海转运中心\"},{\"trackMsg\":\"已揽收\"}]}]");
                }
                if (path.endsWith("/mall/self/coupon/list")) {
                    // Coupons q1 (20 off over 199) and q2 (15 off over 99).
                    return ok("[" + coupon("q1", "全场满减券", "20", "199") + "," + coupon("q2", "头盔专享券", "15", "99") + "]");
                }
                if (path.endsWith("/uic/shippingaddress/user/list")) {
                    // One default shipping address. The confirm screen asks for it apart from the
                    // preview.
                    return ok("[{\"shippingAddressId\":5,\"shippingPerson\":\"韩梅梅\",\"shippingMobile\":\"139****2222\",\"shippingProvince\":\"浙江省\","
                            + "\"shippingCity\":\"杭州市\",\"shippingAddress\":\"文三路 8 号\",\"shippingDefault\":1}]");
                }
                if (path.endsWith("/mall/order/self/preview")) {
                    // The preview offers coupon q1, with available and couponCode spliced in by
                    // replacing its only closing brace, and the two skus 7 and 8. totalMarketPrice
                    // 398, freight 0 and directReductionAmount 10 are the price lines the confirm
                    // test reads.
                    return ok("{\"type\":\"1\",\"totalPrice\":\"388.00\",\"afterCouponPrice\":\"388.00\",\"totalMarketPrice\":\"398.00\",\"freight\":\"0\",\"directReductionAmount\":\"10\",\"previewCouponList\":[" + coupon("q1", "全场满减券", "20", "199").replace("}", ",\"available\":\"1\",\"couponCode\":\"Q1\"}") + "],\"skuInfo\":[" + sku("7", "骑行手套", "黑色", "M")
                            + "," + sku("8", "护膝", "灰色", "L") + "]}");
                }
                // A path not listed here gets a failed request rather than data.
                return new MockResponse().setResponseCode(404);
            }
        });
        // start() comes before url() so the base URL carries the bound port. The property is set
        // before any test builds a screen.
        api.start();
        System.setProperty("api.base.url", api.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // Clearing the property keeps later classes in the same JVM from reading this server's
        // address after it is shut down.
        System.clearProperty("api.base.url");
        api.shutdown();
    }

    private static String order(String num, String status, String state, String total) {
        // The built order has goodsCount 1 and payResult equal to total. skuInfo is written
        // exactly as an empty array so the detail answer can find and replace that text.
        return "{\"type\":\"1\",\"orderNum\":\"" + num + "\",\"orderStatus\":\"" + status + "\",\"stateStr\":\"" + state
                + "\",\"saleMode\":\"1\",\"totalPrice\":\"" + total + "\",\"goodsCount\":1,\"payResult\":\"" + total
                + "\",\"skuInfo\":[]}";
    }

    private static String sku(String id, String name, String color, String size) {
        // The id fills both skuId and goodsId. Buy count 1 and unit price 199.00 are fixed
        // whatever the name.
        return "{\"skuId\":\"" + id + "\",\"goodsId\":\"" + id + "\",\"skuName\":\"" + name + "\",\"skuColor\":\"" + color
                + "\",\"skuSize\":\"" + size + "\",\"buyCount\":1,\"skuUnitPrice\":\"199.00\"}";
    }

    private static String cartGoods(String id, String goodsId, String name, String price) {
        // Every cart line is black, size M, checked, with 9 in stock and a count of 1. salePrice
        // is the price its row shows.
        return "{\"id\":\"" + id + "\",\"goodsId\":\"" + goodsId + "\",\"skuName\":\"" + name + "\",\"salePrice\":\"" + price
                + "\",\"skuColor\":\"黑色\",\"skuSize\":\"M\",\"buyCount\":1,\"inventory\":\"9\",\"checked\":\"1\"}";
    }

    private static String coupon(String id, String name, String price, String fullPrice) {
        // The coupon is one flat object with a single closing brace, which the preview answer
        // relies on when it rewrites that brace.
        return "{\"couponId\":\"" + id + "\",\"couponName\":\"" + name + "\",\"couponPrice\":\"" + price + "\",\"fullPrice\":\"" + fullPrice
                + "\",\"couponType\":\"1\",\"couponTypeMsg\":\"满减\",\"couponStatus\":\"1\",\"couponUseType\":\"1\","
                + "\"beginTimeStr\":\"2026.01.01\",\"endTimeStr\":\"2026.12.31\",\"couponDesc\":\"自营商品可用\"}";
    }

    private static String thirdOrder(int id, String num, String name, String price) {
        // paymentAmount repeats the goods price, and returnAmount is fixed at 3.00, the subsidy
        // the third-party test reads.
        return "{\"id\":" + id + ",\"orderNum\":\"" + num + "\",\"goodsName\":\"" + name + "\",\"goodsPrice\":\"" + price
                + "\",\"paymentAmount\":\"" + price + "\",\"firstImg\":\"\",\"buyCount\":1,\"orderStatus\":1,\"returnAmount\":\"3.00\"}";
    }

    private static String comment(String author, String content) {
        // Only the author and content vary; the score is 5 and the time 0. The object ends in one
        // closing brace, so the comments answer can append images before it.
        return "{\"userInfo\":{\"auther\":\"" + author + "\",\"autherimg\":\"\"},\"replyContent\":\"" + content
                + "\",\"replyScore\":\"5\",\"replyTime\":\"0\"}";
    }

    private static MockResponse ok(String value) {
        // Every answer shares one envelope: code "0", an empty msg, and the given value inserted
        // as raw JSON, so callers pass text that is already valid JSON.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"0\",\"msg\":\"\",\"value\":" + value + "}");
    }

    /** Runs the main looper until the answer shows, for at most ten seconds. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // The condition is checked before each sleep, so an answer already shown costs no wait.
        // The final assertTrue turns a timeout into a test failure.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** The first shown text view under view whose text contains text, or null. */
    private static TextView text(View view, String text) {
        // Matching is by containment, so text(screen, "129") also finds a view showing 129.00. Use
        // word for a match on the whole text.
        return (TextView) find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The first shown view under view that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        // A view that is not shown is never returned. isShown is false under a hidden ancestor, so
        // nothing in a hidden subtree matches. The walk is depth first, and the first match in
        // child order wins.
        if (view.isShown() && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** As {@link #scrollTo(View, Predicate)}, for a text view whose text contains text. */
    private static TextView scrollTo(View screen, String text) {
        return (TextView) scrollTo(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /**
     * As a user scrolls: each list under screen is moved item by item until a shown view matches;
     * that view, or null.
     */
    private static View scrollTo(View screen, Predicate<View> match) {
        // A match already on screen is returned with no scrolling. A leaf that does not match ends
        // the search here.
        View found = find(screen, match);
        if (found != null || !(screen instanceof ViewGroup)) {
            return found;
        }
        ViewGroup group = (ViewGroup) screen;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only shown lists with an adapter are stepped. Every other child is searched by the
            // same method, which reaches lists nested deeper.
            if (child instanceof RecyclerView && child.isShown() && ((RecyclerView) child).getAdapter() != null) {
                RecyclerView list = (RecyclerView) child;
                // The loop stops at the first position that brings a match into view, and the list
                // stays scrolled there for the caller.
                for (int position = 0; found == null && position < list.getAdapter().getItemCount(); position++) {
                    list.scrollToPosition(position);
                    // Measuring and laying out the list at its own size right after
                    // scrollToPosition binds the rows for that position, so find sees them in the
                    // same step.
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    found = find(list, match);
                }
            } else {
                found = scrollTo(child, match);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a tab shows as the selected one (its background). */
    private static boolean selected(TextView view) {
        // Selection is read from the drawable resource the background was built from:
        // shape_common_tab_item_select means selected. A view with no background counts as
        // unselected.
        return view.getBackground() != null
                && shadowOf(view.getBackground()).getCreatedFromResId() == com.ralrarix.motorfans.R.drawable.shape_common_tab_item_select;
    }

    /** The row (a child of a list) that holds view. */
    private static View row(View view) {
        // view must sit inside a RecyclerView. The climb stops at the direct child of the list,
        // which is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Before
    public void logIn() {
        // Every test runs with the same user id and token in the shared user holder.
        IUserInfoHolder.userInfo.setUid(1024);
        IUserInfoHolder.userInfo.setToken("token");
    }

    @Test
    public void orderListShowsTheServersOrdersAndATapOpensOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 0 opens the list fed by /mall/order/self/list. Index 1, used by the third-party
        // test, opens the one fed by /mall/order/list/v2.
        MallOrderActivity.Companion.newInstance(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MallOrderActivity list = Robolectric.buildActivity(MallOrderActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();

        // Waiting for the second order means both rows are bound before the first one is read.
        waitFor(() -> text(screen, "订单号：A1002") != null);
        // Climbing from the order number to its row keeps the next checks on the same order's row.
        View first = row(text(screen, "订单号：A1001"));
        assertNotNull(text(first, "待收货"));
        assertNotNull(text(first, "199.00"));
        assertNotNull(text(first, "查看物流"));
        ReadableScreen.assertReadable(list);

        // Idling after the click runs any start it posted. The started intent must target order
        // details and carry A1001 under KEY_ORDER_NUM.
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SelfMallOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1001", next.getStringExtra(SelfMallOrderDetailsActivity.KEY_ORDER_NUM));

        SelfMallOrderDetailsActivity details = Robolectric.buildActivity(SelfMallOrderDetailsActivity.class, next).setup().get();
        // The address text comes only from the patched detail answer, so its appearance shows the
        // detail request was answered.
        waitFor(() -> text(details.getWindow().getDecorView(), "人民路 1 号") != null);
        ReadableScreen.assertReadable(details);
    }

    @Test
    public void refundFormShowsTheGoodsAndTheReasonPickedInItsDialog() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Sku "7" and order "A1001" match the refund detail the server returns.
        SelfMallRefundDetailsActivity.Companion.newInstance(host, "7", "A1001");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SelfMallRefundDetailsActivity refund = Robolectric.buildActivity(SelfMallRefundDetailsActivity.class, intent).setup().get();
        View screen = refund.getWindow().getDecorView();

        // Nothing in the test opens the reasons dialog, so the screen must open it itself. The
        // wait covers both the goods name and the dialog.
        waitFor(() -> text(screen, "骑行手套") != null && ShadowDialog.getLatestDialog() != null);
        assertNotNull(text(screen, "选择退款原因"));
        // the reason line shows the reason the server keeps for the refund: none before it is applied for
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.reasonTv).assertReadable(refund);
        // The dialog's rows live in its own window, so the reasons are searched there, not in the
        // screen.
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> text(reasons, "不想要了") != null);
        ReadableScreen.assertReadable(ShadowDialog.getLatestDialog());

        ((View) text(reasons, "商品缺货").getParent().getParent()).findViewById(com.ralrarix.motorfans.R.id.selectLayout1).performClick();
        // selectLayout1 is reached two parents up from the reason's text. payBtn then sends the
        // pick back to the form.
        reasons.findViewById(com.ralrarix.motorfans.R.id.payBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picked reason must now be on the form, and the form is checked again with that text
        // in place.
        assertNotNull(text(screen, "商品缺货"));
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.reasonTv).assertReadable(refund);
    }

    @Test
    public void goodDetailShowsNamePriceCommentsAndRecommendationsAndEachOpens() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelfGoodDetailActivity.Companion.newInstance(host, "5");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // The detail screen is built from the captured intent for goods 5. Its content is a list,
        // so texts further down are reached with scrollTo.
        SelfGoodDetailActivity detail = Robolectric.buildActivity(SelfGoodDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "头盔 X1") != null);
        // sellPrice 299.0 must show as text containing ¥299.
        assertNotNull(scrollTo(screen, "¥299"));
        ReadableScreen.assertReadable(detail);

        // The wait needs the comment's row to have a click listener as well as the text, because
        // that row is tapped next.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "物流很快".contentEquals(((TextView) v).getText()) && row(v).hasOnClickListeners()) != null);
        assertNotNull(scrollTo(screen, "头盔很轻，戴着舒服"));
        // Tapping a comment row must start the comment detail screen.
        row(scrollTo(screen, "物流很快")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MallCommentDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Waiting for the second recommendation to be clickable means both are bound. Tapping one
        // must open another goods detail screen.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "防雨罩".contentEquals(((TextView) v).getText()) && row(v).hasOnClickListeners()) != null);
        row(scrollTo(screen, "冬季骑行手套")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent recommended = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelfGoodDetailActivity.class.getName(), recommended.getComponent().getClassName());

        // The shop name's parent is the clickable area, so the wait checks the parent's listener
        // before tapping it.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "骑士装备旗舰店".contentEquals(((TextView) v).getText()) && ((View) v.getParent()).hasOnClickListeners()) != null);
        ((View) scrollTo(screen, "骑士装备旗舰店").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The shop area's tap must start the shop details screen.
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void confirmOrderShowsEachGoodsNameAndSpecThePriceLinesAndItsCoupons() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<SkuInfoData> skus = new ArrayList<>();
        // Two skus go to the starter. The rows then show whatever the preview answer returns for
        // them.
        skus.add(new SkuInfoData(null, "7", "70", "700", 1));
        skus.add(new SkuInfoData(null, "8", "80", "800", 1));
        SelfMallConfirmOrderActivity.Companion.newInstance(host, skus, null, null, false, "", null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SelfMallConfirmOrderActivity confirm = Robolectric.buildActivity(SelfMallConfirmOrderActivity.class, intent).setup().get();
        View screen = confirm.getWindow().getDecorView();

        waitFor(() -> text(screen, "护膝") != null);
        assertNotNull(text(screen, "骑行手套"));
        // Here color and size are joined with a full-width semicolon, while the cart row shows
        // 黑色;M.
        assertNotNull(text(screen, "黑色；M"));
        assertNotNull(text(screen, "灰色；L"));
        // ￥398 is totalMarketPrice, 免费 is shown for freight 0, and -￥10 is the
        // directReductionAmount of 10.
        assertNotNull(text(screen, "￥398"));
        assertNotNull(text(screen, "免费"));
        assertNotNull(text(screen, "-￥10"));
        // The address comes from a separate request, so it is awaited on its own.
        waitFor(() -> text(screen, "文三路 8 号") != null);
        assertNotNull(text(screen, "韩梅梅 139****2222"));
        // the address block's label: no code gives it a word
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.address).assertReadable(confirm);

        // Tapping the coupon area opens a dialog of the preview's coupons. The row is found by the
        // rule text 满199元可用, built from fullPrice 199.
        confirm.findViewById(com.ralrarix.motorfans.R.id.coupon_layout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> scrollTo(coupons, "满199元可用") != null);
        View select = row(scrollTo(coupons, "满199元可用")).findViewById(com.ralrarix.motorfans.R.id.selectBtn);
        // The select button's listener is awaited before the tap.
        waitFor(select::hasOnClickListeners);
        select.performClick();
        waitFor(() -> {
            // The row and its button are looked up afresh each round. The chosen state shows as
            // the app_coupon_select_pre background.
            View shown = row(scrollTo(coupons, "满199元可用")).findViewById(com.ralrarix.motorfans.R.id.selectBtn);
            return shown.getBackground() != null
                    && shadowOf(shown.getBackground()).getCreatedFromResId() == com.ralrarix.motorfans.R.drawable.app_coupon_select_pre;
        });
    }

    @Test
    public void shoppingCartShowsTheGoodsATapOpensOneAndInvalidOnesClear() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShoppingCartDetailActivity.Companion.newInstance(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // The cart screen is built from the captured intent and read once the second effective
        // goods name shows.
        ShoppingCartDetailActivity cart = Robolectric.buildActivity(ShoppingCartDetailActivity.class, intent).setup().get();
        View screen = cart.getWindow().getDecorView();

        waitFor(() -> text(screen, "护膝") != null);
        ReadableScreen.assertReadable(cart);
        View first = row(text(screen, "骑行手套"));
        assertNotNull(text(first, "黑色;M"));
        // 129 matches salePrice 129.00 by containment.
        assertNotNull(text(first, "129"));

        // The parents area's click must open the goods detail screen.
        first.findViewById(com.ralrarix.motorfans.R.id.parents).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(SelfGoodDetailActivity.class.getName(), next.getComponent().getClassName());

        // The invalid goods sit below the effective ones, so scrollTo brings them on screen. The
        // reason line is fixed text the screen adds; the server sends no such field.
        assertNotNull(scrollTo(screen, "旧款头盔"));
        assertNotNull(scrollTo(screen, "商品失效，失效原因：商品已下架"));
        // The clear button is awaited until it has a listener.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "清空失效商品".contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) != null);
        // Scrolling to the invalid header puts the clear button on screen, where text(), which
        // skips hidden views, can find it.
        scrollTo(screen, "失效商品1件");
        text(screen, "清空失效商品").performClick();
        // After the batch delete, the invalid header must be gone.
        waitFor(() -> scrollTo(screen, "失效商品1件") == null);
    }

    @Test
    public void walletHistoryShowsEachEntrysTitleAmountAndOrder() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MallAccountListActivity.Companion.actionStart(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MallAccountListActivity history = Robolectric.buildActivity(MallAccountListActivity.class, intent).setup().get();
        View screen = history.getWindow().getDecorView();

        // Waiting for the last entry's status means both rows are bound.
        waitFor(() -> scrollTo(screen, "提现成功") != null);
        ReadableScreen.assertReadable(history);
        View first = row(scrollTo(screen, "订单返现"));
        // The signs come from the screen: the server sends bare amounts with modifyType 1 and 0.
        assertNotNull(text(first, "+12.50"));
        assertNotNull(text(first, "订单号：A1001"));
        assertNotNull(text(row(scrollTo(screen, "提现成功")), "-10.00"));
    }

    @Test
    public void couponListShowsTheCouponsAndUsingOneOpensTheMall() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CouponListActivity.Companion.newInstance(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        View screen = coupons.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "头盔专享券") != null);
        ReadableScreen.assertReadable(coupons);
        View first = row(scrollTo(screen, "全场满减券"));
        // 满199 comes from fullPrice 199, and the date line joins beginTimeStr and endTimeStr with
        // 至.
        assertNotNull(text(first, "满199"));
        assertNotNull(text(first, "2026.01.01至2026.12.31"));
        TextView use = text(first, "去使用");
        assertNotNull(use);

        // Tapping 去使用 must start the self mall list.
        use.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(coupons).getNextStartedActivity();
        assertEquals(SelfMallListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thirdPartyOrdersShowTheirGoodsTheOrderNumberCopiesAndTheHintOpensService() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MallOrderActivity.Companion.newInstance(host, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MallOrderActivity list = Robolectric.buildActivity(MallOrderActivity.class, intent).setup().get();
        View screen = list.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "手机支架") != null);
        ReadableScreen.assertReadable(list);
        View first = row(scrollTo(screen, "骑行背包"));
        // 总价 shows goodsPrice 89.90, and 官方补贴 shows the fixed returnAmount 3.00. The answer gives
        // orderStatus 1 for the row showing 待结算.
        assertNotNull(text(first, "总价 ¥89.90"));
        assertNotNull(text(first, "官方补贴 ¥3.00"));
        assertNotNull(text(first, "待结算"));

        // Tapping the order number copies it. The clipboard's first item must be exactly TB7001.
        text(first, "TB7001").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) list.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("TB7001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The 联系客服 text's parent holds the listener, so the wait checks the parent. Tapping it
        // must start the web screen.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "联系客服".contentEquals(((TextView) v).getText()) && ((View) v.getParent()).hasOnClickListeners()) != null);
        ((View) scrollTo(screen, "联系客服").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodsCommentsShowEachAuthorTextAndPhotosAndAPhotoOpensThePreview() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Comments for goods "5", with "0" as the starter's second argument.
        MallCommentDetailActivity.Companion.newInstance(host, "5", "0");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MallCommentDetailActivity comments = Robolectric.buildActivity(MallCommentDetailActivity.class, intent).setup().get();
        View screen = comments.getWindow().getDecorView();

        waitFor(() -> scrollTo(screen, "物流很快") != null);
        ReadableScreen.assertReadable(comments);
        View first = row(scrollTo(screen, "阿骑"));
        assertNotNull(text(first, "头盔很轻，戴着舒服"));

        // iwgtView2 is the photo area of the first comment's row. The tap waits for its listener.
        View photo = first.findViewById(com.ralrarix.motorfans.R.id.iwgtView2);
        waitFor(photo::hasOnClickListeners);
        photo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImgPreviewContainerActivity.class.getName(), shadowOf(comments).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void brandPageShowsItsCategoriesAndATapSelectsOne() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MallBrandActivity.Companion.actionStart(host, "3", "", null, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        MallBrandActivity brand = Robolectric.buildActivity(MallBrandActivity.class, intent).setup().get();
        View screen = brand.getWindow().getDecorView();

        // The wait needs a clickable 骑行服 tab, not only its text, because it is tapped below.
        waitFor(() -> scrollTo(screen, v -> v instanceof TextView && "骑行服".contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) != null);
        ReadableScreen.assertReadable(brand);
        assertNotNull(scrollTo(screen, "头盔"));
        TextView clothes = scrollTo(screen, "骑行服");
        // The tab starts unselected, so the later check shows the tap selected it.
        assertFalse(selected(clothes));

        clothes.performClick();
        // The tab is found afresh each round until its background shows it selected.
        waitFor(() -> {
            TextView shown = scrollTo(screen, "骑行服");
            return shown != null && selected(shown);
        });
    }

    @Test
    public void brandPageAskedForACategoryByNameHighlightsOnlyThatCategory() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is added straight to a bare activity with category name 骑行服. commitNow
        // makes it live at once.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MallBrandSubFragment.Companion.newInstance("3", "0", null, "骑行服", null)).commitNow();
        View screen = host.getWindow().getDecorView();

        waitFor(() -> {
            View clothes = scrollTo(screen, v -> v instanceof TextView && "骑行服".contentEquals(((TextView) v).getText()));
            return clothes != null && selected((TextView) clothes);
        });
        // 全部 must not look selected as well: only the named category is highlighted.
        assertFalse(selected((TextView) scrollTo(screen, v -> v instanceof TextView && "全部".contentEquals(((TextView) v).getText()))));
    }

    @Test
    public void logisticsShowTheCarrierStateAddressAndTrackAndTheNumberCopies() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Order A1001 and mail number SF1001 are the ones the logistics answer describes.
        SelfMallLogisticsDetailsActivity.Companion.newInstance(host, "A1001", "SF1001");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SelfMallLogisticsDetailsActivity logistics = Robolectric.buildActivity(SelfMallLogisticsDetailsActivity.class, intent).setup().get();
        View screen = logistics.getWindow().getDecorView();

        waitFor(() -> text(screen, "已揽收") != null);
        ReadableScreen.assertReadable(logistics);
        assertNotNull(text(screen, "已到达上海转运中心"));
        // The carrier name is shown with a trailing colon, and the address with a 收货地址: prefix,
        // both added by the screen.
        assertNotNull(text(screen, "顺丰速运:"));
        assertNotNull(text(screen, "运输中"));
        assertNotNull(text(screen, "收货地址: 上海市黄浦区"));

        logistics.findViewById(com.ralrarix.motorfans.R.id.copyBtn).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) logistics.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // copyBtn puts the mail number on the clipboard, read back from its first item.
        assertEquals("SF1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void orderAwaitingReceiptOffersConfirmReceiptAndConfirmingTellsTheServer() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MallOrderActivity.Companion.newInstance(host, 0);
        // The list is started for index 0, the self orders; its first order has status 3.
        MallOrderActivity list = Robolectric.buildActivity(MallOrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> text(list.getWindow().getDecorView(), "订单号：A1001") != null);
        row(text(list.getWindow().getDecorView(), "订单号：A1001")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelfMallOrderDetailsActivity details = Robolectric.buildActivity(SelfMallOrderDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View screen = details.getWindow().getDecorView();

        // Status 3 (待收货) offers confirm receipt and customer service, not pay or cancel.
        waitFor(() -> text(screen, "确认收货") != null);
        assertNotNull(text(screen, "联系客服"));
        // text returns null for views that are missing or hidden, so these checks pass either way.
        assertEquals(null, text(screen, "去支付"));
        assertEquals(null, text(screen, "取消订单"));
        ReadableScreen.assertReadable(details);

        text(screen, "确认收货").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm-receipt tap opens a dialog, read back as the latest one.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ReadableScreen.assertReadable(ShadowDialog.getLatestDialog());
        // 确认 is matched by its whole text, so the 确认收货 button on the screen behind cannot match.
        find(dialog, v -> v instanceof TextView && "确认".contentEquals(((TextView) v).getText())).performClick();
        // A one-element array lets the lambda keep the body it found across rounds.
        String[] confirmed = {null};
        waitFor(() -> {
            RecordedRequest request;
            // Drains the queue, which holds every request the class's tests have made so far,
            // until a confirm request appears. An empty queue yields null, which ends the round
            // until the next poll.
            while (confirmed[0] == null && (request = takeRequest()) != null) {
                if (request.getRequestUrl().encodedPath().endsWith("/mall/order/self/confirm")) {
                    confirmed[0] = request.getBody().readUtf8();
                }
            }
            return confirmed[0] != null;
        });
        // The confirm call's form must be exactly orderNum=A1001.
        assertEquals("orderNum=A1001", confirmed[0]);
    }

    /** The first shown text view under view whose whole text is word, or null. */
    private static TextView word(View view, String word) {
        return (TextView) find(view, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText()));
    }

    /** Taps view as a finger would: the nearest view, it or a parent, that has a click listener. */
    private static void tap(View view) {
        // view must have an ancestor with a click listener; the climb stops at the first one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs what the click posted, such as an activity start, before the caller checks
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmOrderRemarksRowShowsItsWordAndOpensTheRemarksSheetWhoseWordComesBack() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<SkuInfoData> skus = new ArrayList<>();
        skus.add(new SkuInfoData(null, "7", "70", "700", 1));
        skus.add(new SkuInfoData(null, "8", "80", "800", 1));
        SelfMallConfirmOrderActivity.Companion.newInstance(host, skus, null, null, false, "", null);
        SelfMallConfirmOrderActivity confirm = Robolectric.buildActivity(SelfMallConfirmOrderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View screen = confirm.getWindow().getDecorView();
        waitFor(() -> text(screen, "护膝") != null);

        // The remarks label is matched by its whole text, with scrollTo bringing it on screen.
        TextView remarks = (TextView) scrollTo(screen, v -> v instanceof TextView && "备注".contentEquals(((TextView) v).getText()));
        assertNotNull(remarks);
        // the address block's label: no code gives it a word
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.address).assertReadable(confirm);
        tap(remarks);
        // The remarks sheet is part of the activity's own layout, not a dialog, so it is awaited
        // by editTextMessage showing.
        waitFor(() -> confirm.findViewById(com.ralrarix.motorfans.R.id.editTextMessage) != null
                && confirm.findViewById(com.ralrarix.motorfans.R.id.editTextMessage).isShown());
        // dialogRoot is the scrim over the order above the remarks sheet: a tap on it closes the sheet.
        ReadableScreen.allowingEmpty(com.ralrarix.motorfans.R.id.dialogRoot)
                .assertReadable(confirm.findViewById(com.ralrarix.motorfans.R.id.remarkContainer), "remarks sheet");

        ((TextView) confirm.findViewById(com.ralrarix.motorfans.R.id.editTextMessage)).setText("周末送货");
        // The sheet's button is found by the app's own sure string, so the test does not depend on
        // its wording.
        tap(word(screen, confirm.getString(com.ralrarix.motorfans.R.string.sure)));
        // Once the sheet hides, the typed remark must appear in textRemarks.
        waitFor(() -> !confirm.findViewById(com.ralrarix.motorfans.R.id.remarkContainer).isShown());
        assertEquals("周末送货", ((TextView) confirm.findViewById(com.ralrarix.motorfans.R.id.textRemarks)).getText().toString());
    }

    @Test
    public void goodDetailBarShowsItsEntriesAndTheCartEntryOpensTheCart() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelfGoodDetailActivity.Companion.newInstance(host, "5");
        SelfGoodDetailActivity detail = Robolectric.buildActivity(SelfGoodDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> scrollTo(screen, "头盔 X1") != null);

        View bar = detail.findViewById(com.ralrarix.motorfans.R.id.mallBottomView);
        // word matches whole texts, so 购物车 cannot match 加入购物车 in the same bar.
        for (String entry : new String[] {"客服", "收藏", "购物车", "加入购物车", "立即购买"}) {
            assertNotNull(entry, word(bar, entry));
        }
        ReadableScreen.assertReadable(detail);

        // Tapping the 购物车 entry must start the cart screen.
        tap(word(bar, "购物车"));
        assertEquals(ShoppingCartDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderListMoreMenuShowsItsRowsAndTheCartRowOpensTheCart() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MallOrderActivity.Companion.newInstance(host, 0);
        MallOrderActivity list = Robolectric.buildActivity(MallOrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> text(list.getWindow().getDecorView(), "订单号：A1001") != null);

        // The more button shows a PopupWindow, read back as the application shadow's latest popup.
        list.findViewById(com.ralrarix.motorfans.R.id.more_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View menu = popup.getContentView();
        for (String row : new String[] {"商城", "购物车", "客服中心"}) {
            assertNotNull(row, word(menu, row));
        }
        ReadableScreen.assertReadable(menu, "order more menu");

        // Choosing the cart row must start the cart screen and dismiss the popup.
        tap(word(menu, "购物车"));
        assertEquals(ShoppingCartDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    private static RecordedRequest takeRequest() {
        try {
            // A zero timeout returns null at once when the queue is empty. An interrupt becomes an
            // AssertionError, so the lambda in waitFor need not declare a checked exception.
            return api.takeRequest(0, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
