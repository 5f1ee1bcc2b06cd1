/*
 * Holds one SKU as the server sends it. Gson fills mostly string fields, and the getters parse
 * them on demand into ints and doubles, treating unparseable values as zero, or build display
 * strings and pick drawables for the quantity buttons. Stock comes from the flash-sale surplus
 * whenever hasSecKill holds, otherwise from inventory. The upper purchase limit is computed once
 * by getMaxPurchaseData and cached. isSoldOut, getAddCounts and getMaxPurchaseInt combine these
 * stock and limit values.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.TimeUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DoubleExtKt;
import com.ralrarix.motorfans.common.utils.StringExtKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;
import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class SkuInfoEntity implements Serializable {

    @SerializedName("preSaleFlag")
    public String preSaleFlag;

    @SerializedName("serviceInfo")
    public String serviceInfo;

    @SerializedName("minSeckillPrice")
    public String minSecKillPrice;

    @SerializedName("seckillId")
    public String secKillId;

    //有关联商品才有值（跳转url）
    @SerializedName("linkUrl")
    @Nullable
    public String linkUrl;

    //返回正品保障的字段说明  1：是 其他：否
    private String returnGuarantee;

    @SerializedName("skuGoodsName")
    public String skuGoodsName;

    public String skuColor;
    //Size属性
    @SerializedName("skuSize")
    public String skuSize;
    @SerializedName("perLimit")
    private String perLimit;//每人限购
    @SerializedName("surplus")
    private String surplus;//限时抢购剩余可变
    @SerializedName("showDetailButton")
    public String showDetailButton;
    @SerializedName("buyCount")
    public Integer buyCount;
    @SerializedName("showApplyButton")
    public String showApplyButton;
    //除去前两个，多的属性，用；拼接起来
    public String propPath;//属性(红色；大号)


    //普通属性
    public String skuName;//"skuName": "黑色;M",
    private String inventory;
    private String giftFlag;
    @SerializedName("marketPrice")
    public String marketPrice;//市场价
    @SerializedName("skuUnitPrice")
    public String skuUnitPrice;//单价
    @SerializedName("energyDiscountPrice")
    private String energyDiscountPrice;//能量抵消 元

    public String price;
    public String realPrice;
    public String returnPrice;
    public String maxPurchase;
    public String minPurchase;

    public String goodsId;
    public String spuid;
    public String stardardSkuId;
    public String image;
    public String jdUrl;

    @SerializedName("preSaleDeliveryTimeMsg")
    public String preSaleDeliveryTimeMsg;
    @SerializedName("type")
    //标识商品类型    1:标准 商城商品 2：猎仑单品商品 3：BD商品 4：分享外链 5：虚拟商品
    @LiveCustomEntity.LiveMallSpuType
    private String type;
    @Nullable
    @MallItemEntity.SourceType
    public String sourceType;
    public String couponPrice;

    //虚拟商品
    @SerializedName("virtualGoodsDeductEnergy")
    public String virtualGoodsDeductEnergy;

    @SerializedName("specialOfficerEnergy")
    public String specialOfficerEnergy;


    //淘宝返现
    public String taobaoPrice;

    @SerializedName("id")
    public String id;

    //商品触发退货或退款时，已推给BD的退款金额(分)
    @SerializedName("refundPrice")
    public String refundPrice;

    //是否为退货
    @SerializedName("refundStatus")
    public String refundStatus;

    //退货提示
    @SerializedName("invalidReason")
    public String invalidReason;

    @SerializedName("inventoryMsg")
    public String inventoryMsg;

    // 返还能量数
    @SerializedName("returnEnergyCnt")
    public String returnEnergyCnt;

    //退货后推送贡献度（分）
    @SerializedName("skuRefundEnergy")
    public String skuRefundEnergy;
    @SerializedName("firstImg")
    public String firstImg;
    @SerializedName("firstImageInfo")
    public ImageInfo firstImageInfo;
    @SerializedName(value = "skuId", alternate = "skuid")
    public String skuId;

    @SerializedName("afterSaleList")
    public List<AfterSaleList> afterSaleList;

    @SerializedName("rotationImgInfo")
    @Nullable
    public List<ImageInfo> rotationImgInfo;

    @SerializedName("afterCouponPrice")
    public String afterCouponPrice;

    @SerializedName("countDown")
    public String countDown;

    @SerializedName("videoInfo")
    @Nullable
    public MallVideoInfo videoInfo;

    @SerializedName("skuColorWeight")
    @Nullable
    public String skuColorWeight;

    @SerializedName("skuSizeWeight")
    @Nullable
    public String skuSizeWeight;

    @SerializedName("giftList")
    @Nullable
    public List<FreeGift> giftList;

    // 单个sku的限购 最大限购 最小购
    public static final int MAX_PER_LIMIT = 0;
    public static final int MAX_TOTAL_LIMIT = 1;

    /**
     * Filled on the first getMaxPurchaseData call and never reset, so perLimit and maxPurchase
     * must be populated before that call. Being transient, it starts null again after
     * deserialization and is then recomputed.
     */
    @Nullable
    private transient Pair<Integer, Integer> maxPurchaseCache = null;

    @NonNull
    public Pair<Integer, Integer> getMaxPurchaseData() {
        // Non-numeric values count as 0, and 0 means that side sets no limit.
        if (maxPurchaseCache == null) {
            int perLimit = CommonUtil.toInt(this.perLimit, 0);
            int maxPurchase = CommonUtil.toInt(this.maxPurchase, 0);
            // Equal values resolve to maxPurchase with the total tag. When both are 0 the result
            // is (0, MAX_TOTAL_LIMIT), which getAddCounts treats as no cap.
            if (perLimit == maxPurchase) { // 相等
                maxPurchaseCache = Pair.create(maxPurchase, MAX_TOTAL_LIMIT);
            } else {
                // Otherwise the smaller non-zero value wins. perLimit 3 and maxPurchase 5 give (3,
                // MAX_PER_LIMIT); perLimit 0 and maxPurchase 5 give (5, MAX_TOTAL_LIMIT); perLimit
                // 8 and maxPurchase 5 give (5, MAX_TOTAL_LIMIT).
                if (perLimit == 0) {  // 两个取小值 如果有一个是0 返回maxPurchase
                    maxPurchaseCache = Pair.create(maxPurchase, MAX_TOTAL_LIMIT);
                } else if (maxPurchase == 0) {
                    maxPurchaseCache = Pair.create(perLimit, MAX_PER_LIMIT);
                } else if (perLimit < maxPurchase) {
                    maxPurchaseCache = Pair.create(perLimit, MAX_PER_LIMIT);
                } else {
                    maxPurchaseCache = Pair.create(maxPurchase, MAX_TOTAL_LIMIT);
                }

            }
        }
        return maxPurchaseCache;
    }

    @Keep
    public static class AfterSaleList implements Serializable {

        @SerializedName("afterSaleNum")
        public String afterSaleNum;

        @SerializedName("afterSaleName")
        public String afterSaleName;

        @SerializedName("applyTime")
        public Long applyTime;

        public String getApplyTime() {
            // Appends the "申请" suffix to the formatted applyTime.
            return TimeUtil.formatTimeStyle14(applyTime) + "申请";
        }
    }


    /**
     * 计算剩余库存
     */
    public int getInventoryInt() {
        // Because hasSecKill needs both a seckill id and a positive price, a sale without stock
        // data yields 0 here, so isSoldOut reports true.
        if (hasSecKill()) {//有秒杀库存，以秒杀库存为准
            return CommonUtil.toInt(surplus, 0);
        }
        return CommonUtil.toInt(inventory, 0);
    }

    /**
     * 几件就显示几件，不带“件”
     */
    public String getSkuCount() {
        return "x" + buyCount;
    }

    /**
     * 减号置灰还是显示
     *
     * @param bill 单个sku的购买数量
     */
    public int getReduceCount(int bill) {
        // With minPurchase missing (0), the minus button is disabled only once bill drops to 0 or
        // below.
        return bill <= getMinPurchaseInt() ? R.drawable.hm_mall_good_reduce_unenbale : R.drawable.hm_mall_good_reduce;
    }

    /**
     * 加好置灰还是显示
     *
     * @param bill 当前购买的件数
     */
    public int getAddCounts(int bill) {
        // Disabled when a non-zero limit is reached or when stock is reached. With inventory 2,
        // limit 0 and bill 2, the plus button is disabled by stock alone.
        return (getMaxPurchaseInt() != 0 && bill >= getMaxPurchaseInt()) || bill >= getInventoryInt() ? R.drawable.hm_mall_good_add_unenable : R.drawable.hm_mall_good_add;
    }

    /**
     * 触发退货的时候，支付的奖励费用
     */
    public String strReturnPrice() {
        try {
            // A missing or non-numeric returnPrice becomes 0.0 before formatting to two decimals;
            // the catch returns an empty string instead.
            return Utility.formatDouble(CommonUtil.toDouble(returnPrice, 0.0), 2);
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }

    /**
     * 成员变量的String实现
     */
    public String strRealPrice() {
        try {
            return Utility.formatDouble(CommonUtil.toDouble(realPrice, 0.0), 2);
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }

    /**
     * 触发退货的时候，支付的奖励费用
     */
    public double doubleReturnPrice() {
        try {
            return Double.parseDouble(returnPrice);
        } catch (Exception e) {
            L.e(e);
            return 0d;
        }
    }

    /**
     * 成员变量的String实现
     */
    public String floatTaoBaoPrice() {
        try {
            return Utility.formatDouble(CommonUtil.toDouble(taobaoPrice, 0.0), 2);
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }

    public String getPriceStr() {
        try {
            return Utility.formatDouble(CommonUtil.toDouble(price, 0.0), 2);
        } catch (Exception e) {
            L.e(e);
            // On failure this returns the raw price string, where the sibling formatters return an
            // empty string.
            return price;
        }
    }

    public double getPrice() {
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
            L.e(e);
            return 0d;
        }
    }


    public double getRealPriceDouble() {
        return CommonUtil.toDouble(realPrice, 0.0);
    }

    public double getRealPriceWithSecKillDouble() {
        // A valid flash sale replaces the regular real price, with the same condition
        // getInventoryInt uses.
        if (hasSecKill()) {
            return getSecKillPriceDouble();
        } else {
            return getRealPriceDouble();
        }
    }


    public String hintRealBPrice() {
        // Prefixes the formatted price with the yen/yuan sign U+00A5.
        return "\u00A5" + getPriceStr();
    }

    public int getMinPurchaseInt() {
        return CommonUtil.toInt(minPurchase, 0);
    }

    public int getMaxPurchaseInt() {
        // Reads the cached limit, so a result of 0 means no limit applies.
        return getMaxPurchaseData().first;
    }

    public String getSkuMarketPrice() {
        try {
            // Parses directly, so a null or malformed marketPrice falls into the catch and shows
            // "0".
            return Utility.formatDouble2(Double.parseDouble(marketPrice), 2);
        } catch (Exception e) {
            L.e(e);
            return "0";
        }
    }

    public String getSkuUnitPrice() {
        try {
            return Utility.formatDouble2(Double.parseDouble(skuUnitPrice), 2);
        } catch (Exception e) {
            L.e(e);
            return "0";
        }
    }


    public CharSequence getSkuUnitPriceString() {
        try {
            // Checks run in order: virtual goods show their energy cost, then gifts show a scaled
            // "赠品" label, and only then is skuUnitPrice parsed and shown with the "¥ " prefix.
            if (isVirtual()) {
                return virtualGoodsDeductEnergy + "能量";
            } else if (isGift()) {
                return StringExtKt.relativeSpan("赠品", 0.78f);
            }
            String s = Utility.formatDouble2(Double.parseDouble(skuUnitPrice), 2);
            return StringExtKt.floatValueScaleAfterPoint(s, "¥ ", 0.6f, true, true);
        } catch (Exception e) {
            L.e(e);
            return "0";
        }
    }

    public int getSkuColorWeightInt() {
        return CommonUtil.toInt(skuColorWeight, 0);
    }

    public int getSkuSizeWeightInt() {
        return CommonUtil.toInt(skuSizeWeight, 0);
    }

    public String getEnergyMoneyStr() {
        try {
            double energy = Double.parseDouble(energyDiscountPrice);
            // Zero or negative amounts produce no text, so the caller can hide the label when it
            // gets an empty string.
            if (energy > 0) {
                return "能量抵" + DoubleExtKt.decimalPointAccuracy(energy, 2) + "元";
            } else {
                return "";
            }
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }

    @Nullable
    public String getPropImage() {
        // Falls back to firstImg when image info is absent or its URL is empty. The result can
        // still be null if firstImg is null.
        String firstImgUrl = firstImageInfo == null ? "" : firstImageInfo.getImgUrl();
        if (firstImgUrl == null || firstImgUrl.isEmpty()) {
            firstImgUrl = firstImg;
        }
        return firstImgUrl;
    }

    public String getFirstImgStr() {
        // Uses the same fallback as getPropImage, with TextUtils.isEmpty as the emptiness test.
        return firstImageInfo == null || TextUtils.isEmpty(firstImageInfo.getImgUrl()) ? firstImg : firstImageInfo.getImgUrl();
    }

    public List<String> getPropNameList() {
        List<String> names = new ArrayList<>();
        // "黑色;M" splits into ["黑色", "M"]. That list comes from Arrays.asList and is fixed-size,
        // while the else branch returns a growable list; a null skuName gives [""].
        if (skuName != null && skuName.contains(";")) {
            names = Arrays.asList(skuName.split(";"));
        } else {
            names.add(skuName == null ? "" : skuName);
        }
        return names;
    }

    public boolean hasSecKill() {
        // Requires a non-empty seckill id and a seckill price above 0. Inventory, the price
        // getters and the seckill price all depend on this test.
        return !TextUtils.isEmpty(secKillId) && getSecKillPriceDouble() > 0;
    }

    public boolean isSoldOut() {
        // Sold out when stock is below 1 or below the minimum order. Inventory 2 with minPurchase
        // 3 counts as sold out.
        return getInventoryInt() < 1 || getInventoryInt() < getMinPurchaseInt();
    }

    public boolean isVirtual() {
        // Type "5" marks a virtual product in the type field's labelling, so the price is shown in
        // energy.
        return "5".equals(type);
    }

    public boolean isGift() {
        return "1".equals(giftFlag);
    }

    public double getSecKillPriceDouble() {
        return CommonUtil.toDouble(minSecKillPrice, 0.0);
    }

    public String getSecKillPriceStr() {
        return DoubleExtKt.decimalPointAccuracy(getSecKillPriceDouble(), 2);
    }

    public String couponPriceStr1() {
        double afterCoupon = CommonUtil.toDouble(afterCouponPrice, 0.0);
        // The first parse only gates the output: values at or below 0, or unparseable ones, yield
        // an empty string.
        return afterCoupon <= 0 ? "" : DoubleExtKt.decimalPointAccuracy(CommonUtil.toDouble(afterCouponPrice), 2);
    }

    public String getInvalidReason() {
        // The label is prepended even when invalidReason is null.
        return "不可购买原因：" + invalidReason;
    }

    public boolean hasReturnGuarantee() {
        return "1".equals(returnGuarantee);
    }

    public boolean isPreSaleFlag() {
        return TextUtils.equals(preSaleFlag, "1");
    }

    public String getStyle() {
        if (TextUtils.isEmpty(skuSize) && TextUtils.isEmpty(skuColor)) {
            return "";
        } else if (TextUtils.isEmpty(skuSize)) {
            return skuColor;
        } else if (TextUtils.isEmpty(skuColor)) {
            return skuSize;
        }
        // Joins color and size with a full-width "；", unlike the ASCII ";" that getPropNameList
        // splits on. If only one of the two is set, that value is returned alone.
        return skuColor + "；" + skuSize;
    }

}
