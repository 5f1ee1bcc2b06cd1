/*
 * Holds the shopping cart total summary that Gson fills from the JSON keys named in the
 * annotations. Every field is a nullable string except the usable-coupon entity. Plain getters and
 * setters expose the raw values. The helper methods parse totalDiscountPrice, goodsCount and
 * orgPrice with Kotlin's lenient parsers and fall back to zero when a value is null or not a
 * number. goodsCountStr builds the checkout label from the parsed count. Keep preserves the class
 * through code shrinking, so the fields Gson maps by reflection stay in place.
 */
package com.ralrarix.motorfans.modules.mall.shopping.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.coupon.CouponListEntity;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class ShoppingCartTotalResponse {

    /**
     * Prices and counts are kept as the raw JSON strings; only the helpers below turn three of
     * them into numbers.
     */
    @SerializedName("couponPrice")
    @Nullable
    private String couponPrice;

    @SerializedName("energyDiscountPrice")
    @Nullable
    private String energyDiscountPrice;

    @SerializedName("firstOrderReturnEnergyCnt")
    @Nullable
    private String firstOrderReturnEnergyCnt;

    @SerializedName("goodsCount")
    @Nullable
    private String goodsCount;

    @SerializedName("goodsReturnEnergyCount")
    @Nullable
    private String goodsReturnEnergyCount;

    @SerializedName("needPrice")
    @Nullable
    private String needPrice;

    @SerializedName("orgPrice")
    @Nullable
    private String orgPrice;

    @SerializedName("returnEnergyCount")
    @Nullable
    private String returnEnergyCount;

    @SerializedName("returnEnergyPrice")
    @Nullable
    private String returnEnergyPrice;

    /**
     * The JSON key ends in DTO while the field name does not; SerializedName is what links them,
     * so renaming the field leaves parsing intact.
     */
    @SerializedName("selfUsableCouponGoodsDTO")
    @Nullable
    private CouponListEntity selfUsableCouponGoods;

    @SerializedName("totalDiscountPrice")
    @Nullable
    private String totalDiscountPrice;

    @SerializedName("totalPrice")
    @Nullable
    private String totalPrice;

    @Nullable
    public final String getCouponPrice() {
        return this.couponPrice;
    }

    @Nullable
    public final String getEnergyDiscountPrice() {
        return this.energyDiscountPrice;
    }

    @Nullable
    public final String getFirstOrderReturnEnergyCnt() {
        return this.firstOrderReturnEnergyCnt;
    }

    @Nullable
    public final String getGoodsCount() {
        return this.goodsCount;
    }

    @Nullable
    public final String getGoodsReturnEnergyCount() {
        return this.goodsReturnEnergyCount;
    }

    @Nullable
    public final String getNeedPrice() {
        return this.needPrice;
    }

    @Nullable
    public final String getOrgPrice() {
        return this.orgPrice;
    }

    @Nullable
    public final String getReturnEnergyCount() {
        return this.returnEnergyCount;
    }

    @Nullable
    public final String getReturnEnergyPrice() {
        return this.returnEnergyPrice;
    }

    @Nullable
    public final CouponListEntity getSelfUsableCouponGoods() {
        return this.selfUsableCouponGoods;
    }

    @Nullable
    public final String getTotalDiscountPrice() {
        return this.totalDiscountPrice;
    }

    @Nullable
    public final String getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Setters just replace the stored text without validating it, so the parsing helpers see
     * exactly what was set.
     */
    public final void setCouponPrice(@Nullable String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public final void setEnergyDiscountPrice(@Nullable String energyDiscountPrice) {
        this.energyDiscountPrice = energyDiscountPrice;
    }

    public final void setFirstOrderReturnEnergyCnt(@Nullable String firstOrderReturnEnergyCnt) {
        this.firstOrderReturnEnergyCnt = firstOrderReturnEnergyCnt;
    }

    public final void setGoodsCount(@Nullable String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public final void setGoodsReturnEnergyCount(@Nullable String goodsReturnEnergyCount) {
        this.goodsReturnEnergyCount = goodsReturnEnergyCount;
    }

    public final void setNeedPrice(@Nullable String needPrice) {
        this.needPrice = needPrice;
    }

    public final void setOrgPrice(@Nullable String orgPrice) {
        this.orgPrice = orgPrice;
    }

    public final void setReturnEnergyCount(@Nullable String returnEnergyCount) {
        this.returnEnergyCount = returnEnergyCount;
    }

    public final void setReturnEnergyPrice(@Nullable String returnEnergyPrice) {
        this.returnEnergyPrice = returnEnergyPrice;
    }

    public final void setSelfUsableCouponGoods(@Nullable CouponListEntity selfUsableCouponGoods) {
        this.selfUsableCouponGoods = selfUsableCouponGoods;
    }

    public final void setTotalDiscountPrice(@Nullable String totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public final void setTotalPrice(@Nullable String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Parses totalDiscountPrice as a double. Null or non-numeric text gives 0.0, so "12.5" yields
     * 12.5 and "abc" yields 0.0.
     */
    public final double getDiscountPrice() {
        String text = this.totalDiscountPrice;
        Double value;
        return text != null && (value = StringsKt.toDoubleOrNull(text)) != null?value:0.0D;
    }

    /**
     * Parses goodsCount as an int and returns 0 when it is null or not a whole number. "3.0" and
     * values past the int range also give 0, because toIntOrNull rejects them.
     */
    public final int goodsCountInt() {
        String text = this.goodsCount;
        Integer value;
        return text != null && (value = StringsKt.toIntOrNull(text)) != null?value:0;
    }

    /**
     * Same lenient parse for orgPrice, defaulting to 0.0.
     */
    public final double orgPriceDou() {
        String text = this.orgPrice;
        Double value;
        return text != null && (value = StringsKt.toDoubleOrNull(text)) != null?value:0.0D;
    }

    @NotNull
    public final String getDiscountPriceStr() {
        // Formats the parsed double with String.valueOf, so a discount of "5" comes back as "5.0"
        // and a missing one as "0.0".
        return String.valueOf(getDiscountPrice());
    }

    @NotNull
    public final String goodsCountStr() {
       // Adds the count only when it parses to more than zero, and then prints the raw goodsCount
       // text rather than the parsed int. "3" gives 结算 (3), while null, "0" or "x" give just 结算.
       return goodsCountInt() > 0 ? "结算 (" + goodsCount + ")" : "结算";
    }

}
