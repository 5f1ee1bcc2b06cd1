/*
 * Parses goods-detail JSON as the server sends it into GoodDetailBean with Gson, sets the SKU
 * price from its default, and checks the price texts the bean formats for a presale with no
 * presale price and for a zero after-coupon price.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goods detail's price texts, from the detail as the server sends it. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailBeanTest {

    /**
     * Returns a bean ready for the price getters, since they read the SKU price set below.
     */
    private static GoodDetailBean good(String json) {
        GoodDetailBean good = new Gson().fromJson(json, GoodDetailBean.class);
        // as SelfGoodDetailPresenter does before the SKUs are known
        good.setSkuPrice(good.defSkuPrice());
        return good;
    }

    @Test
    public void aPresaleWithNoPresalePriceYetShowsZero() {
        // preSalePrice is an empty string, not a number.
        GoodDetailBean good = good("{\"id\":\"5\",\"sourceType\":\"4\",\"type\":\"2\",\"saleMode\":\"2\",\"sellPrice\":\"12999\",\"preSalePrice\":\"\"}");

        assertEquals("\u00a50", good.strPreSalePrice(0.5f, true).toString());
    }

    @Test
    public void aZeroPriceAfterCouponIsNotShownAndThePriceIs() {
        // afterCouponPrice is "0", while the selling price is 299.
        GoodDetailBean good = good("{\"id\":\"5\",\"sourceType\":\"4\",\"type\":\"1\",\"sellPrice\":\"299\",\"afterCouponPrice\":\"0\"}");

        assertFalse("the zero after-coupon price is shown", good.isShowCouponPrice());
        // With the coupon price hidden, the coupon price text falls back to the selling price,
        // "¥299".
        assertEquals("\u00a5299", good.couponPriceStr().toString());
    }
}
