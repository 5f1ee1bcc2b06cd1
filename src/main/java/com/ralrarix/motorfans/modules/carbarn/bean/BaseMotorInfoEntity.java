/*
 * Holds the common motorcycle data that Gson maps from JSON keys onto public fields, and derives
 * display values from it. Most getters return the raw field, but getGoodAbs, getGoodCoolDown and
 * getGoodVolume return an empty string instead of null. listAttrInfo uses isElectric to choose
 * which spec strings to report, and isEixtGoodAbs to decide on the ABS label. intDiscount and
 * intVolume turn text fields into integers and fall back to 0 when parsing fails. Fields are
 * public and the setters do no checks, so values can be changed directly or through setters at any
 * time.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.carbarn.MotorEnergyTypeStr;
import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础车实体信息
 */
public class BaseMotorInfoEntity implements Serializable{

    /**
     * Kept as text; intDiscount converts it to an int when a number is needed.
     */
    @SerializedName("discount")
    public String discount;

    @SerializedName("brandId")
    public String brandId;

    @SerializedName("aliasName")
    public String aliasName;

    @SerializedName("seriesName")
    public String seriesName;

    @SerializedName("brandLogo")
    public String brandLogo;

    @SerializedName("brandName")
    public String brandName;

    @SerializedName("carLableDesc")
    public String carLableDesc;

    @SerializedName("isNewCar")
    public int isNewCar;

    @SerializedName("goodBatteryCapacity")
    public String goodBatteryCapacity;

    @SerializedName("goodEndurance")
    public String goodEndurance;

    @SerializedName("goodMaxPower")
    public String goodMaxPower;

    @SerializedName("goodBatteryType")
    public String goodBatteryType;

    /**
     * isElectric compares this value with "2", and that result decides which attributes
     * listAttrInfo reports.
     */
    @SerializedName("energyType")
    @MotorEnergyTypeStr
    public String energyType;

    /**
     * isEixtGoodAbs treats ABS as present only when this text is exactly "有".
     */
    @SerializedName("goodAbs")
    public String goodAbs;

    private String goodAbsStandardShow;

    @SerializedName("goodCylinder")
    public String goodCylinder;

    @SerializedName("goodConstantSpeedEndurance")
    public String goodConstantSpeedEndurance;

    /**
     * Read from the JSON key trialRun; isTrialRun() treats any non-zero value as true.
     */
    @SerializedName("trialRun")
    public int isTrialRun;

    /**
     * notSeason() is true only when this value is 6.
     */
    @SerializedName("saleStatus")
    @MotorSaleStatus
    public int saleStatus;

    @SerializedName("goodVoltage")
    public String goodVoltage;

    @SerializedName("goodOilBox")
    public String goodOilBox;

    /**
     * Text such as "150cc"; intVolume reads the number before the first "cc".
     */
    @SerializedName("goodVolume")
    public String goodVolume;

    @SerializedName("goodCoolDown")
    public String goodCoolDown;

    @SerializedName("goodTime")
    public String goodTime;

    /**
     * May hold several picture entries joined by commas; getFirstPic returns only the first one.
     */
    @SerializedName("goodPic")
    public String goodPic;

    /**
     * 车辆ID
     */
    @SerializedName("goodId")
    public int goodId;

    @SerializedName("name")
    public String name;

    /**
     * 车名称
     */
    @SerializedName("goodName")
    public String goodName;

    @SerializedName("goodDesc")
    public String goodDesc;

    /**
     * 门店数
     */
    @SerializedName("mobileShopsNum")
    public int mobileShopsNum;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarLableDesc() {
        return carLableDesc;
    }

    public String getDiscount() {
        return discount;
    }

    @MotorEnergyTypeStr
    public String getEnergyType() {
        return energyType;
    }

    /**
     * Returns "" for a null or empty goodPic, the part before the first comma when there is one,
     * and otherwise the whole value. For "a.jpg,b.jpg" it returns "a.jpg"; for ",b.jpg" split
     * yields an empty first element, so it returns "".
     */
    public String getFirstPic() {
        String first = "";
        if (TextUtils.isEmpty(goodPic)) {
            return first;
        } else {
            if (goodPic.contains(",")) {
                String[] s = goodPic.split(",");
                first = s[0];
            } else {
                first = goodPic;
            }
        }
        return first;
    }

    public String getGoodAbs() {
        return null == goodAbs ? "" : goodAbs;
    }

    public String getGoodAbsStandardShow() {
        return goodAbsStandardShow;
    }

    public String getGoodBatteryCapacity() {
        return goodBatteryCapacity;
    }

    public String getGoodBatteryType() {
        return goodBatteryType;
    }

    public String getGoodCoolDown() {
        return null == goodCoolDown ? "" : goodCoolDown;
    }

    public String getGoodCylinder() {
        return goodCylinder;
    }

    public String getGoodDesc() {
        return goodDesc;
    }

    public String getGoodEndurance() {
        return goodEndurance;
    }

    public int getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public String getGoodTime() {
        return goodTime;
    }

    public String getGoodVoltage() {
        return goodVoltage;
    }

    public String getGoodVolume() {
        return null == goodVolume ? "" : goodVolume;
    }

    public int getIsNewCar() {
        return isNewCar;
    }

    public int getIsTrialRun() {
        return isTrialRun;
    }

    /**
     * Returns goodName alone when brandName is null or empty, otherwise the two joined by one
     * space, so "Brand" and "X1" give "Brand X1".
     */
    public String getMotorName() {
        if (TextUtils.isEmpty(brandName)) {
            return goodName;
        }
        return TextUtils.concat(brandName, " ", goodName).toString();
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /**
     * Discount的整型。可能解析异常，输出为0
     */
    public int intDiscount() {
        String s = discount;
        try {
            // Double.valueOf throws NumberFormatException for non-numeric text and
            // NullPointerException for null, and the catch below handles both. intValue truncates
            // toward zero, so "8.5" gives 8 and "-8.5" gives -8.
            Double val = Double.valueOf(s);
            return val.intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Null or empty text gives 0 at once. Otherwise the text before the first "cc" must be a plain
     * integer: "150cc" gives 150, while "149.5cc" or "150 cc" make parseInt throw and the catch
     * returns 0.
     */
    public int intVolume() {
        try {
            if (TextUtils.isEmpty(goodVolume)) {
                return 0;
            }
            return Integer.parseInt(goodVolume.split("cc")[0]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True only when goodAbs equals the string "有"; null or any other text gives false.
     */
    public boolean isEixtGoodAbs() {
        return !TextUtils.isEmpty(goodAbs) && "有".equals(goodAbs);
    }

    /**
     * Exact string match with "2"; a null energyType gives false.
     */
    public boolean isElectric() {
        return TextUtils.equals(energyType, "2");
    }

    /**
     * Any non-zero trialRun value counts as true, not only 1.
     */
    public boolean isTrialRun() {
        return 0 != isTrialRun;
    }

    /**
     * Builds a new list on each call and skips null or empty values, so the result may be empty
     * but is never null.
     */
    public List<String> listAttrInfo() {
        List<String> mList = new ArrayList<>();

        // 1.电动车 目标参数: 电池类型、电压、续航
        if (isElectric()) {
            // The electric branch adds voltage, battery type and endurance, in that order.
            if (!TextUtils.isEmpty(goodVoltage)) {
                mList.add(goodVoltage);
            }
            if (!TextUtils.isEmpty(goodBatteryType)) {
                mList.add(goodBatteryType);
            }
            if (!TextUtils.isEmpty(goodEndurance)) {
                mList.add(goodEndurance);
            }
        } else {
            // 2.普通传统摩托车 目标参数: 排量 ABS 气缸数 冷却方式
            if (!TextUtils.isEmpty(goodVolume)) {
                mList.add(goodVolume);
            }
            // ABS is added as the fixed label "ABS" rather than the goodAbs text.
            if (isEixtGoodAbs()) {
                mList.add("ABS");
            }
            // A lone "-" in the cylinder or cooling field is treated as absent and left out.
            if (!TextUtils.isEmpty(goodCylinder) && !TextUtils.equals("-", goodCylinder)) {
                mList.add(goodCylinder);
            }
            if (!TextUtils.isEmpty(goodCoolDown) && !TextUtils.equals("-", goodCoolDown)) {
                mList.add(goodCoolDown);
            }
        }
        return mList;
    }


    public boolean notSeason() {
        return saleStatus == 6;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEnergyType(@MotorEnergyTypeStr String energyType) {
        this.energyType = energyType;
    }

    public void setGoodAbsStandardShow(String goodAbsStandardShow) {
        this.goodAbsStandardShow = goodAbsStandardShow;
    }

    public void setGoodBatteryType(String goodBatteryType) {
        this.goodBatteryType = goodBatteryType;
    }

    public void setGoodCylinder(String goodCylinder) {
        this.goodCylinder = goodCylinder;
    }

    public void setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
    }

    public void setGoodEndurance(String goodEndurance) {
        this.goodEndurance = goodEndurance;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public void setGoodTime(String goodTime) {
        this.goodTime = goodTime;
    }

    public void setGoodVoltage(String goodVoltage) {
        this.goodVoltage = goodVoltage;
    }

    public void setIsNewCar(int isNewCar) {
        this.isNewCar = isNewCar;
    }

    public void setIsTrialRun(@IntRange(from = 0, to = 1) int isTrialRun) {
        this.isTrialRun = isTrialRun;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
