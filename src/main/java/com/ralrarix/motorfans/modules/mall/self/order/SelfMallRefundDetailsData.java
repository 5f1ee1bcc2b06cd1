/*
 * Refund details for one order item, filled by Gson from server JSON. Every field is a nullable
 * string except refundTime, which is a Long. Derived getters turn the raw values into display
 * text: prices are parsed as doubles and formatted through Utility.formatDouble2 with 2, falling
 * back to an empty string, and the style joins color and size. When refundStatus parses to 2 or 3,
 * both the apply amount and the refund amount show the sku total instead of their own fields.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.Utility;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelfMallRefundDetailsData {

    /**
     * refundAction	string	退款类型
     */
    @Nullable
    @SerializedName("refundAction")
    private String refundAction;

    /**
     * skuid	string	skuId
     */
    @Nullable
    @SerializedName("skuid")
    private String skuId;

    /**
     * applyPrice	string	申请金额
     */
    @Nullable
    @SerializedName("applyPrice")
    private String applyPrice;

    /**
     * refundPrice	string	退款金额
     */
    @Nullable
    @SerializedName("refundPrice")
    private String refundPrice;

    /**
     * refundEnergy	string	充能值
     */
    @Nullable
    @SerializedName("refundEnergy")
    private String refundEnergy;

    /**
     * refundStatus	string	售后状态
     */
    @Nullable
    @SerializedName("refundStatus")
    private String refundStatus;

    /**
     * Filled from the key refundReason and returned unchanged by getRefundReason. No derived
     * getter reads it.
     */
    @SerializedName("refundReason")
    @Nullable
    private String refundReason;

    /**
     * Raw text from refundTypeMsg, kept exactly as sent.
     */
    @SerializedName("refundTypeMsg")
    @Nullable
    private String refundTypeMsg;

    @SerializedName("auditRemark")
    @Nullable
    private String auditRemark;

    /**
     * Boxed Long, so a missing refundTime key stays null instead of becoming 0.
     */
    @SerializedName("refundTime")
    @Nullable
    private Long refundTime;

    @SerializedName("firstImg")
    @Nullable
    private String firstImg;

    @SerializedName("orderNum")
    @Nullable
    private String orderNum;
    /**
     * skuName	string	规格描述
     */
    @Nullable
    @SerializedName("skuName")
    private String skuName;

    /**
     *  skuColor	string	颜色描述
     */
    @Nullable
    @SerializedName("skuColor")
    private String skuColor;

    /**
     *  skuSize	string	尺码描述
     */
    @Nullable
    @SerializedName("skuSize")
    private String skuSize;

    /**
     * skuUnitPrice	string	sku 单价
     */
    @Nullable
    @SerializedName("skuUnitPrice")
    private String skuUnitPrice;

    /**
     * skuTotalPrice	string	sku 合计
     */
    @Nullable
    @SerializedName("skuTotalPrice")
    private String skuTotalPrice;

    /**
     * buyCount	string	购买数量
     */
    @Nullable
    @SerializedName("buyCount")
    private String buyCount;


    /**
     * Only stored and returned; no derived getter reads goodsId.
     */
    @Nullable
    @SerializedName("goodsId")
    private String goodsId;


    /**
     * Prefixes the raw count with x, so a buyCount of "2" gives "x2".
     */
    @NotNull
    public final String getCount() {
        return "x" + buyCount;
    }

    @NotNull
    public final String getSkuPrice() {
        Double price = skuUnitPrice != null ? StringsKt.toDoubleOrNull(skuUnitPrice) : null;
        String formatted = price != null ? Utility.formatDouble2(price.doubleValue(), 2) : null;
        return formatted == null ? "" : formatted;
    }

    /**
     * Same parse and format as getSkuPrice, applied to skuTotalPrice. It is also the source for
     * getApplyPrices and getRefundPrices when getRefundAction_2 is true.
     */
    @NotNull
    public final String getSkuTotalPrices() {
        Double price = skuTotalPrice != null ? StringsKt.toDoubleOrNull(skuTotalPrice) : null;
        String formatted = price != null ? Utility.formatDouble2(price.doubleValue(), 2) : null;
        return formatted == null ? "" : formatted;
    }

    /**
     * Joins color and size. "Red" and "XL" give "Red；XL", "Red" with a null or blank size gives
     * "Red", and a null color with "XL" gives "XL".
     */
    @NotNull
    public final String getStyle() {
        String style = null;
        if (skuColor != null) {
            String suffix = "";
            // separator only when both color and size are present
            if (!StringsKt.isBlank(skuColor) && skuSize != null && !StringsKt.isBlank(skuSize)) {
                suffix = "；";
            }
            // A blank color is still kept, so "  " and "XL" give "  XL" with no separator.
            style = skuColor + suffix;
        }
        // Null parts become empty strings, so when both are null the result is "".
        return (style == null ? "" : style) + (skuSize == null ? "" : skuSize);
    }

    /**
     * Starts at -1, so a null or non-numeric refundStatus returns false. Only the parsed values 2
     * and 3 return true: "3" and "03" are true, while "1" and "3x" are false.
     */
    public final boolean getRefundAction_2() {
        int status = -1;
        if (refundStatus != null) {
            Integer parsed = StringsKt.toIntOrNull(refundStatus);
            if (parsed != null) {
                status = parsed;
            }
        }
        return status == 3 || status == 2;
    }

    @NotNull
    public final String getApplyPrices() {
        // Status 2 or 3 replaces applyPrice with the sku total even when applyPrice is present.
        if (getRefundAction_2()) {
            return getSkuTotalPrices();
        }
        // Otherwise applyPrice is parsed and formatted the same way, and unparseable text gives
        // "".
        Double price = applyPrice != null ? StringsKt.toDoubleOrNull(applyPrice) : null;
        String formatted = price != null ? Utility.formatDouble2(price.doubleValue(), 2) : null;
        return formatted == null ? "" : formatted;
    }

    @NotNull
    public final String getRefundPrices() {
        // Same override as getApplyPrices, so for status 2 or 3 both amounts equal the sku total.
        if (getRefundAction_2()) {
            return getSkuTotalPrices();
        }
        Double price = refundPrice != null ? StringsKt.toDoubleOrNull(refundPrice) : null;
        String formatted = price != null ? Utility.formatDouble2(price.doubleValue(), 2) : null;
        return formatted == null ? "" : formatted;
    }


    /**
     * The accessors below return the stored values unparsed; the formatted forms come from the
     * derived getters above.
     */
    @Nullable
    public final String getRefundAction() {
        return refundAction;
    }

    @Nullable
    public final String getSkuid() {
        return skuId;
    }

    @Nullable
    public final String getApplyPrice() {
        return applyPrice;
    }

    @Nullable
    public final String getRefundPrice() {
        return refundPrice;
    }

    @Nullable
    public final String getRefundEnergy() {
        return refundEnergy;
    }

    @Nullable
    public final String getRefundStatus() {
        return refundStatus;
    }

    @Nullable
    public final String getRefundReason() {
        return refundReason;
    }

    @Nullable
    public final String getRefundTypeMsg() {
        return refundTypeMsg;
    }

    @Nullable
    public final String getAuditRemark() {
        return auditRemark;
    }

    @Nullable
    public final Long getRefundTime() {
        return refundTime;
    }

    @Nullable
    public final String getFirstImg() {
        return firstImg;
    }

    @Nullable
    public final String getOrderNum() {
        return orderNum;
    }

    @Nullable
    public final String getSkuName() {
        return skuName;
    }

    @Nullable
    public final String getSkuColor() {
        return skuColor;
    }

    @Nullable
    public final String getSkuSize() {
        return skuSize;
    }

    @Nullable
    public final String getSkuUnitPrice() {
        return skuUnitPrice;
    }

    @Nullable
    public final String getSkuTotalPrice() {
        return skuTotalPrice;
    }

    @Nullable
    public final String getBuyCount() {
        return buyCount;
    }

    @Nullable
    public final String getGoodsId() {
        return goodsId;
    }

    /**
     * Setters store values as given, with no checks. The derived getters parse on every call, so a
     * new value shows on the next read.
     */
    public final void setRefundAction(@Nullable String value) {
        refundAction = value;
    }

    /**
     * Writes the field bound to the JSON key skuid; this accessor pair uses the Skuid spelling.
     */
    public final void setSkuid(@Nullable String value) {
        skuId = value;
    }

    public final void setApplyPrice(@Nullable String value) {
        applyPrice = value;
    }

    public final void setRefundPrice(@Nullable String value) {
        refundPrice = value;
    }

    public final void setRefundEnergy(@Nullable String value) {
        refundEnergy = value;
    }

    public final void setRefundStatus(@Nullable String value) {
        refundStatus = value;
    }

    public final void setRefundReason(@Nullable String value) {
        refundReason = value;
    }

    public final void setRefundTypeMsg(@Nullable String value) {
        refundTypeMsg = value;
    }

    public final void setAuditRemark(@Nullable String value) {
        auditRemark = value;
    }

    public final void setRefundTime(@Nullable Long value) {
        refundTime = value;
    }

    public final void setFirstImg(@Nullable String value) {
        firstImg = value;
    }

    public final void setOrderNum(@Nullable String value) {
        orderNum = value;
    }

    public final void setSkuName(@Nullable String value) {
        skuName = value;
    }

    public final void setSkuColor(@Nullable String value) {
        skuColor = value;
    }

    public final void setSkuSize(@Nullable String value) {
        skuSize = value;
    }

    public final void setSkuUnitPrice(@Nullable String value) {
        skuUnitPrice = value;
    }

    public final void setSkuTotalPrice(@Nullable String value) {
        skuTotalPrice = value;
    }

    public final void setBuyCount(@Nullable String value) {
        buyCount = value;
    }


    public final void setGoodsId(@Nullable String value) {
        goodsId = value;
    }
}
