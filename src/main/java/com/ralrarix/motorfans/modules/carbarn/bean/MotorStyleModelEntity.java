/*
 * Holds one style (trim) of a motorcycle model, read through Gson and Serializable so it can be
 * passed between screens. Its int* helpers parse the price, activity-price and brand strings to
 * ints, logging failures and falling back to 0. From the same fields it builds several other
 * objects: ask-price configs keyed by goodId or by carId, a CarModelInfoEntity copy, a ContentBean
 * card and a name whose sale-status tag is drawn by RadiusBackgroundSpan.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean;

import java.io.Serializable;
import java.util.List;

public class MotorStyleModelEntity extends BaseMotorInfoEntity implements Serializable {
    @SerializedName("goodPrice")
    public String goodPrice;
    @SerializedName("carId")
    public int carId;               // 车型Id
    @SerializedName("attrDesc")
    public String attrDesc;         // 车型描述
    @SerializedName("carName")
    public String carName;          // 车辆名
    @SerializedName("goodsCarName")
    public String goodsCarName;     // 车辆名
    @SerializedName("goodsCarNameNew")
    public String goodsCarNameNew;
    @SerializedName("carYear")
    public String carYear;

    @SerializedName("carPrice")
    public String carPrice;         // 车源价
    @SerializedName("price")
    public String price;            //经销商报价
    @SerializedName("minPrice")
    public String minPrice;
    @SerializedName("maxPrice")
    public String maxPrice;


    @SerializedName("minActivityPrice")
    public String minActivityPrice; //最低活动价

    @SerializedName("maxActivityPrice")
    public String maxActivityPrice; //最高活动价

    @SerializedName("contentCount")
    public String contentCount;
    @SerializedName("userModifyCount")
    public String userModifyCount;
    @SerializedName("modelHeight")
    public String modelHeight; //车型高度
    @SerializedName("greenStandards")
    public String greenStandards;//绿牌标准
    @SerializedName("sittingHeight")
    public String sittingHeight;//座高
    @SerializedName("pedalInfo")
    public String pedalInfo; //踏板信息
    @SerializedName("bucketInfo")
    public String bucketInfo; //后备箱容积信息
    @SerializedName("bucketVolumeInfo")
    public String bucketVolumeInfo; //电动车后备箱容积
    @SerializedName("pedalAreaInfo")
    public String pedalAreaInfo; //电动车踏板面积


    @SerializedName("carOnsaleLableNew")
    public String carOnsaleLableNew; //新在售标签
    /**
     * Gson maps the JSON key "have360" onto this field.
     */
    @SerializedName("have360")
    public int haveRotateView; //是否有360°视频

    public PartsStyleDetailBean partsStyleDetailBean;

    @SerializedName("manualUrl")
    public String manualUrl; //车型用户手册
    @SerializedName("colorExps")
    public List<CarColor> colorExps;  //消费者咨询  车型颜色分类

    @SerializedName("regionalPrice")
    public String regionalPrice; //地区报价
    @SerializedName("newEnergyTypes")
    @CarModelInfoEntity.NewEnergyTypes
    public String newEnergyTypes; //新能源类型：1：电摩，2：电轻摩，3：电自行车

    /**
     * Model-level ask config: it sets only goodId, with scene 0. paras2StyleAskExtraConfig sets
     * carId with scene 1 instead.
     */
    public AskExtraConfig paras2AskExtraConfig() {
        AskExtraConfig rtvl = new AskExtraConfig();
        rtvl.goodId = String.valueOf(goodId);
        rtvl.scene = 0;
        return rtvl;
    }

    public MotorStyleModelEntity() {
    }

    /**
     * Uses the model's goodName. getFullName uses the style's goodsCarName instead.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(getBrandName())) {
            return getBrandName() + " " + getGoodName();
        }

        return getGoodName();
    }

    /**
     * Reads the brandName field directly. A null goodsCarName adds nothing, so a brand of "A" and
     * no style name gives "A ".
     */
    public String getFullName() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(brandName)) {
            builder.append(brandName);
            builder.append(" ");
        }

        builder.append(getGoodsCarName());


        return builder.toString();
    }

    public AskExtraConfig paras2StyleAskExtraConfig() {
        AskExtraConfig rtvl = new AskExtraConfig();
        rtvl.carId = String.valueOf(carId);
        rtvl.scene = 1; // 车型
        return rtvl;
    }

    /**
     * Copies only the listed fields. Every other field of the new entity keeps its default value,
     * and object fields such as the strings are shared, not cloned.
     */
    public CarModelInfoEntity convert2CarModelInfoEntity() {
        CarModelInfoEntity rtvl = new CarModelInfoEntity();
        rtvl.carId = this.carId;
        rtvl.goodId = this.goodId;
        rtvl.goodsCarName = this.goodsCarName;
        rtvl.goodName = this.goodName;
        rtvl.goodPic = this.goodPic;
        rtvl.brandId = this.brandId;
        rtvl.brandName = this.brandName;
        rtvl.minPrice = this.minPrice;
        rtvl.maxPrice = this.maxPrice;
        rtvl.goodPrice = this.goodPrice;
        rtvl.goodVolume = this.goodVolume;
        rtvl.greenStandards = this.greenStandards;
        rtvl.carName = this.carName;
        rtvl.discount = this.discount;
        return rtvl;
    }


    /**
     * Uses Integer.parseInt, so a decimal string such as "12000.0" fails and counts as 0.
     * intMinPrice truncates it to 12000 instead, so the two can disagree. The min/max joining then
     * follows MotorModelEntity.getShowPrice.
     */
    public String getShowPrice() {
        StringBuilder builder = new StringBuilder();
        int min = 0;
        int max = 0;
        try {
            min = Integer.parseInt(minPrice);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        try {
            // parseInt also throws NumberFormatException for null, so this narrower catch still
            // covers a missing maxPrice.
            max = Integer.parseInt(maxPrice);
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
        }

        if (min > 0) builder.append(Transformation.getPriceStr(min));
        if (max > 0 && max != min) {
            if (min > 0) builder.append("-");
            builder.append(Transformation.getPriceStr(max));
        }
        return builder.toString();
    }

    public int getCarId() {
        return carId;
    }


    public String getAttrDesc() {
        return attrDesc == null ? "" : attrDesc;
    }

    public String getGoodsCarName() {
        return goodsCarName == null ? "" : goodsCarName;
    }

    public String getCarPrice() {
        return carPrice == null ? "" : carPrice;
    }

    public String getGreenStandards() {
        return greenStandards;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public int getGoodPriceIntValue() {
        // Parses with a 0.0 default, then the cast truncates, so "1999.9" gives 1999.
        return (int) CommonUtil.toDouble(goodPrice, 0.0);
    }

    /**
     * 车型名称，停售 / 即将上市 / 大陆未引进 时附加状态标签
     */
    public CharSequence getShowNameMotorPattern(Context context) {
        // Only sale statuses 0, 2 and 3 get a tag. Every other status returns the plain style
        // name, which is "" when goodsCarName is null.
        CharSequence result = getGoodsCarName();
        switch (getSaleStatus()) {
            case 0:
                result = new SpannableStringBuilder(getGoodsCarName())
                        .append(" ");

                // The span starts after the separator space, so only the padded tag gets the
                // background. For the name "X", "X " has length 2, the tag " 停售 " adds 4, and the
                // span covers 2 to 6.
                int start = result.length();
                result = ((SpannableStringBuilder) result).append(" 停售 ");
                int end = result.length();

                ((SpannableStringBuilder) result).setSpan(new RadiusBackgroundSpan(
                        ContextCompat.getColor(context, R.color.v172_colorTextHint))
                ,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                result = new SpannableStringBuilder(getGoodsCarName())
                        .append(" ");
                start = result.length();
                result = ((SpannableStringBuilder) result).append(" 即将上市 ");
                end = result.length();

                ((SpannableStringBuilder) result).setSpan(new RadiusBackgroundSpan(
                        ContextCompat.getColor(context, R.color.c3484de))
                        ,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                result = new SpannableStringBuilder(getGoodsCarName())
                        .append(" ");
                start = result.length();
                result = ((SpannableStringBuilder) result).append(" 大陆未引进 ");
                end = result.length();
                ((SpannableStringBuilder) result).setSpan(new RadiusBackgroundSpan(
                        ContextCompat.getColor(context, R.color.c3484de))
                        ,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        return result;
    }

    public void setGoodsCarName(String goodsCarName) {
        this.goodsCarName = goodsCarName;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setAttrDesc(String attrDesc) {
        this.attrDesc = attrDesc;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public void setGreenStandards(String greenStandards) {
        this.greenStandards = greenStandards;
    }

    @Override
    public String toString() {
        // Also prints the fields inherited from BaseMotorInfoEntity, which helps when logging
        // whole objects.
        return "MotorStyleModelEntity{" +
                "goodPrice='" + goodPrice + '\'' +
                ", carId=" + carId +
                ", attrDesc='" + attrDesc + '\'' +
                ", carName='" + carName + '\'' +
                ", goodsCarName='" + goodsCarName + '\'' +
                ", carPrice='" + carPrice + '\'' +
                ", price='" + price + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", maxPrice='" + maxPrice + '\'' +
                ", goodDesc='" + goodDesc + '\'' +
                ", seriesName='" + seriesName + '\'' +
                ", goodTime='" + goodTime + '\'' +
                ", goodCylinder='" + goodCylinder + '\'' +
                ", goodId=" + goodId +
                ", goodName='" + goodName + '\'' +
                ", goodPic='" + goodPic + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandLogo='" + brandLogo + '\'' +
                ", brandId='" + brandId + '\'' +
                ", isNewCar=" + isNewCar +
                ", saleStatus=" + saleStatus +
                ", isTrialRun=" + isTrialRun +
                ", discount='" + discount + '\'' +
                ", goodAbs='" + goodAbs + '\'' +
                ", goodCoolDown='" + goodCoolDown + '\'' +
                ", goodVolume='" + goodVolume + '\'' +
                ", goodOilBox='" + goodOilBox + '\'' +
                ", goodMaxPower='" + goodMaxPower + '\'' +
                ", goodVoltage='" + goodVoltage + '\'' +
                ", goodBatteryType='" + goodBatteryType + '\'' +
                ", goodEndurance='" + goodEndurance + '\'' +
                ", energyType='" + energyType + '\'' +
                '}';
    }

    /**
     * 获取新能源类型
     */
    public String getNewEnergyTypeStr() {
        // Maps type codes "1" to "3" to short labels. An unknown code returns "", the same as an
        // empty one.
        if (TextUtils.isEmpty(newEnergyTypes)) return "";
        String type = "";
        switch (newEnergyTypes) {
            case "1":
                type = "电摩";
                break;
            case "2":
                type = "电轻摩";
                break;
            case "3":
                type = "电自";
                break;
        }
        return type;
    }

    /**
     * 当前车型是否存在传入的车色 colorId
     *
     * @param colorId 车色列表 列表id
     */
    public boolean isExistSelectColor(int colorId) {
        // Scans colorExps linearly and stops at the first match. A null or empty list is false.
        boolean rtvl = false;
        if (!Check.isListNullOrEmpty(colorExps)) {
            for (CarColor color : colorExps) {
                if (color.getColorId() == colorId) {
                    rtvl = true;
                    break;
                }
            }
        }
        return rtvl;
    }

    /**
     * 收敛int解析 不用到处try/catch
     */
    public int intGoodPrice() {
        int rtvl = 0;
        try {
            // A null or empty goodPrice throws inside the try and yields 0 after logging.
            rtvl = Double.valueOf(goodPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return rtvl;
    }

    public int intMaxActPrice() {
        int rtvl = 0;
        try {
            // There is no empty check, unlike intMinActPrice, so a missing maxActivityPrice is
            // logged before returning 0.
            rtvl = Double.valueOf(maxActivityPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return rtvl;
    }

    public int intMinActPrice() {
        int rtvl = 0;
        try {
            rtvl = TextUtils.isEmpty(minActivityPrice) ? 0 : Double.valueOf(minActivityPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return rtvl;
    }

    public int intBrandId() {
        int rtvl = 0;
        try {
            // brandId is parsed as a double first, so "12.0" gives 12 rather than failing.
            rtvl = Double.valueOf(brandId).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return rtvl;
    }

    public int intMinPrice() {
        int rtvl = 0;
        try {
            rtvl = Double.valueOf(minPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return rtvl;
    }


    public int intMaxPrice() {
        int rtvl = 0;
        try {
            rtvl = Double.valueOf(maxPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return rtvl;
    }

    /**
     * Unlike MotorModelEntity.toContentBean, this card also sets id to the style's carId, while
     * relatedId still holds the model's goodId.
     */
    public ContentBean toContentBean() {
        ContentBean result = new ContentBean();
        result.contentDesc = getShowPrice();
        result.content = getDisplayName();
        result.id = String.valueOf(this.carId);
        result.img = getFirstPic();
        result.brandId = brandId;
        result.minPrice = minPrice;
        result.maxPrice = maxPrice;
        result.relatedId = String.valueOf(goodId);
        return result;
    }
}
