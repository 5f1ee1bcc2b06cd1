/*
 * Holds one ranking row whose fields Gson maps from JSON by the names in the annotations. Prices,
 * discount and rank change arrive as strings, and each int helper turns its string into a whole
 * number, giving 0 when the string is empty or cannot be parsed. getPriceStr passes the four
 * parsed prices to PriceUtil and prefixes the resulting range text with a yuan sign.
 * formatRankInfo returns an empty string here, and subclasses override it.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;
import com.ralrarix.motorfans.util.PriceUtil;

@SuppressWarnings("SpellCheckingInspection")
public class BaseRankingEntity {

    @SerializedName("brandId")
    public String brandId;

    @SerializedName("brandName")
    public String brandName;

    @SerializedName("discount")
    public String discount;

    @SerializedName("energyType")
    public String energyType;

    @SerializedName("goodId")
    public String goodId;

    @SerializedName("goodName")
    public String goodName;

    @SerializedName("goodPic")
    public String goodPic;

    @SerializedName("goodPrice")
    public String goodPrice;

    @SerializedName("goodsCarName")
    public String goodsCarName;

    @SerializedName("maxActivityPrice")
    public String maxActivityPrice;

    @SerializedName("maxPrice")
    public String maxPrice;

    @SerializedName("minActivityPrice")
    public String minActivityPrice;

    @SerializedName("minPrice")
    public String minPrice;

    @SerializedName("rankChange")
    public String rankChange;

    /**
     * Boxed, so it stays null when the JSON has no saleStatus, instead of defaulting to 0.
     */
    @SerializedName("saleStatus")
    public Integer saleStatus;


    public String getPriceStr() {
        // The order of the arguments matters: minimum activity price, maximum activity price,
        // minimum price, maximum price. Any of them may be 0 when its field is empty or
        // unparseable.
        PriceUtil.PriceResult result = PriceUtil.INSTANCE.calculatePriceRange(
                intMinActPrice(),
                intMaxActPrice(),
                intMinPrice(),
                intMaxPrice());
        // Returns null instead of a bare "¥" when PriceUtil produces no text, so callers can hide
        // the price.
        if (TextUtils.isEmpty(result.getPriceStr())) return null;
        return "¥" + result.getPriceStr();
    }

    /**
     * @return Int形式的折扣值
     */
    public Integer intDiscount() {
        // Parses through double and then casts, so decimals are truncated toward zero: "8.5" gives
        // 8 and "-1.7" gives -1. Values beyond the int range clamp to Integer.MAX_VALUE or
        // MIN_VALUE, by Java's narrowing rules.
        if (TextUtils.isEmpty(discount)) return 0;
        try {
            return (int) Double.parseDouble(discount);
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * @return Int形式的最大活动价
     */
    public Integer intMaxActPrice() {
        if (TextUtils.isEmpty(maxActivityPrice)) return 0;
        try {
            return (int) Double.parseDouble(maxActivityPrice);
        } catch (NumberFormatException e) {
            L.e(e);
            return 0;
        }
    }

    /**
     * @return Int形式的最大价格
     */
    public Integer intMaxPrice() {
        if (TextUtils.isEmpty(maxPrice)) return 0;
        try {

            return (int) Double.parseDouble(maxPrice);
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * @return Int形式的最小活动价
     */
    public Integer intMinActPrice() {
        if (TextUtils.isEmpty(minActivityPrice)) return 0;
        try {
            return (int) Double.parseDouble(minActivityPrice);
        } catch (NumberFormatException e) {
            L.e(e);
            return 0;
        }
    }

    /**
     * @return Int形式的最小价格
     */
    public Integer intMinPrice() {
        if (TextUtils.isEmpty(minPrice)) return 0;
        try {
            return (int) Double.parseDouble(minPrice);
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Unlike the price helpers, this has no empty check. A null string makes parseDouble throw
     * NullPointerException and an empty one throws NumberFormatException; both are caught by the
     * broad catch, which returns 0.
     */
    public Integer intRankChange() {
        try {
            return (int) Double.parseDouble(rankChange);
        } catch (Exception e) {
            L.e(e);
            return 0;
        }
    }

    /**
     * A primitive int, so it defaults to 0 when the JSON omits it. isSupportPreSellPrice is
     * therefore true only for the exact value 1.
     */
    @SerializedName("usePreSellPrice")
    public int usePreSellPrice;

    public boolean isSupportPreSellPrice() {
        return 1 == usePreSellPrice;
    }

    /**
     * Base rows render no rank info. PopularRankingEntity overrides this and hands itself to the
     * format object.
     */
    @NonNull
    public CharSequence formatRankInfo(@NonNull CarPortRankViewedItemVO2.RankInfoFormat format) {
        return "";
    }
}
