package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.ImageEntity;

/**
 * A model on sale with a discount (the sale / new-car lists). A new-car offer (newCarType 1) is
 * shown by its style (carId, goodsCarName); a coupon offer by its goods (goodsId, goodsName).
 * subsidy and couponPrice are amounts in yuan as text.
 */
@Keep
public class SaleCarEntity extends BaseMotorInfoEntity {
    public int carId;
    public String goodsId;
    public String goodsName;
    public String goodsCarName;
    public String goodPrice;
    public String subsidy;
    public String couponPrice;
    public int remainNum;
    public int newCarType;
    public ImageEntity appImage;
    /** Lines the attribute tags take; the tag row shows while it is below 2. */
    public int lineCnt;
    /** The activity price range in yuan as text. */
    public String minActivityPrice;
    public String maxActivityPrice;

    public boolean isNewCarType() {
        return newCarType == 1;
    }

    /** The subsidy in whole yuan; 0 when missing or not a number. */
    public int intSubsidy() {
        return toInt(subsidy);
    }

    public int intMinActPrice() {
        return toInt(minActivityPrice);
    }

    public int intMaxActPrice() {
        return toInt(maxActivityPrice);
    }

    private static int toInt(String yuan) {
        if (TextUtils.isEmpty(yuan)) return 0;
        try {
            return (int) Double.parseDouble(yuan.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
