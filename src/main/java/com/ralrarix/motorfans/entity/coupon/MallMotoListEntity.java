package com.ralrarix.motorfans.entity.coupon;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A motor sold in the mall: saleMode "2" is a pre-sale, paid first with preSalePrice; prices are
 * yuan as text.
 */
public class MallMotoListEntity implements Serializable {
    private static final String SALE_MODE_PRE_SALE = "2";
    private static final String YUAN = "¥";

    public String id;
    public String goodsName;
    public String firstImg;
    public String saleMode;
    public String sellPrice;
    public String preSalePrice;

    public String getGoodsName() {
        return goodsName;
    }

    public String getFirstImg() {
        return firstImg;
    }

    public boolean showPreSale() {
        return SALE_MODE_PRE_SALE.equals(saleMode);
    }

    public String sellPriceStr() {
        return TextUtils.isEmpty(sellPrice) ? "" : YUAN + sellPrice;
    }

    public String preSalePriceStr() {
        return TextUtils.isEmpty(preSalePrice) ? "" : YUAN + preSalePrice;
    }
}
