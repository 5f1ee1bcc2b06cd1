/*
 * Represents a mall product from JSON, with prices, coupon and energy amounts kept as strings and
 * converted on demand into numbers, formatted prices, label lists and styled text for display.
 * sourceType drives the platform checks and names; selfCouponPrice, selfFullPrice and
 * couponUseType feed the discount strings that getShowLabelList gathers. Parse failures are caught
 * and logged, giving 0 or an empty string in place of a value. The class also implements
 * CtrConvert2 so analytics handlers can receive the item, and builds click-tracking records
 * through convert2CtrBuilder.
 */
package com.ralrarix.motorfans.entity.mall;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert2;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers;
import com.ralrarix.motorfans.common.utils.StringExtKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.mall.annotation.MallPlatformType;
import com.ralrarix.motorfans.modules.mall.coupon.LabelType;
import com.zennerel.emotofine.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MallItemEntity implements Serializable, CtrConvert2 {

    /**
     * StringDef limits annotated strings to these five codes. The name helpers group TB with TM as
     * Taobao and JD with JDZY as JD.
     */
    @StringDef(value = {SourceType.TYPE_HALO, SourceType.TYPE_JD, SourceType.TYPE_TB, SourceType.TYPE_JDZY, SourceType.TYPE_TM})
    public @interface SourceType{
        String TYPE_TB = "0";  // 淘宝商
        String TYPE_TM = "1";  // 天猫商
        String TYPE_JD = "2";  // 京东商
        String TYPE_JDZY = "3";  //京东直营
        String TYPE_HALO="4"; // 自营
    }

    /**
     * 商品id
     */
    @SerializedName("id")
    public String id;

    /**
     * 商品名
     */
    @SerializedName("goodsName")
    public String goodsName;

    /**
     * 销售价
     */
    @SerializedName("sellPrice")
    public String sellPrice;

    /**
     * 拼购价（实际是：卷后价）
     */
    @SerializedName("discountsPrice")
    public String discountsPrice;


    /**
     * (去微信和商品链接用的id)
     */
    @SerializedName("esGoodsId")
    public String esGoodsId;

    /**
     * 拼购价（实际是：市场价）
     */
    @SerializedName("goodsPrice")
    public String goodsPrice;

    /**
     * 销量
     */
    @SerializedName("sellCount")
    public int sellCount;

    /**
     * 分享链接，带有文案，和链接
     */
    @SerializedName("context")
    public String context;

    /**
     * 券面额
     */
    @SerializedName("couponAmount")
    public String couponAmount;

    /**
     * 公里红包
     */
    @SerializedName("remitAmount")
    public String remitAmount;

    @SerializedName("favId")
    public String favId;

    /**
     * 平台类型 0:淘宝 1：天猫 2：京东 3:京东智营 4：自营
     */
    @SourceType
    @SerializedName("sourceType")
    public String sourceType;

    /**
     * 删除状态   1：删除   0：未删除
     */
    @SerializedName("deleteStatus")
    public Integer deleteStatus;

    /**
     * 第一张图片
     */
    @SerializedName("firstImage")
    public ImageInfo firstImage;

    /**
     * 商品上下架状态  0：上架  1：下架
     */
    @SerializedName("goodsStatus")
    public Integer goodsStatus;

    /**
     * 商品第一张图片的地址
     */
    @SerializedName("firstImg")
    public String firstImg;

    /**
     * 能量
     */
    @SerializedName("remitEnergy")
    public String remitEnergy;

    /**
     * hasSecKill needs this id non-empty together with a positive minSecKillPrice.
     */
    @Nullable
    @SerializedName("seckillId")
    public String secKillId;

    @Nullable
    @SerializedName("minSeckillPrice")
    public String minSecKillPrice;

    /** 免息期限 */
    @SerializedName("fqNum")
    public String fqNum;

    /**
     *  商品类型，2 摩托车
     */
    @Nullable
    @SerializedName("type")
    public String type;

    /**
     *  券使用类型，1：满减，2：每满减
     */
    @Nullable
    @SerializedName("couponUseType")
    public String couponUseType;

    /**
     * 商品可用选品,  SKU数量
     */
    @SerializedName("countSku")
    @Nullable
    public String countSku;

    /**
     * 券后
     */
    @SerializedName("afterCouponPrice")
    @Nullable
    public String afterCouponPrice;

    /**
     * 自营满减
     */
    @SerializedName("selfCouponPrice")
    @Nullable
    public String selfCouponPrice;

    /**
     * 自营满多少
     */
    @SerializedName("selfFullPrice")
    @Nullable
    public String selfFullPrice;

    /**
     * 展示自己的券存在
     */
    @SerializedName("selfCouponId")
    @Nullable
    public String selfCouponId;

    /**
     * When non-empty, getShowGoodName puts this text before the name as a colored tag. The two
     * color fields below default to red background and white text.
     */
    @SerializedName("tagName")
    public String tagName;
    @SerializedName("tagBackgroundColor")
    public String tagBackgroundColor;
    @SerializedName("tagFontColor")
    public String tagFontColor;

    @SerializedName("imgId")
    public String imgId;

    /**
     * Turned into an energy label only when it is positive and fewer than two labels are already
     * in the list.
     */
    @SerializedName("energyDiscountPrice")
    public String energyDiscountPrice;
    @SerializedName("detailTagImg")
    public String detailTagImg;
    @SerializedName("otherTagImg")
    public String otherTagImg;

    /** 自营 */
    public boolean isSelf(){
        // The constant is the receiver, so a null sourceType gives false instead of throwing.
        return SourceType.TYPE_HALO.equals(sourceType);
    }

    /**
     * 京东系商品
     */
    public boolean isJD(){
        return SourceType.TYPE_JD.equals(sourceType) || SourceType.TYPE_JDZY.equals(sourceType);
    }

    /**
     * 是否为摩托车商品
     */
    public boolean isMoto(){
        if(type == null){
            return false;
        }
        return "2".equals(type);
    }

    @NotNull
    @Override
    public CtrBuilder convertCtr() {
        // Returns a new builder with nothing set; convert2CtrBuilder is the method that fills in
        // ids, name and list position.
        return new CtrBuilder();
    }
    @Override
    public void convert(@NotNull CtrDataHandlers handlers) {
        try {
            // Hands this item to the handlers keyed by its class; any exception they raise is
            // logged and swallowed so the caller carries on.
            handlers.handle(MallItemEntity.class, this);
        } catch (Exception e) {
            L.e(e);
        }
    }

    public CtrBuilder convert2CtrBuilder(int location) {
        // Click-event record: fixed click time, event id, page id, reality type and tag, plus this
        // item's id, name, share context, sourceType and the caller's list position.
        return new CtrBuilder()
                .setClickTime("1")
                .setEventId("A_SC0430003401")
                .setPageId("P_SC0430")
                .setRealityId(this.id)
                .setRealityName(this.goodsName)
                .setRealityType("recommend_goods")
                .setContext(this.context)
                .setLocation(location)
                .setTag("热销商品")
                .setType(this.sourceType);

    }

    /**
     * 自营商品券后金额
     */
    public Double getCouponAfterPrice() {
        return CommonUtil.toDouble(afterCouponPrice, 0d);
    }

    /** 自营商品券后价格 */
    public String strCouponAfterPrice(){
        try {
            // Checked first so a missing price gives "" rather than a formatted zero.
            if (TextUtils.isEmpty(afterCouponPrice)) {
                return "";
            }
            return Utility.formatDouble((getCouponAfterPrice()), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    /** 券后价展示 */
    public CharSequence getCouponAfterShow(){
        // Hands the formatted after-coupon price, the "券后 ¥" prefix and factor 0.6875f to
        // floatValueScaleAfterPoint; without a price the text passed is "".
        return StringExtKt.floatValueScaleAfterPoint(strCouponAfterPrice(), "券后 ¥", 0.6875f, true, true);
    }


    /**
     * 获取 折扣价
     */
    public String strDiscountsPrice(){
        try {
            if (TextUtils.isEmpty(discountsPrice)) {
                return "";
            }
            return Utility.formatDouble((CommonUtil.toDouble(discountsPrice, 0d)), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    /**
     * 自营满减
     */
    public String strSelfCouponPrice(){
        try {
            if (TextUtils.isEmpty(selfCouponPrice)) {
                return "";
            }
            return Utility.formatDouble((CommonUtil.toDouble(selfCouponPrice, 0d)), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    /**
     * 自营满多少
     */
    public String strSelfFullPrice(){
        try {
            if (TextUtils.isEmpty(selfFullPrice)) {
                return "";
            }
            return Utility.formatDouble((CommonUtil.toDouble(selfFullPrice, 0d)), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    public int intCouponAmount(){
        // A null or empty amount returns 0 without attempting a parse.
        if(TextUtils.isEmpty(couponAmount)){
            return 0;
        }

        int result = 0;
        try{
            double decResult = 0;
            decResult = Double.valueOf(couponAmount);
            // The cast truncates toward zero, so "19.9" becomes 19.
            result = (int)decResult;
        }catch (Exception e){
            L.e(e);
        }
        return result;
    }

    public String strRemitAmount(){
        // A missing or non-numeric remitAmount keeps the default "0".
        String result = "0";
        try{
            double intRemitAmount = Double.parseDouble(remitAmount);
            result = Utility.formatDouble(intRemitAmount, 2);
        }catch (Exception e){
            L.e(e);
        }
        return result;
    }

    public int intRemitAmount() {
        int result = 0;
        try {
            // Rounds up, so "2.1" gives 3, whereas intRemitEnergy truncates.
            result = TextUtils.isEmpty(remitAmount) ? 0 : (int) Math.ceil(Double.parseDouble(remitAmount));
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }

    public int intRemitEnergy() {
        int result = 0;
        try {
            // intValue truncates, so "1500.9" gives 1500.
            result = TextUtils.isEmpty(remitEnergy) ? 0 : Double.valueOf(remitEnergy).intValue();
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }

    /**
     * 获取优惠券标签文本
     */
    public List<LabelType> getShowLabelList() {
        // Labels go in the order installments, coupon, energy. The energy label needs fewer than
        // two earlier entries, so the list never exceeds two; for example fqNum "12" adds
        // "免息分期｜12期" first.
        List<LabelType> list = new ArrayList<>();
        String fullDiscountStr = getMainItemFullDiscountStr();
        if (!TextUtils.isEmpty(fqNum)) {
                list.add(LabelType.Companion.createFenQi("免息分期｜" + fqNum + "期"));
        }
        // The coupon label is added only for a logged-in user, read from IUserInfoHolder.userInfo.
        if (!TextUtils.isEmpty(fullDiscountStr) && IUserInfoHolder.userInfo.hasLogin()) {
            list.add(LabelType.Companion.createCoupon(fullDiscountStr));
        }
        if (!TextUtils.isEmpty(energyDiscountPrice) && CommonUtil.toDouble(energyDiscountPrice) > 0 && list.size() < 2) {
            list.add(LabelType.Companion.createEnergy(("能量抵" + energyDiscountPrice + "元")));
        }
        return list;
    }

    @ColorInt
    private int getTagColor() {
        // A missing color returns white at once; an unparseable one makes Color.parseColor throw,
        // which is ignored without logging, and also returns white.
        if (TextUtils.isEmpty(tagFontColor)) {
            return Color.WHITE;
        }
        try {
            return Color.parseColor(tagFontColor);
        } catch (Exception e) {
        }
        return Color.WHITE;
    }

    @ColorInt
    private int getTagBgColor() {
        // Same fallback scheme as the text color, but red.
        if (TextUtils.isEmpty(tagBackgroundColor)) {
            return Color.RED;
        }
        try {
            return Color.parseColor(tagBackgroundColor);
        } catch (Exception e) {
        }
        return Color.RED;
    }

    public CharSequence getShowGoodName() {
        // An empty name returns a single space, and any tag is dropped with it.
        if (TextUtils.isEmpty(goodsName)) {
            return " ";
        }
        if (TextUtils.isEmpty(tagName)) {
            return goodsName;
        }
        // The span is set while the builder holds only tagName; with an exclusive end, the space
        // and name appended afterwards stay outside the tag styling.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tagName);
        stringBuilder.setSpan(new MallTagSpan(getTagBgColor(), getTagColor(), UiViewBindingKt.getDp(2), UiViewBindingKt.getDp(2), 0.8f),
                0,
                stringBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(" ").append(goodsName);
        return stringBuilder;
    }

    /**
     * Type "1" gives "满X减Y", type "2" gives "每满X减Y", and a zero threshold gives "立减Y" for either
     * type. For example, type "2" with selfFullPrice "100" and selfCouponPrice "10" yields "每满",
     * the formatted 100, "减", then the formatted 10. Null or other types give "".
     */
    public String getMainItemFullDiscountStr() {
        if (couponUseType == null) {
            return "";
        }
        switch (couponUseType) {
            case "1":
                // Without a positive discount there is no label, whatever the threshold.
                if (douFullDiscount() <= 0) {
                    return "";
                }
                if (douSelfFullPrice() <= 0) {
                    return "立减" + strSelfCouponPrice();
                }
                return "满" + strSelfFullPrice() + "减" + strSelfCouponPrice();
            case "2":
                if (douFullDiscount() <= 0) {
                    return "";
                }
                if (douSelfFullPrice() <= 0) {
                    return "立减" + strSelfCouponPrice();
                }
                return "每满" + strSelfFullPrice() + "减" + strSelfCouponPrice();
            default:
                return "";
        }
    }

    /**
     * 自营 企业购  满减后额度
     */
    public double douFullDiscount() {
        // An empty value returns 0 without logging; only a parse failure is logged.
        if (TextUtils.isEmpty(selfCouponPrice)) {
            return 0d;
        }
        try {
            return Double.parseDouble(selfCouponPrice);
        } catch (Exception e) {
            L.e(e);
            return 0d;
        }
    }

    /**
     * 自营 企业购  需要满多少后减
     */
    public double douSelfFullPrice() {
        // Same rules as douFullDiscount: empty gives 0 silently, bad text is logged and gives 0.
        if (TextUtils.isEmpty(selfFullPrice)) {
            return 0d;
        }
        try {
            return Double.parseDouble(selfFullPrice);
        } catch (Exception e) {
            L.e(e);
            return 0d;
        }
    }

    /**
     * 自营 企业购 满多少后减多少字符串
     */
    public String getFullDiscountStr() {
        // Unlike getMainItemFullDiscountStr this ignores couponUseType and says "无门槛减" when there
        // is no threshold.
        if (douFullDiscount() <= 0) {
            return "";
        }
        if (douSelfFullPrice() <= 0) {
            return "无门槛减" + strSelfCouponPrice();
        }
        return "满" + strSelfFullPrice() + "减" + strSelfCouponPrice();
    }

    /**
     * Maps ranks 0, 1 and 2 to red, orange and yellow drawables; every other value, negatives
     * included, gets gray.
     */
    public int tagImg(int remitCoin) {
        switch (remitCoin) {
            case 0:
                return R.drawable.app_tag_red;
            case 1:
                return R.drawable.app_tag_orange;
            case 2:
                return R.drawable.app_tag_yellow;
            default:
                return R.drawable.app_tag_gray;
        }
    }

    /**
     * 能量换算值：能量除以1000，保留1位小数
     */
    public String getRemitEnergyConversionValue() {

        try {
            // The energy is truncated before dividing: "2500.9" gives 2500, then 2500 / 1000d =
            // 2.5, formatted with one decimal.
            return Utility.formatDouble(intRemitEnergy() / 1000d, 1);
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }

    /**
     * 是否有秒杀
     */
    public boolean hasSecKill(){
        // Both conditions are required, so an id with a zero or missing price shows no seckill.
        return !TextUtils.isEmpty(secKillId) && getSecKillPrice() > 0d;
    }

    public Double getSecKillPrice(){
        return CommonUtil.toDouble(minSecKillPrice, 0d);
    }

    public String strSecKillPrice(){
        try {
            if (TextUtils.isEmpty(minSecKillPrice)) {
                return "";
            }
            return Utility.formatDouble((getSecKillPrice()), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    public CharSequence getSecKillShow(){
        // With a seckill, the seckill price gets the "秒杀 ¥" prefix; otherwise the discount price
        // gets a bare "¥". Both use the same 0.6875f factor.
        if (hasSecKill()){
            return StringExtKt.floatValueScaleAfterPoint(strSecKillPrice(), "秒杀 ¥", 0.6875f, true, true);
        }else {
            return StringExtKt.floatValueScaleAfterPoint(strDiscountsPrice(), "¥", 0.6875f, true, true);
        }
    }

    /**
     * 是否已上架
     */
    public boolean isOnShelves(){
        // True only when both the shelf code and the delete code are 0.
        return goodsStatus == 0 && deleteStatus == 0;
    }

    /**
     * 平台名称
     */
    public String SourceTypeStr(){
        // Taobao and Tmall share one label, as do JD and JD self-run; unknown codes give "".
        switch (sourceType){
            case SourceType.TYPE_TB:
            case SourceType.TYPE_TM:
                return "淘宝";
            case SourceType.TYPE_JD:
            case SourceType.TYPE_JDZY:
                return "京东";
            case SourceType.TYPE_HALO:
                return "自营";
            default:
                return "";
        }
    }

    /**
     * 淘宝=1 京东=2 其他=3
     */
    public @MallPlatformType String getPlatformType(){
        // Any code outside the four Taobao and JD codes, including self-run "4", maps to "3".
        switch (sourceType){
            case SourceType.TYPE_TB:
            case SourceType.TYPE_TM:
                return "1";
            case SourceType.TYPE_JD:
            case SourceType.TYPE_JDZY:
                return "2";
            default:
                return "3";
        }
    }

    /**
     * 减掉多余的小数点
     */
    public String getSellPrice(){
        try{
            // Parsing as float and casting drops the decimals, so "199.90" becomes "199"; if
            // parsing fails, the raw sellPrice is returned unchanged.
            return String.valueOf((int) Float.parseFloat(sellPrice));
        }catch (Exception e){
            L.e(e);
        }
        return sellPrice;
    }
}
