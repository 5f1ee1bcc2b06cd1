/*
 * Holds one vehicle's detail record as mapped by Gson from JSON, and carries it between Android
 * components as a Parcelable. The raw fields are mostly strings, so helper methods parse them into
 * numbers, log the error and fall back to 0 when parsing fails. Those numbers drive the display
 * builders: the three rank parsers feed rankTypeAndInfo, which feeds the rank tag in listTagInfo,
 * and buildSaleShopText plus getUsedCarStartPriceText supply the entries of getKingList. The
 * carList groups of trims are searched by several selectors, most of which look only at the first
 * group. The Parcel constructor and writeToParcel must move fields in exactly the same order.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.dialog.HaloCarFavSuccessDialog;
import com.ralrarix.motorfans.cars.vovh.MotorKingVO2;
import com.ralrarix.motorfans.common.utils.DoubleExtKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.modules.carbarn.CarType;
import com.ralrarix.motorfans.modules.carbarn.IDiscountNoticeStatus;
import com.ralrarix.motorfans.modules.carbarn.MotorEnergyTypeStr;
import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorTagBean;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarDetailEntity implements Parcelable {
    /**
     * Android finds this static CREATOR field through the Parcelable contract; createFromParcel
     * hands the parcel to the Parcel constructor, so all read logic lives there.
     */
    public static final Creator<CarDetailEntity> CREATOR = new Creator<CarDetailEntity>() {
        @Override
        public CarDetailEntity createFromParcel(Parcel in) {
            return new CarDetailEntity(in);
        }

        @Override
        public CarDetailEntity[] newArray(int size) {
            return new CarDetailEntity[size];
        }
    };
    @SerializedName("tradeCarId")
    public Integer tradeCarId;
    @SerializedName("aliasName")
    public String aliasName;
    @SerializedName("goodBatteryCapacity")
    public String goodBatteryCapacity;
    @SerializedName("goodConstantSpeedEndurance")
    public String goodConstantSpeedEndurance;
    @SerializedName("goodMotorMaxPower")
    public String goodMotorMaxPower;
    @SerializedName("highLightState")
    public String highLightState;
    @SerializedName("manualUrl")
    public String manualUrl;
    @SerializedName("mobileShopsNum")
    public int mobileShopsNum;
    @SerializedName("newCarTradeMinPrice")
    public String newCarTradeMinPrice;
    @SerializedName("newEnergyTypes")
    public String newEnergyTypes;
    @SerializedName("raisedCarPriceAvg")
    public String raisedCarPriceAvg;
    @SerializedName("refitNum")
    public int refitNum;
    @SerializedName("regionalPrice")
    public String regionalPrice;
    @SerializedName("remainNum")
    public Integer remainNum;
    @SerializedName("cityTrialRun")
    public Integer cityTrialRun;
    /**
     * The JSON key is "viewNum" while the field is viewCnt; intViewCnt parses it, and listTagInfo
     * adds a monthly-view tag only when that parsed value is positive.
     */
    @SerializedName("viewNum")
    public String viewCnt;
    @SerializedName("sellShopsNum")
    public String sellShopsNum;
    @SerializedName("goodPicThumbPng")
    public String goodPicThumbPng;
    @SerializedName("goodPicPng")
    public String goodPicPng;
    @SerializedName("goodName")
    public String goodName;
    @SerializedName("totalImgs")
    public int totalImgs;
    @SerializedName("brandInfo")
    public BrandInfo brandInfo;
    @SerializedName("goodId")
    public int goodId;
    @SerializedName("goodPic")
    public String goodPic;
    @SerializedName("goodPicThumb")
    public String goodPicThumb;
    /**
     * May be null after JSON mapping or after a parcel round trip, because readParcelable returns
     * null when a null was written.
     */
    @SerializedName("attr")
    @Nullable
    public MotorAttr attr;
    @SerializedName("goodPrice")
    public int goodPrice;
    /**
     * getSaleStatus maps codes 0 through 5 to labels; codes 1 and 2 are the ones hasAgency,
     * isSupportAskPrice and buildSaleShopText treat as able to show dealers.
     */
    @SerializedName("saleStatus")
    @MotorSaleStatus
    public int saleStatus;
    @SerializedName("videoNum")
    public int videoNum;
    @SerializedName("videoBookNum")
    public int videoBookNum;
    @SerializedName("newsNum")
    public int newsNum;
    @SerializedName("shopsNum")
    public int shopsNum;
    @SerializedName("cityShopsNum")
    public int cityShopsNum;
    @SerializedName("essayNum")
    public int essayNum;
    @SerializedName("goodsHoopNum")
    public int goodsHoopNum;
    @SerializedName("momentNum")
    public int momentNum;

    @SerializedName("cityName")
    public String cityName;
    @SerializedName("attrDesc")
    public String attrDesc;
    @SerializedName("maxPrice")
    public String maxPrice;
    @SerializedName("minPrice")
    public String minPrice;
    @SerializedName("discount")
    public String discount;
    @SerializedName("goodCylinder")
    public String goodCylinder;
    @SerializedName("goodAbs")
    public String goodAbs;
    @SerializedName("goodCoolDown")
    public String goodCoolDown;
    @SerializedName("goodVolume")
    public String goodVolume;
    @SerializedName("discountNotice")
    @IDiscountNoticeStatus
    public int discountNotice;
    public String score;
    @SerializedName("energyType")
    @MotorEnergyTypeStr
    public String energyType;
    @SerializedName("goodVoltage")
    public String goodVoltage;
    @SerializedName("goodBatteryType")
    public String goodBatteryType;
    @SerializedName("goodEndurance")
    public String goodEndurance;
    @SerializedName("secondHandNumber")
    public String secondHandNumber;
    @SerializedName("secondHandCarMinPrice")
    public String secondHandCarMinPrice;
    /**
     * The three rank strings are parsed by intGoodHotRank, intGoodGradeRank and
     * intGoodAskPriceRank; goodQueryRank is the one read as the ask-price rank.
     */
    @SerializedName("goodHotRank")
    public String goodHotRank;
    @SerializedName("goodGradeRank")
    public String goodGradeRank;
    @SerializedName("goodQueryRank")
    public String goodQueryRank;
    @SerializedName("totalNums")
    public String totalNums;
    @SerializedName("newCarThirdPartyLink")
    public String newCarThirdPartyLink;

    //是否存在全景图(==1存在)
    @SerializedName("generalView")
    private String generalView;
    //3d动图
    @SerializedName("threeDImg")
    @Nullable
    public String threeDImg;
    /**
     * isOverallImage needs more than one entry in either list, while getOverallImageList returns
     * the png list whenever it is non-empty and otherwise falls back to this one.
     */
    @SerializedName("generalViewImgs")
    @Nullable
    private List<String> generalViewImgs;
    @SerializedName("generalViewImgsPng")
    @Nullable
    private List<String> generalViewImgsPng;
    @SerializedName("trialRun")
    public String trialRun;
    /**
     * Each tag becomes a "usage" entry in listTagInfo, with the bean itself attached to the entry.
     */
    @SerializedName("tags")
    public List<MotorTagBean> tags;

    /**
     * Still carried through the parcel and parsed by intNewCarPreferential, so removing it means
     * changing both parcel methods in step.
     */
    @Deprecated
    @SerializedName("newCarPreferential")
    public String newCarPreferential;
    /**
     * 优惠券
     */
    @SerializedName("couponPrice")
    public String couponPrice;
    @SerializedName("newCarCouponSubsidy")
    public String newCarCouponSubsidy;
    @SerializedName("newCarTradeSubsidy")
    public String newCarTradeSubsidy;
    @SerializedName("minActivityPrice")
    public String minActivityPrice;
    @SerializedName("maxActivityPrice")
    public String maxActivityPrice;
    @SerializedName("secondHandCarMaxPrice")
    public String secondHandCarMaxPrice;
    @SerializedName("secondHandCarMinPriceId")
    public String secondHandCarMinPriceId;

    @SerializedName("exteriorImgCnt")
    public String exteriorImgCnt;

    @SerializedName("detailImgCnt")
    public String detailImgCnt;

    @SerializedName("postureImgCnt")
    public String postureImgCnt;
    @SerializedName("spaceImageNumber")
    public int spaceImageNumber;

    @SerializedName("introduceFlag")
    public int introduceFlag;

    @SerializedName("modifyNum")
    public int modifyNum;

    //发布车辆介绍状态 1可发布0不可发布
    @SerializedName("pubModifyGoodsStatus")
    public int pubModifyGoodsStatus;

    //发布改装状态 1可发布0不可发布
    @SerializedName("pubModifyPostureStatus")
    public int pubModifyPostureStatus;

    /**
     * Private and read only through isContainsModifyContent, which treats the exact string "1" as
     * true.
     */
    @SerializedName("modifyGoods")
    private String modifyGoods;

    @SerializedName("modifyPostureId")
    public String modifyPostureId;

    /**
     * listTagInfo picks one of these three type strings to match the winning rank and passes it to
     * CarType.Helper.transferName as the prefix of the rank label.
     */
    @SerializedName("hotGoodType")
    @Nullable
    @CarType
    public String hotGoodType;

    @SerializedName("gradeGoodType")
    @Nullable
    @CarType
    public String gradeGoodType;

    @SerializedName("queryGoodType")
    @Nullable
    @CarType
    public String queryGoodType;

    @SerializedName("usePreSellPrice")
    public int usePreSellPrice;

    /**
     * @param carDetail 传入的车型信息
     * @return Pair.create(rankType,rankValue);
     * rankType(0:热,1:询,2:评)
     */
    @CheckResult
    @Nullable
    public static Pair<Integer, Integer> rankTypeAndInfo(CarDetailEntity carDetail) {
        // Each parser returns 0 on a missing or non-numeric value, so a rank of 0 or below counts
        // as absent and is replaced by Integer.MAX_VALUE, letting it lose every comparison.
        Integer hotRankValue = carDetail.intGoodHotRank();
        Integer gradeRankValue = carDetail.intGoodGradeRank();
        Integer askPriceRankValue = carDetail.intGoodAskPriceRank();
        hotRankValue = hotRankValue > 0 ? hotRankValue : Integer.MAX_VALUE;
        askPriceRankValue = askPriceRankValue > 0 ? askPriceRankValue : Integer.MAX_VALUE;
        gradeRankValue = gradeRankValue > 0 ? gradeRankValue : Integer.MAX_VALUE;

        // The comparisons below are strict, so ties keep the earlier candidate: hot beats
        // ask-price, and whichever is current beats grade. For example, hot 5, ask 3, grade 3
        // gives (1, 3), while hot 2, ask 2, grade 7 gives (0, 2).
        int resultType/*hot:0,ask_price:1,grade:2*/ = 0;
        int resultValue = hotRankValue;

        if (hotRankValue > askPriceRankValue) {
            resultType = 1;
            resultValue = askPriceRankValue;
        }

        if (resultValue > gradeRankValue) {
            resultType = 2;
            resultValue = gradeRankValue;
        }

        // A result still equal to MAX_VALUE means all three ranks were absent, so no rank tag is
        // produced and the caller gets null.
        if (Integer.MAX_VALUE == resultValue) return null;
        return Pair.create(resultType, resultValue);
    }

    public CarDetailEntity() {
    }

    @NonNull
    public Integer intGoodGradeRank() {
        // Integer.valueOf throws NumberFormatException for a null string as well as for text like
        // "3.0", so both cases log the error and yield 0, which rankTypeAndInfo reads as no rank.
        try {
            return Integer.valueOf(this.goodGradeRank);
        } catch (NumberFormatException e) {
            L.e(e);
            return 0;
        }
    }

    @NonNull
    public Integer intGoodHotRank() {
        // Same parsing and 0 fallback as the grade rank, applied to goodHotRank.
        try {
            return Integer.valueOf(this.goodHotRank);
        } catch (NumberFormatException e) {
            L.e(e);
            return 0;
        }
    }

    @NonNull
    public Integer intGoodAskPriceRank() {
        // Reads goodQueryRank, the field that rankTypeAndInfo treats as rank type 1 (ask price).
        try {
            return Integer.valueOf(this.goodQueryRank);
        } catch (NumberFormatException e) {
            L.e(e);
            return 0;
        }
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value.
     */
    public CarDetailEntity(Parcel in) {
        sellShopsNum = in.readString();
        goodPicThumbPng = in.readString();
        goodPicPng = in.readString();
        goodName = in.readString();
        totalImgs = in.readInt();
        // The BrandInfo class loader lets the parcel rebuild the nested Parcelable; a null written
        // on the other side comes back as null.
        brandInfo = in.readParcelable(BrandInfo.class.getClassLoader());
        goodId = in.readInt();
        goodPic = in.readString();
        goodPicThumb = in.readString();
        attr = in.readParcelable(MotorAttr.class.getClassLoader());
        goodPrice = in.readInt();
        saleStatus = in.readInt();
        videoNum = in.readInt();
        videoBookNum = in.readInt();
        newsNum = in.readInt();
        shopsNum = in.readInt();
        cityShopsNum = in.readInt();
        essayNum = in.readInt();
        goodsHoopNum = in.readInt();
        momentNum = in.readInt();
        cityName = in.readString();
        attrDesc = in.readString();
        maxPrice = in.readString();
        minPrice = in.readString();
        discount = in.readString();
        goodCylinder = in.readString();
        goodAbs = in.readString();
        goodCoolDown = in.readString();
        goodVolume = in.readString();
        discountNotice = in.readInt();
        score = in.readString();
        energyType = in.readString();
        goodVoltage = in.readString();
        goodBatteryType = in.readString();
        goodEndurance = in.readString();
        secondHandNumber = in.readString();
        secondHandCarMinPrice = in.readString();
        goodHotRank = in.readString();
        goodGradeRank = in.readString();
        goodQueryRank = in.readString();
        totalNums = in.readString();
        newCarThirdPartyLink = in.readString();
        generalView = in.readString();
        threeDImg = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so the image
        // lists keep their nullability across the parcel.
        generalViewImgs = in.createStringArrayList();
        generalViewImgsPng = in.createStringArrayList();
        trialRun = in.readString();
        // Pairs with writeTypedList and rebuilds each element through MotorTagBean.CREATOR.
        tags = in.createTypedArrayList(MotorTagBean.CREATOR);
        newCarPreferential = in.readString();
        couponPrice = in.readString();
        newCarCouponSubsidy = in.readString();
        newCarTradeSubsidy = in.readString();
        minActivityPrice = in.readString();
        maxActivityPrice = in.readString();
        secondHandCarMaxPrice = in.readString();
        secondHandCarMinPriceId = in.readString();
        exteriorImgCnt = in.readString();
        detailImgCnt = in.readString();
        postureImgCnt = in.readString();
        spaceImageNumber = in.readInt();
        introduceFlag = in.readInt();
        modifyNum = in.readInt();
        pubModifyGoodsStatus = in.readInt();
        pubModifyPostureStatus = in.readInt();
        modifyPostureId = in.readString();
        // cityTrialRun is a nullable Integer, so a presence byte comes first: 0 means null and
        // nothing follows, any other value means an int follows.
        if (in.readByte() == 0) {
            cityTrialRun = null;
        } else {
            cityTrialRun = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields left out of this sequence, such as tradeCarId, aliasName, modifyGoods, imageVo,
     * carList and the three good-type strings, are not carried across a parcel and come back as
     * null or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sellShopsNum);
        dest.writeString(goodPicThumbPng);
        dest.writeString(goodPicPng);
        dest.writeString(goodName);
        dest.writeInt(totalImgs);
        dest.writeParcelable(brandInfo, flags);
        dest.writeInt(goodId);
        dest.writeString(goodPic);
        dest.writeString(goodPicThumb);
        dest.writeParcelable(attr, flags);
        dest.writeInt(goodPrice);
        dest.writeInt(saleStatus);
        dest.writeInt(videoNum);
        dest.writeInt(videoBookNum);
        dest.writeInt(newsNum);
        dest.writeInt(shopsNum);
        dest.writeInt(cityShopsNum);
        dest.writeInt(essayNum);
        dest.writeInt(goodsHoopNum);
        dest.writeInt(momentNum);
        dest.writeString(cityName);
        dest.writeString(attrDesc);
        dest.writeString(maxPrice);
        dest.writeString(minPrice);
        dest.writeString(discount);
        dest.writeString(goodCylinder);
        dest.writeString(goodAbs);
        dest.writeString(goodCoolDown);
        dest.writeString(goodVolume);
        dest.writeInt(discountNotice);
        dest.writeString(score);
        dest.writeString(energyType);
        dest.writeString(goodVoltage);
        dest.writeString(goodBatteryType);
        dest.writeString(goodEndurance);
        dest.writeString(secondHandNumber);
        dest.writeString(secondHandCarMinPrice);
        dest.writeString(goodHotRank);
        dest.writeString(goodGradeRank);
        dest.writeString(goodQueryRank);
        dest.writeString(totalNums);
        dest.writeString(newCarThirdPartyLink);
        dest.writeString(generalView);
        dest.writeString(threeDImg);
        dest.writeStringList(generalViewImgs);
        dest.writeStringList(generalViewImgsPng);
        dest.writeString(trialRun);
        dest.writeTypedList(tags);
        dest.writeString(newCarPreferential);
        dest.writeString(couponPrice);
        dest.writeString(newCarCouponSubsidy);
        dest.writeString(newCarTradeSubsidy);
        dest.writeString(minActivityPrice);
        dest.writeString(maxActivityPrice);
        dest.writeString(secondHandCarMaxPrice);
        dest.writeString(secondHandCarMinPriceId);
        dest.writeString(exteriorImgCnt);
        dest.writeString(detailImgCnt);
        dest.writeString(postureImgCnt);
        dest.writeInt(spaceImageNumber);
        dest.writeInt(introduceFlag);
        dest.writeInt(modifyNum);
        dest.writeInt(pubModifyGoodsStatus);
        dest.writeInt(pubModifyPostureStatus);
        dest.writeString(modifyPostureId);
        // Writes the presence byte that the Parcel constructor checks before reading cityTrialRun.
        if (cityTrialRun == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityTrialRun);
        }
    }

    /**
     * Returns an empty string rather than null when there is no brand, otherwise the numeric
     * brandId as text.
     */
    public String getBrandId() {
        return null != this.brandInfo ? String.valueOf(brandInfo.brandId) : "";
    }

    /**
     * With a brand, joins the brand name (passed through Utility.isNull), a space and goodName;
     * without one, returns goodName alone.
     */
    public String getMotorName() {
        return null == brandInfo ? goodName :
                TextUtils.concat(Utility.isNull(brandInfo.brandName), " ", goodName).toString();
    }

    /**
     * Like getMotorName, but appends the alias in parentheses when it is non-empty; brand "X",
     * name "Y" and alias "Z" give "X Y(Z)". Without a brand the alias is not shown at all.
     */
    public String getMotorWithAliasName() {
        if (null == brandInfo) return goodName;

        if (TextUtils.isEmpty(aliasName)) {
            return TextUtils.concat(Utility.isNull(brandInfo.brandName), " ", goodName).toString();
        } else {
            String aliasName_ = "(" + aliasName + ")";
            return TextUtils.concat(Utility.isNull(brandInfo.brandName), " ", goodName, aliasName_).toString();
        }
    }

    /**
     * Status 1 counts as having dealers whatever the shop counts are; status 2 needs a positive
     * city or national shop count; every other status returns false.
     */
    public boolean hasAgency() {
        return this.saleStatus == 1 ? true : this.saleStatus == 2 ? (this.cityShopsNum > 0 || this.shopsNum > 0) : false;
    }

    public String getGoodPicThumb() {
        return goodPicThumb;
    }

    public void setGoodPicThumb(String goodPicThumb) {
        this.goodPicThumb = goodPicThumb;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public int getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(int goodPrice) {
        this.goodPrice = goodPrice;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    @Nullable
    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(BrandInfo brandInfo) {
        this.brandInfo = brandInfo;
    }

    @Nullable
    public MotorAttr getAttr() {
        return attr;
    }

    public void setAttr(MotorAttr attr) {
        this.attr = attr;
    }

    /**
     * Parses through Double and then truncates, so "12999.9" becomes 12999; null or non-numeric
     * text is logged and gives 0.
     */
    public int intMinPrice() {
        try {
            return Double.valueOf(minPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    public int intMaxPrice() {
        try {
            return Double.valueOf(maxPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Equal raw strings produce a single price. Otherwise the min is shown only if it parses above
     * 0, the max likewise, and the dash appears only when both are shown; min "0" with max "15000"
     * gives just the formatted max. If nothing is appended, the "no quote" text is returned.
     */
    public String pointPrice() {
        StringBuilder builder = new StringBuilder();
        if (minPrice.equals(maxPrice)) {
            builder.append(Transformation.getPriceStr(minPrice));
        } else {
            if (intMinPrice() > 0) {
                builder.append(Transformation.getPriceStr(minPrice));
                if (intMaxPrice() > 0) {
                    builder.append("-");
                }
            }
            if (intMaxPrice() > 0) {
                builder.append(Transformation.getPriceStr(maxPrice));
            }
        }
        if (builder.length() == 0) {
            builder.append("暂无报价");
        }
        return builder.toString();
    }

    /**
     * Same Double-then-truncate parsing as intMinPrice, with a 0 fallback.
     */
    public int intDiscount() {
        try {
            return Double.valueOf(discount).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Parses viewCnt the same way; listTagInfo calls this twice, once for the check and once for
     * the label.
     */
    public int intViewCnt() {
        try {
            return Double.valueOf(viewCnt).intValue();
        } catch (Exception e) {
            L.e(e);
            return 0;
        }
    }

    @Deprecated
    public boolean isOnSale() {
        return saleStatus == 1;
    }

    /**
     * 是否支持询价
     */
    public boolean isSupportAskPrice() {
        // Unlike hasAgency, ask-price support depends on mobileShopsNum, and even status 1 needs
        // that count to be above 0.
        if (1 == saleStatus || 2 == saleStatus) {
            return mobileShopsNum > 0;
        }
        return false;
    }

    public String getSaleStatus() {
        // Maps codes 0 through 5 to fixed labels; any other code gives an empty string rather than
        // null.
        switch (saleStatus) {
            case 0:
                return "停售";
            case 1:
                return "在售";
            case 2:
                return "即将上市";
            case 3:
                return "大陆未引进";
            case 4:
                return "延期上市";
            case 5:
                return "未知";
            default:
                return "";
        }
    }

    //该方法返回null表示不显示
    @Nullable
    public String getShowSaleStatusStr() {
        // Statuses 1 and 5 return null so callers hide the label; every other status returns its
        // getSaleStatus text, which may be empty.
        return (1 == saleStatus || 5 == saleStatus) ? null : getSaleStatus();
    }

    public String getSmallGoodPic() {
        // Prefers the 300-size URL from imageVo when present and non-empty, otherwise falls back
        // to goodPic.
        if (imageVo != null && !TextUtils.isEmpty(imageVo.imgUrl300)) {
            return imageVo.imgUrl300;
        }
        return goodPic;
    }

    /**
     * Gson fills this from either "imageVo" or the alternate key "newImage".
     */
    @SerializedName(alternate = "newImage", value = "imageVo")
    public ImageEntity imageVo;

    public List<String> listAttrInfo() {
        List<String> values = new ArrayList<>();
        // energyType "2" selects the electric attributes (voltage, battery type, endurance); any
        // other value selects the engine attributes. Each value is added only when non-empty, in
        // the order written.
        if (TextUtils.equals(this.energyType, "2")) {
            //电动车需要处理
            if (!TextUtils.isEmpty(goodVoltage)) {
                values.add(goodVoltage);
            }
            if (!TextUtils.isEmpty(goodBatteryType)) {
                values.add(goodBatteryType);
            }
            if (!TextUtils.isEmpty(goodEndurance)) {
                values.add(goodEndurance);
            }
        } else {
            if (!TextUtils.isEmpty(goodVolume)) {
                values.add(goodVolume);
            }
            if (!TextUtils.isEmpty(goodAbs)) {
                // Only the exact value "有" adds the literal "ABS"; any other non-empty goodAbs
                // value adds nothing.
                if ("有".equals(goodAbs)) {
                    values.add("ABS");
                }
            }
            if (!TextUtils.isEmpty(goodCylinder)) {
                values.add(goodCylinder);
            }
            if (!TextUtils.isEmpty(goodCoolDown)) {
                values.add(goodCoolDown);
            }
        }
        return values;
    }

    public boolean isElectricBicycle() {
        // Matches only the exact string "1"; null or any other value gives false.
        return TextUtils.equals("1", newEnergyTypes);
    }

    /**
     * Returns a boxed Boolean that is never null, since TextUtils.equals yields a primitive.
     */
    public Boolean isHighLightState() {
        return TextUtils.equals("1", this.highLightState);
    }

    public int intUsedMotorPrice() {
        try {
            // Parses the second-hand minimum price through Double with truncation and a 0
            // fallback.
            return Double.valueOf(secondHandCarMinPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    public boolean hasUsedMotor() {
        // Counts as having used motorcycles only when secondHandNumber converts to a value above 0
        // through CommonUtil.toInt with default 0.
        int usedCarNum = CommonUtil.toInt(secondHandNumber, 0);
        return usedCarNum > 0;
    }

    public int getTotalImgs() {
        return this.totalImgs;
    }

    /**
     * Copies a subset of fields into a ContentBean tagged "car_detail"; the content text is the
     * brand name plus a space before goodName when a brand exists, and goodPrice goes into
     * contentDesc as text.
     */
    public ContentBean paras2ContentBean() {
        ContentBean contentBean = new ContentBean();
        contentBean.id = String.valueOf(goodId);
        contentBean.img = goodPic;
        contentBean.content = (brandInfo == null ? "" : brandInfo.brandName + " ") + goodName;
        contentBean.contentDesc = String.valueOf(goodPrice);
        contentBean.relationType = "car_detail";
        contentBean.score = score;
        contentBean.maxPrice = maxPrice;
        contentBean.minPrice = minPrice;
        contentBean.discount = discount;
        contentBean.gradeCount = totalNums;
        contentBean.minActivityPrice = minActivityPrice;
        contentBean.maxActivityPrice = maxActivityPrice;
        return contentBean;
    }

    public List<MotorTagItemVO2.Impl> listTagInfo() {
        // Builds tags in a fixed order: brand, then at most one rank tag, then one per
        // MotorTagBean, then monthly views.
        List<MotorTagItemVO2.Impl> list = new ArrayList<>();

        if (null != this.brandInfo) {
            list.add(new MotorTagItemVO2.Impl("brand",
                    brandInfo.brandName,
                    null, null));
        }
        Pair<Integer, Integer> rankInfo = rankTypeAndInfo(this);
        if (null != rankInfo) {
            int rankType = rankInfo.first;
            String rankSr = "", rankFlag = "";
            String type = "";
            // rankTypeAndInfo only returns types 0, 1 and 2, so one of these cases always sets the
            // type, label and flag.
            switch (rankType) {
                case 0:
                    type = hotGoodType;
                    rankSr = "人气";
                    rankFlag = "rank_popularity";
                    break;
                case 1:
                    type = queryGoodType;
                    rankSr = "询价";
                    rankFlag = "rank_ask_price";
                    break;
                case 2:
                    type = gradeGoodType;
                    rankSr = "口碑";
                    rankFlag = "rank_score";
                    break;
            }

            // The label joins the type name, the rank word, "榜NO." and the rank; a hot rank of 3
            // gives the hotGoodType name followed by "人气榜NO.3".
            String carTypeStr = CarType.Helper.transferName(type);
            list.add(new MotorTagItemVO2.Impl(rankFlag,
                    carTypeStr + rankSr + "榜NO." + rankInfo.second,
                    null,
                    null));
        }
        if (!Check.isListNullOrEmpty(tags)) {
            for (MotorTagBean bean : tags) {
                String tagName = bean.tagName;
                list.add(new MotorTagItemVO2.Impl("usage",
                        tagName,
                        null,
                        bean));
            }
        }
        // Views are shown through Transformation.getWanCount, and only when the parsed count is
        // positive.
        if (this.intViewCnt() > 0) {
            list.add(new MotorTagItemVO2.Impl("viewcnt",
                    "月浏览" + Transformation.getWanCount(this.intViewCnt()),
                    null,
                    null));
        }
        return list;
    }

    public CharSequence buildSaleShopText(String city) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF5924"));
        // Only statuses 1 and 2 can show dealers. City shops take precedence over national shops,
        // and when neither count is positive the plain fallback string is returned, not a
        // spannable.
        if (1 == saleStatus || 2 == saleStatus) {
            if (cityShopsNum > 0) {
                // The colour span covers only the digits, which start after the city text; city
                // "AB" with 12 shops spans offsets 2 to 4, leaving the trailing "家" uncoloured.
                String text = String.valueOf(cityShopsNum);
                builder.append(city)
                        .append(text)
                        .setSpan(span, city.length(), city.length() + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("家");
                return builder;
            } else if (shopsNum > 0) {
                // "全国" is two characters, so the span over the count starts at the fixed offset 2.
                String text = String.valueOf(shopsNum);
                builder.append("全国")
                        .append(text)
                        .setSpan(span, 2, 2 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("家");
                return builder;
            }
        }
        return "暂无经销商";
    }

    public CharSequence getUsedCarStartPriceText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF5924"));

        // An empty or non-positive second-hand price returns the plain fallback text; otherwise
        // the value shows as "¥" plus the integer, all coloured, followed by "起".
        int price = CommonUtil.toInt(secondHandCarMinPrice, 0);
        if (TextUtils.isEmpty(secondHandCarMinPrice) || price <= 0) {
            return "担保购车";
        }
        String text = "¥" + price;
        builder.append(text)
                .setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("起");
        return builder;
    }

    public CharSequence getUsedCarPriceText() {
        // Uses the same positive-price check as getUsedCarStartPriceText, but formats through
        // Transformation.getPriceStrWithSymbolNoSpace with an empty suffix and a 0.8f argument.
        int price = CommonUtil.toInt(secondHandCarMinPrice, 0);
        if (TextUtils.isEmpty(secondHandCarMinPrice) || price <= 0) {
            return "担保购车";
        }
        String suffix = "";
        return Transformation.getPriceStrWithSymbolNoSpace("" + price, suffix, 0.8f, false);
    }

    public int intMinActivityPrice() {
        // An empty string returns 0 without parsing; other text is parsed through Double and
        // truncated, with a 0 fallback.
        if (TextUtils.isEmpty(minActivityPrice)) {
            return 0;
        }
        try {
            return Double.valueOf(minActivityPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            return 0;
        }
    }

    public int intNewCarPreferential() {
        try {
            // The cast truncates toward zero, the same as intValue in the other parsers; failures
            // give 0.
            return (int) Double.parseDouble(newCarPreferential);
        } catch (Exception e) {
            L.e(e);
            return 0;
        }
    }

    public int intMaxActivityPrice() {
        // Mirrors intMinActivityPrice for the maximum activity price.
        if (TextUtils.isEmpty(maxActivityPrice)) {
            return 0;
        }
        try {
            return Double.valueOf(maxActivityPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            return 0;
        }
    }

    /**
     * 询价入口
     */
    public AskExtraConfig paras2AskExtraConfig() {
        // Only goodId and a fixed scene of 0 are set; every other config field keeps its default.
        AskExtraConfig config = new AskExtraConfig();
        config.goodId = String.valueOf(goodId);
        config.scene = 0;
        return config;
    }

    public HaloCarFavSuccessDialog.ExtraEntity toFavDialogExtraInfo() {
        // Prices pass through the int helpers, so unparseable values reach the dialog as 0; the
        // brand name is set only when brandInfo exists.
        HaloCarFavSuccessDialog.ExtraEntity sourceEntity = new HaloCarFavSuccessDialog.ExtraEntity();
        sourceEntity.setGoodId(goodId + "");
        sourceEntity.setGoodsCarName(goodName);
        sourceEntity.setMinPrice(intMinPrice());
        sourceEntity.setMaxPrice(intMaxPrice());
        sourceEntity.setMinActPrice(intMinActivityPrice());
        sourceEntity.setMaxActPrice(intMaxActivityPrice());
        sourceEntity.setCityShopsNum(cityShopsNum + "");
        if (null != brandInfo) {
            sourceEntity.setBrandName(brandInfo.brandName);
        }
        sourceEntity.setGoodPic(goodPic);
        return sourceEntity;
    }

    public String getGoodPicPng() {
        // Falls back to goodPic when the png URL is null or empty.
        if (TextUtils.isEmpty(goodPicPng)) {
            return getGoodPic();
        }
        return goodPicPng;
    }

    public boolean isSupportSellShop() {
        return intSellShopsNum() > 0;
    }

    /**
     * Integer.parseInt rejects decimals like "3.0" and null, and these failures return 0 without
     * logging, which makes isSupportSellShop false.
     */
    public int intSellShopsNum() {
        try {
            return Integer.parseInt(sellShopsNum);
        } catch (Exception e) {
        }
        return 0;
    }

    public List<MotorKingVO2.Impl> getKingList(String city) {
        // The record's own cityName takes precedence over the argument. String.replace removes
        // every "市" in the name, not only the trailing one, and names longer than two characters
        // are cut to two plus "*", so a four-character name "ABCD" becomes "AB*".
        city = TextUtils.isEmpty(cityName) ? city : cityName;
        if (city.endsWith("市")) {
            city = city.replace("市", "");
        }
        if (city.length() > 2) {
            city = city.substring(0, 2) + "*";
        }
        List<MotorKingVO2.Impl> kingList = new ArrayList<>();
        // The list always holds these four entries in this order, with their integer arguments
        // fixed here; only the first two carry computed text.
        kingList.add(new MotorKingVO2.Impl("二手摩托", getUsedCarStartPriceText(), 1));
        kingList.add(new MotorKingVO2.Impl("经销商", buildSaleShopText(city), 0));
        kingList.add(new MotorKingVO2.Impl("口碑", "", 7));
        kingList.add(new MotorKingVO2.Impl("摩友圈", "", 4));
        return kingList;
    }

    public boolean isTrialRun() {
        // True only for the exact string "1".
        return TextUtils.equals(this.trialRun, "1");
    }

    public boolean isContainsModifyContent() {
        return "1".equals(modifyGoods);
    }

    /**
     * 是否含有全景图
     */
    public boolean isOverallImage() {
        // Needs generalView equal to "1" and at least two images in either list; a single image or
        // a null list counts as no panorama.
        if ("1".equals(generalView)) {
            if (generalViewImgs != null && generalViewImgs.size() > 1) {
                return true;
            }
            if (generalViewImgsPng != null && generalViewImgsPng.size() > 1) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public List<String> getOverallImageList() {
        // Returns the png list when it has at least one entry, otherwise generalViewImgs, which
        // may itself be null or empty.
        if (generalViewImgsPng != null && generalViewImgsPng.size() > 0) {
            return generalViewImgsPng;
        } else {
            return generalViewImgs;
        }
    }

    @Nullable
    public List<String> getOverallImageListPng() {
        return generalViewImgsPng;
    }

    public CharSequence getUsedMoreCardDesc() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("二手车价 ");

        String sp1;
        // Prices are divided by 10000 and formatted to two places by
        // DoubleExtKt.decimalPointAccuracy, so 15000 becomes 1.5 before formatting; unparseable
        // text counts as 0.
        double price = CommonUtil.toDouble(secondHandCarMinPrice, 0);
        sp1 = DoubleExtKt.decimalPointAccuracy(price / 10000, 2);
        SpannableString priceStart = null;
        // The single-price case is chosen by comparing the raw min and max strings, not the parsed
        // values.
        if (TextUtils.equals(secondHandCarMinPrice, secondHandCarMaxPrice)) {
            priceStart = new SpannableString(sp1 + "万");
        } else {
            double priceMax = CommonUtil.toDouble(secondHandCarMaxPrice, 0);
            String sp = DoubleExtKt.decimalPointAccuracy(priceMax / 10000, 2);
            priceStart = new SpannableString(sp1 + " - " + sp + "万");
        }

        // The coloured span covers the whole price range including the "万" suffix.
        priceStart.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5924")), 0,
                priceStart.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(priceStart);

        builder.append(" ｜ 全国共 ");
        // secondHandNumber is shown as raw text with its own coloured span.
        SpannableString usedNum = new SpannableString(secondHandNumber);
        usedNum.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5924")), 0, usedNum.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(usedNum);

        builder.append(" 辆在售");
        return builder;
    }

    public Boolean pubModifyGoodsStatusBoo() {
        // Boxed result that is true only when the flag equals 1.
        return 1 == pubModifyGoodsStatus;
    }

    public Boolean pubModifyPostureStatusBoo() {
        return 1 == pubModifyPostureStatus;
    }

    @Nullable
    public CarModelInfoEntity firsAskPriceCarStyleEntity() {
        // Searches only the first group of carList and returns the first trim whose own
        // isSupportAskPrice is true, or null.
        if (!Check.isListNullOrEmpty(carList)) {
            List<CarModelInfoEntity> defList = carList.get(0).getCarInfoList();
            if (!Check.isListNullOrEmpty(defList)) {
                Iterator<CarModelInfoEntity> iterator = defList.iterator();
                while (iterator.hasNext()) {
                    CarModelInfoEntity next = iterator.next();
                    if (next.isSupportAskPrice()) {
                        return next;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public CarModelInfoEntity firstOnSaleCarStyleEntity() {
        // Same first-group search, matching saleStatus 1.
        if (!Check.isListNullOrEmpty(carList)) {
            List<CarModelInfoEntity> defList = carList.get(0).getCarInfoList();
            if (!Check.isListNullOrEmpty(defList)) {
                Iterator<CarModelInfoEntity> iterator = defList.iterator();
                while (iterator.hasNext()) {
                    CarModelInfoEntity next = iterator.next();
                    if (next.saleStatus == 1) {
                        return next;
                    }
                }
            }
        }
        return null;
    }

    //传入车型id时在全部车型中按id查找，否则取首组中第一个状态不为2、5的车型
    @Nullable
    public CarModelInfoEntity firstOrCurrentDealCarStyleEntity(String carType) {
        // The search by id is reached only when the first group is non-empty; it then walks every
        // group and compares carType with the carId converted to text, so "105" matches carId 105.
        if (!Check.isListNullOrEmpty(carList)) {
            List<CarModelInfoEntity> defList = carList.get(0).getCarInfoList();
            if (!Check.isListNullOrEmpty(defList)) {
                if (TextUtils.isEmpty(carType)) {
                    Iterator<CarModelInfoEntity> iterator = defList.iterator();
                    while (iterator.hasNext()) {
                        CarModelInfoEntity next = iterator.next();
                        // Without a carType, the first trim in the first group whose status is
                        // neither 2 nor 5 is chosen.
                        if (next.saleStatus != 5 && next.saleStatus != 2) {
                            return next;
                        }
                    }
                } else {
                    Iterator<CarModelListEntity> iterator_ = carList.iterator();
                    while (iterator_.hasNext()) {
                        CarModelListEntity listEntity = iterator_.next();
                        List<CarModelInfoEntity> list = listEntity.getCarInfoList();
                        Iterator<CarModelInfoEntity> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            CarModelInfoEntity next = iterator.next();
                            if (!TextUtils.isEmpty(carType) && carType.equals(String.valueOf(next.carId))) {
                                return next;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public String firstCarStyleGoodType() {
        // Returns an empty string rather than null when there is no first trim.
        CarModelInfoEntity firstCarStyleEntity = firstCarStyleEntity();
        if (null != firstCarStyleEntity) {
            return firstCarStyleEntity.goodType;
        }
        return "";
    }


    @Nullable
    public CarModelInfoEntity firstCarStyleEntity() {
        // The loop returns on its first step, so this is the first trim of the first group, or
        // null if carList or that group is empty.
        if (!Check.isListNullOrEmpty(carList)) {
            List<CarModelInfoEntity> defList = carList.get(0).getCarInfoList();
            if (!Check.isListNullOrEmpty(defList)) {
                Iterator<CarModelInfoEntity> iterator = defList.iterator();
                while (iterator.hasNext()) {
                    CarModelInfoEntity next = iterator.next();
                    return next;
                }
            }
        }
        return null;
    }

    @SerializedName("measuredInfoList")
    public List<CarportMeasuredEntity> measuredInfoList;
    /**
     * Groups of trims; most selectors here read only group 0, while listCarListIds and
     * getFirstSupportMeasuredCar walk every group.
     */
    @SerializedName("carList")
    public List<CarModelListEntity> carList;

    public ArrayList<Integer> listCarListIds() {
        // Collects carIds from every group, keeping first-seen order and dropping repeats; ids 3,
        // 5, 3 give [3, 5]. List.contains is a linear scan, so the cost grows with the square of
        // the trim count.
        ArrayList<Integer> ids = new ArrayList<>();
        Iterator<CarModelListEntity> iterator = carList.iterator();
        while (iterator.hasNext()) {
            CarModelListEntity customerEntity = iterator.next();
            Iterator<CarModelInfoEntity> iterator_ = customerEntity.getCarInfoList().iterator();
            while (iterator_.hasNext()) {
                MotorStyleModelEntity customerEntityInfoVo = iterator_.next();
                if (!ids.contains(customerEntityInfoVo.carId)) {
                    ids.add(customerEntityInfoVo.carId);
                }
            }
        }
        return ids;
    }

    @Nullable
    public CarModelInfoEntity getFirstSupportMeasuredCar(){
        // Walks every group, skipping empty ones, and returns the first trim whose
        // isSupportMeasured is true.
        if(Check.isListNullOrEmpty(carList)) return null;

        Iterator<CarModelListEntity> iterator = carList.iterator();
        while (iterator.hasNext()) {
            CarModelListEntity listEntity = iterator.next();
            List<CarModelInfoEntity> carModelInfoEntityList = listEntity.getCarInfoList();
            if(Check.isListNullOrEmpty(carModelInfoEntityList)) continue;
            Iterator<CarModelInfoEntity> iterator1 = carModelInfoEntityList.iterator();
            while (iterator1.hasNext()) {
                CarModelInfoEntity carModelInfoEntity = iterator1.next();
                if(carModelInfoEntity.isSupportMeasured()) return carModelInfoEntity;
            }
        }

        return null;
    }

    public double doubleRaisedCarPriceAvg() {
        // Empty text returns 0 directly; unparseable text is logged and also gives 0.
        if (TextUtils.isEmpty(raisedCarPriceAvg)) {
            return 0;
        }
        try {
            return Double.parseDouble(raisedCarPriceAvg);
        } catch (Exception e) {
            L.e(e);
        }
        return 0;
    }

    public String strCarListIds() {
        // Joins the de-duplicated ids with commas and no spaces, so [3, 5] becomes "3,5" and an
        // empty list becomes "".
        StringBuilder s = new StringBuilder();
        ArrayList<Integer> list = listCarListIds();

        Iterator<Integer> iterator = list.iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            if (s.length() == 0) {
                s.append(next);
            } else {
                s.append(",");
                s.append(next);
            }
        }

        return s.toString();
    }

    public MotorModelEntity convert2MotorModelEntity() {
        // Brand id and name stay unset when brandInfo is null; the price fields are copied as raw
        // strings without parsing.
        MotorModelEntity entity = new MotorModelEntity();
        if (brandInfo != null) {
            entity.brandId = String.valueOf(brandInfo.brandId);
            entity.brandName = brandInfo.brandName;
        }
        entity.minPrice = minPrice;
        entity.maxPrice = maxPrice;
        entity.goodName = goodName;
        entity.goodPic = goodPic;
        entity.goodId = goodId;
        return entity;
    }
}
