/*
 * Holds one motorcycle style as Gson loads it: style-only fields sit on top of the inherited model
 * fields, and methods turn that data into display text and into the objects other screens take.
 * Most numbers arrive as strings. The int and double helpers parse them and fall back to 0 (1 for
 * the energy type) on failure, and the price, coupon and label methods build on those helpers.
 * Transient fields are skipped by both Java serialization and Gson's default settings, so they
 * start empty after loading and are filled through their setters. The getKing* methods give
 * value-and-caption pairs, and getKingList builds four fixed entries.
 */
package com.ralrarix.motorfans.entity.car;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.forum.bean.ZoneRelatedByShortTopicBean;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.dialog.HaloCarFavSuccessDialog;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.cars.vovh.CarModelItemVO2;
import com.ralrarix.motorfans.cars.vovh.MotorKingVO2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 车款信息
 */
@Keep
public class CarModelInfoEntity extends MotorStyleModelEntity implements CarModelItemVO2, Serializable,Cloneable {

    /* 以下为车款实体专有字段 */
    @SerializedName("carList")
    public List<CarModelListEntity> carList;

    // 1 表示已提交全景图
    @SerializedName("generalView")
    private String generalView;
    /**
     * Panorama images. isOverallImage needs more than one entry here or in the PNG list, and
     * getOverallImageList uses this list only when the PNG list is null or empty.
     */
    @SerializedName("generalViewImgs")
    public @Nullable List<String> generalViewImgs;

    /**
     * PNG panorama images, which getOverallImageList prefers whenever this list has at least one
     * entry.
     */
    @Nullable
    @SerializedName("generalViewImgsPng")
    public List<String> generalViewImgsPng;

    @SerializedName("imgList")
    public List<BigImageVO2Impl> imgList;
    @SerializedName("threeDImg")
    public String threeDImg;
    @SerializedName("bucketVolume")
    public String bucketVolume;
    /**
     * City shop count. Together with saleStatus it decides isSupportAskPrice and the status-2 case
     * of firstOnSaleCarStyleEntity.
     */
    @SerializedName("cityShopsNum")
    public int cityShopsNum;

    //是否新国标，"1"为是
    @SerializedName("newNationalStandard")
    public String newNationalStandard;

    /**最大功率*/
    @SerializedName("goodMotorMaxPower")
    public String goodMotorMaxPower;
    /**最高车速*/
    @SerializedName("goodMaxSpeed")
    public String goodMaxSpeed;

    /**座垫高*/
    @SerializedName("goodSaddleHigh")
    public String goodSaddleHigh;

    /**
     * "1"为高精度车款，可以显示高精度标签
     */
    @SerializedName("highLightState")
    public String highLightState;

    // 补贴
    @SerializedName("subsidy")
    public String subsidy;
    // 购车返现
    @SerializedName("counp")
    public String counp;

    @SerializedName("detailImgCnt")
    public String detailImgCnt;

    @SerializedName("exteriorImgCnt")
    public String exteriorImgCnt;

    @SerializedName("pedalArea")
    public String pedalArea;

    @SerializedName("spaceImageNumber")
    public int spaceImageNumber;
    @SerializedName("postureImgCnt")
    public String postureImgCnt;

    //二手车产品id
    @SerializedName("secondHandCarMinPriceId")
    public String secondHandCarMinPriceId;
    //曝光点击率
    @SerializedName("clickShowRate")
    public String clickShowRate;
    //车款询价率
    @SerializedName("inquiredRate")
    public String inquiredRate;

    @SerializedName("modifyPostureId")
    public String modifyPostureId;
    /**
     * Only the value 1 makes pubModifyPostureStatusBoo true; pubModifyGoodsStatus below follows
     * the same rule in pubModifyGoodsStatusBoo.
     */
    @SerializedName("pubModifyPostureStatus")
    public int pubModifyPostureStatus;
    @SerializedName("pubModifyGoodsStatus")
    public int pubModifyGoodsStatus;

    /**
     * Only the exact string "1" counts, so null or any other value gives false.
     */
    public boolean isSupportMeasured() {
        return "1".equals(this.containMeasuredInfo);
    }

    /**
     * 包含可实测车款信息标识符
     * <p>
     * containMeasuredInfo: 1或者其他值， //1表示包含，其他表示不包含
     */
    @SerializedName("containMeasuredInfo")
    public String containMeasuredInfo;

    /**
     * Transient, so these start null on every new or deserialized instance.
     */
    transient CharSequence formattedInfo;
    transient CharSequence formattendRangeInfo;

    @Override
    public int getCityShopsNum() {
        return cityShopsNum;
    }

    @Override
    public String getClickShowRate() {
        return clickShowRate;
    }


    /**
     * 二手车最低价格大于0时显示价格，否则显示担保购车
     */
    private CharSequence getUsedMotorHintInfo() {
        // CommonUtil.toInt gets 0 as its fallback. The isEmpty check and the test for a value
        // above 0 together send null, empty, zero and negative prices to the guarantee-purchase
        // label.
        int minPrice = CommonUtil.toInt(secondHandCarMinPrice, 0);

        if (!TextUtils.isEmpty(secondHandCarMinPrice) && minPrice > 0) {
            return Transformation.getPriceStrWithSymbolNoSpace(minPrice + "", "", 0.8f, false);
        }
        return "担保购车";
    }

    // 车款成交均价
    @SerializedName("raisedCarPriceAvg")
    public String raisedCarPriceAvg;
    @SerializedName("remainNum")
    public String remainNum;
    @SerializedName("sellShopsNum")
    public String sellShopsNum;
    @SerializedName("trialRunShopNum")
    public String trialRunShopNum;
    @SerializedName("hoopStatistics")
    public @Nullable ZoneRelatedByShortTopicBean hoopStatistics;

    /**
     * 有效/失效车款标识
     * <p>
     * tradeIsValid：1或0， //1表示车款有效，其他（0）表示车款失效
     */
    @SerializedName("tradeIsValid")
    public @TradeValid
    String tradeIsValid;

    /**
     * With both parts present, brand "A" and model "B" give "A B". An empty brand with a null
     * model returns null.
     */
    @Override
    public String getBrandAndMotorName() {
        // Brand and model are joined with a single space. An empty brand shows only the model
        // name, and a null model name only the brand.
        return TextUtils.isEmpty(getBrandName()) ? getGoodName()
                : getGoodName() == null ? getBrandName() : getBrandName().concat(" ").concat(getGoodName());
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * 转报价入驻店铺页面
     */
    @Override
    public AskExtraConfig paras2AskExtraConfig() {
        // Scene 0 carries the model-level goodId. paras2StyleAskExtraConfig below uses scene 1
        // with the style-level carId, and each method sets only its own id.
        AskExtraConfig extraConfig = new AskExtraConfig();
        extraConfig.goodId = String.valueOf(goodId);
        extraConfig.scene = 0;
        return extraConfig;
    }

    /**
     * 车款询价
     */
    @Override
    public AskExtraConfig paras2StyleAskExtraConfig() {
        AskExtraConfig extraConfig = new AskExtraConfig();
        extraConfig.carId = String.valueOf(carId);
        extraConfig.scene = 1;
        return extraConfig;
    }


    /**
     * 转商品详情页面
     */
    public ContentBean paras2ContentBean() {
        // The description, min and max all take the one goodPrice, so the content shows a single
        // price and not a range. id is the style's carId, while relatedId is the model's goodId.
        ContentBean contentBean = new ContentBean();
        contentBean.id = String.valueOf(carId);
        contentBean.img = goodPic;
        contentBean.content = goodsCarName;
        contentBean.contentDesc = String.valueOf(goodPrice);
        contentBean.relationType = "car_detail";
        contentBean.minPrice = goodPrice;
        contentBean.maxPrice = goodPrice;
        contentBean.relatedId = String.valueOf(goodId);
        contentBean.brandId = brandId;
        return contentBean;
    }

    @Override
    public String getCarName() {
        return getGoodsCarName();
    }

    @Override
    public String strAttrInfo() {
        // Each item that is present is followed by "@", so a non-empty result always ends with "@"
        // and an entity with none of the values gives an empty string. Example: energy text E with
        // the new national standard, endurance 60km, voltage 48V, capacity 20Ah, no battery type
        // and no ABS text gives "E新国标@续航60km@48V 20Ah@".
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(getNewEnergyTypeStr())) {
            stringBuilder.append(getNewEnergyTypeStr());
            if (isNewNationalStandard()) {
                stringBuilder.append("新国标");
            }
            stringBuilder.append("@");
        }

        // Endurance from the getter wins, and the constant-speed field is used only when it is
        // empty; at most one endurance item is appended.
        if (!TextUtils.isEmpty(getGoodEndurance())) {
            stringBuilder.append("续航");
            stringBuilder.append(getGoodEndurance());
            stringBuilder.append("@");
        } else if (!TextUtils.isEmpty(this.goodConstantSpeedEndurance)) {
            stringBuilder.append("续航");
            stringBuilder.append(this.goodConstantSpeedEndurance);
            stringBuilder.append("@");
        }


        //电压、电池容量、电池类型拼成一项
        if (!TextUtils.isEmpty(getGoodVoltage())
                || !TextUtils.isEmpty(getGoodBatteryCapacity())
                || !TextUtils.isEmpty(getGoodBatteryType())) {
            // A space goes in only when something is already in batteryInfo, so the joined text
            // never starts with a space or holds two spaces in a row.
            String batteryInfo = "";
            if (!TextUtils.isEmpty(getGoodVoltage())) {
                batteryInfo += getGoodVoltage();
            }
            if (!TextUtils.isEmpty(getGoodBatteryCapacity())) {
                if (batteryInfo.length() > 0) batteryInfo += " ";
                batteryInfo += getGoodBatteryCapacity();
            }
            if (!TextUtils.isEmpty(getGoodBatteryType())) {
                if (batteryInfo.length() > 0) batteryInfo += " ";
                batteryInfo += getGoodBatteryType();
            }
            stringBuilder.append(batteryInfo);
            stringBuilder.append("@");
        }


        if (!TextUtils.isEmpty(getGoodAbsStandardShow())) {
            stringBuilder.append(getGoodAbsStandardShow());
            stringBuilder.append("@");
        }

        return stringBuilder.toString();
    }

    /**
     * 转到对比结果页面的实体类
     */
    public CarDetailEntity generatorCarEntity() {
        // Min and max both take goodPrice, so the compare page gets a one-point range built from
        // the model-level goodId.
        CarDetailEntity myCarEntity = new CarDetailEntity();
        myCarEntity.maxPrice = goodPrice;
        myCarEntity.minPrice = goodPrice;
        myCarEntity.goodId = goodId;
        myCarEntity.goodPrice = intGoodPrice();
        myCarEntity.goodPic = goodPic;

        BrandInfo brandInfo = new BrandInfo();
        brandInfo.brandName = brandName;
        // A non-empty brandId must be a decimal integer, because Integer.parseInt is not guarded
        // here and its NumberFormatException reaches the caller. A null or empty brandId leaves
        // brandInfo.brandId at its default.
        if (!TextUtils.isEmpty(brandId))
            brandInfo.brandId = Integer.parseInt(brandId);
        myCarEntity.goodName = goodName;

        myCarEntity.brandInfo = brandInfo;
        myCarEntity.saleStatus=saleStatus;
        return myCarEntity;
    }


    public MotorModelEntity convert2MotorModelEntity() {
        // Copies only model-level fields, again as a single-price range.
        MotorModelEntity motorModelEntity = new MotorModelEntity();
        motorModelEntity.brandId = brandId;
        motorModelEntity.brandName = brandName;
        motorModelEntity.minPrice = goodPrice;
        motorModelEntity.maxPrice = goodPrice;
        motorModelEntity.goodName = goodName;
        motorModelEntity.goodPic = goodPic;
        motorModelEntity.goodId = goodId;
        return motorModelEntity;
    }

    /**
     * Package-private and not transient, unlike tmpGroupName, so Java serialization keeps it; it
     * is written through setGroupName.
     */
    String groupName;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }


    /**
     * 新能源车型
     */
    public static @interface NewEnergyTypes {

        /**
         * 类型编码
         * 1： 电摩
         * 2： 电动两轮车
         * 3： 电动脚踏自行车
         */
        String TYPE_DM = "1";
        /**
         * These codes are compared with newEnergyTypes by getKingThirdInfo and getFourthKingKey.
         * isElectricBicycle uses the literals "1" and "2", which match TYPE_DM and TYPE_DQM.
         */
        String TYPE_DQM = "2";
        String TYPE_DDZXC = "3";

    }


    public double doubleRaisedCarPriceAvg() {
        // Any parse failure is logged and gives 0.0, and getKingList reads 0.0 as having no
        // average. A null string is one such failure, since Double.parseDouble throws
        // NullPointerException for it.
        double raisedCarPriceAvgDb = 0.0;
        try {
            raisedCarPriceAvgDb = Double.parseDouble(raisedCarPriceAvg);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return raisedCarPriceAvgDb;
    }


    public Pair<String, String> getKingZeroInfo() {
        // In every getKing*Info pair the first value is the display text and the second is the
        // caption; "-" is shown when nothing is available.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(getNewEnergyTypeStr())) {
            sb.append(getNewEnergyTypeStr());
            if (isNewNationalStandard()) {
                //新国标标识跟新能源放在一起显示
                sb.append("新国标");
            }
        }
        return Pair.create(sb.length() == 0 ? "-" : sb.toString(), "车辆属性");
    }


    public Pair<String, String> getKingFirstInfo() {
        // Same endurance priority as strAttrInfo, but this reads the fields directly instead of
        // through the getters.
        String leftTxt = "-";
        if (!TextUtils.isEmpty(goodEndurance)) {
            //优先普通续航，其次定速续航
            leftTxt = goodEndurance;
        } else if (!TextUtils.isEmpty(goodConstantSpeedEndurance)) {
            leftTxt = goodConstantSpeedEndurance;
        }
        return Pair.create(leftTxt, "续航里程");
    }

    public Pair<String, String> getKingSecondInfo() {
        // Battery type is left out here, unlike in strAttrInfo; getKingThirdInfo shows it for type
        // codes other than "1" and "2".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(goodVoltage)) {
            sb.append(goodVoltage);
        }
        if (!TextUtils.isEmpty(goodBatteryCapacity)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(goodBatteryCapacity);
        }

        return Pair.create(sb.length() == 0 ? "-" : sb.toString(), "电池容量");
    }

    public Pair<String, String> getKingThirdInfo() {
        String leftTxt = "-";
        String rightTxt = "";
        // Codes "1" and "2" show max power. Any other code, null included, shows battery type.
        // getFourthKingKey has to keep the same split so the entry and its config key match.
        if (NewEnergyTypes.TYPE_DM.equals(newEnergyTypes) || NewEnergyTypes.TYPE_DQM.equals(newEnergyTypes)) {
            if (!TextUtils.isEmpty(goodMotorMaxPower)) {
                leftTxt = goodMotorMaxPower;
            }
            rightTxt = "最大功率";
        } else {
            if (!TextUtils.isEmpty(goodBatteryType)) {
                leftTxt = goodBatteryType;
            }
            rightTxt = "电池类型";
        }
        return Pair.create(leftTxt, rightTxt);
    }

    /**
     * Config section of the fourth entry, the one getKingThirdInfo fills: maximum power for types
     * "1" and "2", battery type otherwise.
     */
    public String getFourthKingKey() {
        if (NewEnergyTypes.TYPE_DM.equals(newEnergyTypes) || NewEnergyTypes.TYPE_DQM.equals(newEnergyTypes)) {
            return "goodMotorMaxPower";
        }
        return "goodBatteryType";
    }


    /**
     * 四个固定入口
     */
    public List<MotorKingVO2.Impl> getKingList() {
        // Always returns four entries in this order: used motorcycle, deal price, rider circle,
        // purchase calculator. The third constructor argument is a fixed integer per entry (1, 5,
        // 4, 6).
        List<MotorKingVO2.Impl> list = new ArrayList<>();
        //二手摩托
        list.add(new MotorKingVO2.Impl("二手摩托", getUsedMotorHintInfo(), 1));
        //成交均价
        String raisedCarPrice = saleStatus == 2 ? "暂无" : doubleRaisedCarPriceAvg() > 0 ? Utility.formatDouble(doubleRaisedCarPriceAvg(), 2) + "万起" : "上传得能量";

        // Sale status 2 shows "暂无" whatever the average is. Otherwise a positive average such as
        // "1.5" is formatted by Utility.formatDouble with 2 and followed by "万起". A zero, missing
        // or unparseable average shows the upload prompt.
        list.add(new MotorKingVO2.Impl("成交价", raisedCarPrice, 5));

        //摩友圈
        String intZoneJoinCountStr = Transformation.getWanCount(intZoneJoinCount()) + "人";
        // With no circle data intZoneJoinCount gives 0, so the entry then shows getWanCount(0)
        // followed by "人".
        list.add(new MotorKingVO2.Impl("摩友圈", intZoneJoinCountStr, 4));

        //购车计算
        list.add(new MotorKingVO2.Impl("购车计算", "免费查", 6));

        return list;
    }


    /**
     * Needs generalView to be exactly "1" and at least two images in one of the lists; a single
     * image or empty lists do not count as a panorama.
     */
    public boolean isOverallImage() {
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

    /**
     * Returns null when the PNG list is empty or null and generalViewImgs is null.
     */
    public List<String> getOverallImageList() {
        if (generalViewImgsPng != null && generalViewImgsPng.size() > 0) {
            return generalViewImgsPng;
        }
        return generalViewImgs;
    }

    /**
     * Transient, so unlike groupName it is lost on serialization and starts null after loading.
     */
    transient String tmpGroupName;

    public void setTmpGroupName(String tmpName) {
        tmpGroupName = tmpName;
    }

    public String getTmpGroupName() {
        return tmpGroupName;
    }

    /**
     * Any exception gives 0 without logging, unlike the other parsers. A null string or a decimal
     * such as "3.0" both make parseInt throw.
     */
    public int intSellShopsNum() {
        try {
            return Integer.parseInt(sellShopsNum);
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isSupportSellShop() {
        return intSellShopsNum() > 0;
    }

    /**
     * Only NumberFormatException is caught, which Integer.parseInt also throws for null, so null
     * and non-numeric counts both give 0 after logging.
     */
    public int intTrialRunShopNum() {
        int trialRunShopNum = 0;
        try {
            trialRunShopNum = Integer.parseInt(this.trialRunShopNum);
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
        }
        return trialRunShopNum;
    }

    /**
     * 取第一组车款中的第一条在售车款。
     * <p>
     * 判断规则：saleStatus == 1，或 saleStatus == 2 且 cityShopsNum > 0；
     *
     * @return 在售车款，可能为null
     */
    @Nullable
    public CarModelInfoEntity firstOnSaleCarStyleEntity() {
        // Only the first group of carList is scanned, in list order, so a match in a later group
        // is never returned. A status-1 entry is returned as soon as the loop reaches it.
        if (!Check.isListNullOrEmpty(carList)) {
            List<CarModelInfoEntity> carInfos = carList.get(0).getCarInfoList();
            if (!Check.isListNullOrEmpty(carInfos)) {
                for (CarModelInfoEntity car : carInfos) {

                    if (car.saleStatus == 1) {
                        return car;
                    }

                    if (car.saleStatus == 2 && car.cityShopsNum > 0) {
                        return car;
                    }
                }
            }
        }
        return null;
    }

    public String getImgCount() {
        // Never returns null; a missing count becomes an empty string.
        return imgCount == null ? "" : imgCount;
    }

    // 图片数量
    @SerializedName("imgCount")
    String imgCount;

    /**
     * 有补贴时返回补贴后的底价，否则返回0
     */
    public int getCouponPrice() {
        // Example: a price that intGoodPrice reads as 12000 with subsidy "1500" gives 10500.
        if (intSubsidy() > 0) {
            return intGoodPrice() - intSubsidy();
        }
        return 0;

    }

    public boolean isContainsModifyContent() {
        return "1".equals(modifyGoods);
    }


    /**
     * The number means different things by case: the post-subsidy price when there is a subsidy,
     * otherwise the cashback amount with negatives raised to 0. getNewCarTagStr checks the same
     * cases in the same order, so its prefix matches the number.
     */
    public int getNewCarPrice() {
        if (intSubsidy() > 0) {
            return intGoodPrice() - intSubsidy();
        }

        return Math.max(intCounp(), 0);
    }

    public String getNewCarTagStr() {
        if (intSubsidy() > 0) {
            return "底价¥";
        }

        if (intCounp() > 0) {
            return "购车返¥";
        }

        return "";
    }

    /**
     * Example: no subsidy and counp "1200" give 1200, so the result is "购车返¥" followed by
     * insertComma's form of "1200". A subsidy equal to the price also gives 0 and therefore the
     * generic offer text.
     */
    public String strCouponInfo() {
        int newCarPrice = getNewCarPrice();
        if (newCarPrice == 0) {
            return "享购车优惠";
        }

        String newCarTagStr = getNewCarTagStr();
        String formatNum = Transformation.insertComma(String.valueOf(newCarPrice));
        return newCarTagStr + formatNum;
    }


    /**
     * 车辆选型列表显示的补贴或购车优惠信息
     */
    public CharSequence strCouponsOrSubsidy() {
        String textContent;
        SpannableStringBuilder ssb;
        if (intSubsidy() > 0) {
            textContent = String.format(Locale.CHINA, "底价¥%s", Transformation.getPriceStr("" + (intGoodPrice() - intSubsidy())));
            ssb = new SpannableStringBuilder(textContent);
            // The span over index 2 to 3 shrinks only the "¥" after the two-character prefix "底价".
            // The cashback branch uses 3 to 4 because its prefix "购车返" has three characters.
            ssb.setSpan(new RelativeSizeSpan(0.8f), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        } else if (intCounp() > 0) {
            textContent = String.format(Locale.CHINA, "购车返¥%s", Transformation.getPriceStr("" + (intCounp())));
            ssb = new SpannableStringBuilder(textContent);
            ssb.setSpan(new RelativeSizeSpan(0.8f), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        } else {
            return "享购车优惠";
        }
    }


    /**
     * 收藏成功弹窗所需信息
     */
    public HaloCarFavSuccessDialog.ExtraEntity toFavDialogExtraInfo() {
        // Both list prices take intGoodPrice and both activity prices take intDiscount, so the
        // dialog gets single values and not ranges. Numeric ids and counts become strings by
        // concatenation with "".
        HaloCarFavSuccessDialog.ExtraEntity extraEntity = new HaloCarFavSuccessDialog.ExtraEntity();
        extraEntity.setGoodId(goodId + "");
        extraEntity.setGoodsCarName(goodsCarName);
        extraEntity.setMinPrice(intGoodPrice());
        extraEntity.setMaxPrice(intGoodPrice());
        //取优惠价格
        extraEntity.setMinActPrice(intDiscount());
        extraEntity.setMaxActPrice(intDiscount());
        extraEntity.setCityShopsNum(cityShopsNum + "");
        extraEntity.setBrandName(brandName);
        extraEntity.setGoodPic(goodPic);
        extraEntity.setCarId(carId + "");

        //弹窗显示询价率
        extraEntity.setInquiredRate(inquiredRate);
        return extraEntity;
    }


    /**
     * 将 brandMobile 按逗号拆分为列表
     */
    public ArrayList<String> getMobileList() {
        // Copies into a new ArrayList, since Arrays.asList is fixed-size. "a,b" gives [a, b];
        // split drops trailing empty strings, so "a," gives [a]. Entries are not trimmed.
        if (TextUtils.isEmpty(brandMobile)) {
            return new ArrayList<>();
        } else {
            List<String> desMobileList = Arrays.asList(brandMobile.split(","));
            return new ArrayList<>(desMobileList);
        }
    }

    public Boolean pubModifyPostureStatusBoo() {
        return 1 == pubModifyPostureStatus;
    }

    public Boolean pubModifyGoodsStatusBoo() {
        return 1 == pubModifyGoodsStatus;
    }


    @Override
    public CharSequence getDiscountAndPriceSpan() {
        // Sale status 1 or 2 draws the price in red and every other status in gray. Both ends of
        // the range are intDiscount.
        String priceTextColor;
        // 在售或即将上市为红色，其余灰色
        if (1 == saleStatus || 2 == saleStatus) {
            priceTextColor = "#FF3C08";
        } else {
            priceTextColor = "#999999";
        }

        return MotorPriceRangeSpan.newBuilder()
                .minPrice(intDiscount())
                .maxPrice(intDiscount())
                .affectBySaleStatus(false)
                .discount(0)
                .priceTextColor(Color.parseColor(priceTextColor))
                .priceTextSize(17)
                .priceSymbolTextSize(11)
                .saleStatus(saleStatus)
                .build()
                .createCharSequence();
    }

    /**
     * 获得最终价格
     * 优惠完的价格
     * <p>
     * 如果优惠价存在,返回优惠价
     */
    public int intActOrGoodPrice() {
        // Example: discount 9000 and price 10000 give 9000; a discount of 0 or less falls back to
        // intGoodPrice.
        return intDiscount() > 0 ? intDiscount() : intGoodPrice();
    }

    @Override
    public CharSequence getGoodPriceWithDiscount(boolean autoSaleStatus) {
        // Only a null or empty goodPrice text gives the no-quote label; any other text goes on to
        // the span builder.
        if (TextUtils.isEmpty(goodPrice)) {
            return "暂无" + "报价";
        }

        MotorPriceRangeSpan.Builder builder = MotorPriceRangeSpan
                .newBuilder()
                .minPrice(intGoodPrice())
                .maxPrice(intGoodPrice())
                .discount(0)
                .priceTextColor(Color.parseColor("#888888"))
                .priceSymbolTextSize(12);    //小符号

        // Only this branch sets affectBySaleStatus and saleStatus. The other branch changes just
        // the price size.
        if (autoSaleStatus) {
            builder
                    .affectBySaleStatus(true)
                    .saleStatus(saleStatus)
                    .priceTextSize(15);
        } else {
            builder.priceTextSize(12);
        }

        return builder.build().createCharSequence();
    }

    public Boolean isHighLightState() {
        // TextUtils.equals accepts null, so a missing state gives false.
        return TextUtils.equals("1", highLightState);
    }

    public boolean isElectricBicycle() {
        // Codes "1" and "2" count; "3" and null do not.
        return TextUtils.equals("1", newEnergyTypes) || TextUtils.equals("2", newEnergyTypes);
    }

    //是否是新车在售标签
    @Override
    public boolean isNewCarOnsaleLable() {
        return "1".equals(newCarOnsaleLable);
    }

    @Override
    public int getGoodsMobileShopsNum() {
        return goodsMobileShopsNum;
    }

    public void setGoodsMobileShopsNum(int goodsMobileShopsNum) {
        this.goodsMobileShopsNum = goodsMobileShopsNum;
    }

    /**
     * Transient and set only through setGoodsMobileShopsNum, so it is 0 after loading.
     */
    transient int goodsMobileShopsNum;


    @Override
    public boolean isTradeValid() {
        // Only "1" is valid, so null or "0" makes the style invalid.
        return "1".equals(tradeIsValid);
    }


    public @interface TradeValid {
        String VALID = "1";
        String INVALID = "0";
    }

    public @Nullable String getShowSaleStatusStr() {
        // Statuses 1 (on sale) and 5 (unknown) give null, meaning no label. Codes outside 0 to 6
        // reach getSaleStatusStr's default and give an empty string.
        int saleStatus = this.saleStatus;
        if (saleStatus != 1 && saleStatus != 5) {
            return getSaleStatusStr();
        }
        return null;
    }

    public String getSaleStatusStr() {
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
            case 6:
                return "未上市";
            default:
                return "";
        }
    }

    public boolean isNewNationalStandard() {
        return "1".equals(newNationalStandard);
    }

    public boolean isSupportAskPrice() {
        // Needs both a status of on sale or coming soon and at least one shop in the city.
        return (1 == saleStatus || 2 == saleStatus) && cityShopsNum > 0;
    }

    @Override
    public boolean isAddIntoCompare() {
        return addIntoCompare;
    }

    @Override
    public void setAddIntoCompare(boolean addIntoCompare) {
        this.addIntoCompare = addIntoCompare;
    }

    /**
     * Not transient, so the compare flag stays with the object through Java serialization.
     */
    boolean addIntoCompare;//是否加入对比
    @SerializedName("modifyGoods")
    private String modifyGoods;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * 原始商品图
     */
    @SerializedName("originGoodPic")
    public String originGoodPic;
    /**
     * 是否存在说明书
     */
    @SerializedName("introduceFlag")
    public int introduceFlag;
    /**
     * 说明书图片url
     */
    @SerializedName("introduceImgUrl")
    public String introduceImgUrl;
    /**
     * 新车在售标签，"1"为是
     */
    private String newCarOnsaleLable;
    /**
     * 第三方购车链接
     */
    @SerializedName("newCarThirdPartyLink")
    public String newCarThirdPartyLink;
    /**
     * 底价
     */
    @SerializedName("couponPrice")
    public String couponPrice;
    @SerializedName("originMinPrice")
    public String originMinPrice;

    @SerializedName("originMaxPrice")
    public String originMaxPrice;

    /**
     * Parsed as a double and then cast, which truncates toward zero: "1299.9" gives 1299. Null or
     * non-numeric text is logged and gives 0.
     */
    public int intOriginMinPrice() {
        int originMinPriceInt = 0;

        try {
            originMinPriceInt = (int) Double.parseDouble(originMinPrice);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return originMinPriceInt;
    }

    /**
     * Same truncating parse as intOriginMinPrice, applied to the upper bound.
     */
    public int intOriginMaxPrice() {
        int originMaxPriceInt = 0;

        try {
            originMaxPriceInt = (int) Double.parseDouble(originMaxPrice);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return originMaxPriceInt;
    }

    /**
     * Truncating parse with only L.e logging. getUsedMotorHintInfo parses the same field with
     * CommonUtil.toInt instead.
     */
    public int intSecondHandCarMinPrice() {
        int minPrice = 0;

        try {
            minPrice = (int) Double.parseDouble(secondHandCarMinPrice);
        } catch (Exception e) {
            L.e(e);
        }
        return minPrice;
    }

    /**
     * Truncates like the price parsers, so "1500.8" gives 1500. Every call parses again, and every
     * price or coupon method that calls it does so afresh.
     */
    public int intSubsidy() {
        int subsidyInt = 0;

        try {
            subsidyInt = (int) Double.parseDouble(subsidy);
        } catch (Exception e) {
            L.e(e);
        }
        return subsidyInt;
    }

    /**
     * Uses Integer.parseInt, so "500.0" fails and gives 0, unlike intSubsidy, which would truncate
     * it to 500.
     */
    public int intCounp() {
        int counpInt = 0;

        try {
            counpInt = Integer.parseInt(counp);
        } catch (Exception e) {
            L.e(e);
        }
        return counpInt;
    }

    /**
     * 优先返回购车返现，其次返回补贴，都没有时返回0
     */
    public int intCouponsOrSubsidy() {
        // Cashback comes first here, while getNewCarPrice, getNewCarTagStr and strCouponsOrSubsidy
        // check the subsidy first.
        if (intCounp() > 0) {
            return intCounp();
        }
        return Math.max(intSubsidy(), 0);
    }

    /**
     * 无优惠时返回0，否则返回指导价减去优惠价
     */
    @Override
    public int intNewDiscountPrice() {
        // Example: price 10000 and discount 9000 give 1000.
        if (intDiscount() == 0) {
            return 0;
        }
        return intGoodPrice() - intDiscount();
    }

    /**
     * 从排量字符串（如 "125cc"）中解析数值，失败返回0
     */
    public int intCC() {
        // "125cc" splits to "125" and plain "125" also parses. "125 cc" and "125CC" make parseInt
        // fail and give 0 with no logging.
        int cc = 0;
        try {
            if (TextUtils.isEmpty(goodVolume)) {
                return 0;
            }
            cc = Integer.parseInt(goodVolume.split("cc")[0]);
        } catch (Exception e) {
        }
        return cc;
    }

    /**
     * 摩友圈成员数，无数据时返回0
     */
    public int intZoneJoinCount() {
        // A null statistics object, a null member count and a count of 0 or less all give 0.
        if (hoopStatistics != null && hoopStatistics.getMemberCnt() != null
                && hoopStatistics.getMemberCnt().intValue() > 0) {
            return hoopStatistics.getMemberCnt().intValue();
        }
        return 0;
    }


    public int intEnergyType() {
        // Defaults to 1, not 0, when energyType is missing or non-numeric, and the failure is not
        // logged.
        int type = 1;
        try {
            type = Integer.parseInt(energyType);
        } catch (Exception e) {
        }
        return type;
    }

    @SerializedName("secondHandCarMinPrice")
    public String secondHandCarMinPrice;
    /**
     * Comma-separated numbers that getMobileList splits.
     */
    @SerializedName("brandMobile")
    public String brandMobile;
    @SerializedName("goodType")
    public String goodType;
    @SerializedName("goodSeatCushionLength")
    public String goodSeatCushionLength;
    @SerializedName("goodPicPng")
    public String goodPicPng;

    /**
     * Falls back to getGoodPic when the PNG picture is null or empty.
     */
    public String getGoodPicPng() {
        if (!TextUtils.isEmpty(goodPicPng)) {
            return goodPicPng;
        }
        return getGoodPic();
    }

}
