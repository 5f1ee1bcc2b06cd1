/*
 * Holds one motorcycle model's specification values, every one kept as the raw string Gson reads
 * from the JSON key named in its SerializedName annotation, with no parsing of numbers or units.
 * Getters and setters give plain access to the 33 fields. writeToParcel and the Parcel constructor
 * let an instance travel between Android components, and that round trip works only because both
 * handle the fields in the same order, which is the declaration order. toString prints every field
 * for logging. The class is marked deprecated.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @deprecated 废弃
 * */
@Deprecated
public class MotorAttr implements Parcelable {

    /**
     * Gson matches the SerializedName string, not the field name, so a field can be renamed but
     * its annotation value must stay equal to the JSON key; any field whose key is absent stays
     * null.
     */
    @SerializedName("goodAbs")
    private String goodAbs;//ABS

    @SerializedName("goodClutchMode")
    private String goodClutchMode; //离合模式

    @SerializedName("goodWheelRim")
    private String goodWheelRim; //轮圈规格

    /**
     * Kept as text, so any price comparison needs the caller to parse it; this class offers no
     * numeric form.
     */
    @SerializedName("goodPrice")
    private String goodPrice; //官方指导价

    @SerializedName("goodCylinder")
    private String goodCylinder; //气缸数

    @SerializedName("goodClearance")
    private String goodClearance; //最小离地间隙

    @SerializedName("goodMaxPower")
    private String goodMaxPower; //最大功率

    @SerializedName("goodOilMode")
    private String goodOilMode; //供油方式

    @SerializedName("goodTime")
    private String goodTime; //上市时间

    @SerializedName("goodMaxSpeed")
    private String goodMaxSpeed; //最高车速

    @SerializedName("goodSale")
    private String goodSale; //在售款or停售款

    @SerializedName("goodWheelBase")
    private String goodWheelBase; //轴距

    @SerializedName("goodCoolDown")
    private String goodCoolDown; //冷却方式

    @SerializedName("goodBackWheel")
    private String goodBackWheel; //后轮胎规格

    /**
     * Unlike its neighbours it has no label; in the parcel it is the fifteenth value, between
     * goodBackWheel and goodColor.
     */
    @SerializedName("goodExactVolume")
    private String goodExactVolume;

    @SerializedName("goodColor")
    private String goodColor; //车身颜色

    @SerializedName("goodSaddleHigh")
    private String goodSaddleHigh; //座椅高度

    /**
     * All three dimensions share this one string; nothing here splits it.
     */
    @SerializedName("goodSize")
    private String goodSize; //长*宽*高

    /**
     * The front and rear values share one string and are not separated here.
     */
    @SerializedName("goodTravel")
    private String goodTravel; //前/后悬架行程

    @SerializedName("goodOilBox")
    private String goodOilBox; //油箱容量

    @SerializedName("goodOilWear")
    private String goodOilWear; //官方指导油耗

    @SerializedName("goodType")
    private String goodType; //车款类型

    @SerializedName("goodReductRatio")
    private String goodReductRatio; //减速比

    @SerializedName("goodSpeedMode")
    private String goodSpeedMode; //变速箱

    @SerializedName("goodVolume")
    private String goodVolume; //排量

    @SerializedName("goodEnvStandard")
    private String goodEnvStandard; //环保等级

    @SerializedName("goodAllWeight")
    private String goodAllWeight; //最大承重

    /**
     * A count, yet stored as a string like every other field.
     */
    @SerializedName("goodWheelNums")
    private String goodWheelNums; //车轮数量
    
    @SerializedName("goodStartMode")
    private String  goodStartMode; //启动方式 
    
    @SerializedName("goodBrakeMode")
    private String  goodBrakeMode; //制动方式

    @SerializedName("goodAcrotOrque")
    private String  goodAcrotOrque; //最大扭矩

    @SerializedName("goodEmptyWeight")
    private String  goodEmptyWeight; //整备质量

    @SerializedName("goodFrontWheel")
    private String  goodFrontWheel; //前轮胎规格


    /**
     * Getters run in alphabetical order, not declaration order, and return the stored string
     * unchanged, null included, with no default put in its place.
     */
    public String getGoodAbs() {
        return goodAbs;
    }

    public String getGoodAcrotOrque() {
        return goodAcrotOrque;
    }

    public String getGoodAllWeight() {
        return goodAllWeight;
    }

    public String getGoodBackWheel() {
        return goodBackWheel;
    }

    public String getGoodBrakeMode() {
        return goodBrakeMode;
    }

    public String getGoodClearance() {
        return goodClearance;
    }

    public String getGoodClutchMode() {
        return goodClutchMode;
    }

    public String getGoodColor() {
        return goodColor;
    }

    public String getGoodCoolDown() {
        return goodCoolDown;
    }

    public String getGoodCylinder() {
        return goodCylinder;
    }

    public String getGoodEmptyWeight() {
        return goodEmptyWeight;
    }

    public String getGoodEnvStandard() {
        return goodEnvStandard;
    }

    public String getGoodExactVolume() {
        return goodExactVolume;
    }

    public String getGoodFrontWheel() {
        return goodFrontWheel;
    }

    public String getGoodMaxPower() {
        return goodMaxPower;
    }

    public String getGoodMaxSpeed() {
        return goodMaxSpeed;
    }

    public String getGoodOilBox() {
        return goodOilBox;
    }

    public String getGoodOilMode() {
        return goodOilMode;
    }

    public String getGoodOilWear() {
        return goodOilWear;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getGoodReductRatio() {
        return goodReductRatio;
    }

    public String getGoodSaddleHigh() {
        return goodSaddleHigh;
    }

    public String getGoodSale() {
        return goodSale;
    }

    public String getGoodSize() {
        return goodSize;
    }

    public String getGoodSpeedMode() {
        return goodSpeedMode;
    }

    public String getGoodStartMode() {
        return goodStartMode;
    }

    public String getGoodTime() {
        return goodTime;
    }

    public String getGoodTravel() {
        return goodTravel;
    }

    public String getGoodType() {
        return goodType;
    }

    public String getGoodVolume() {
        return goodVolume;
    }

    public String getGoodWheelBase() {
        return goodWheelBase;
    }

    public String getGoodWheelNums() {
        return goodWheelNums;
    }

    public String getGoodWheelRim() {
        return goodWheelRim;
    }

    /**
     * Setters only assign: they accept null and do no trimming or format check, so a value set
     * here is parcelled and printed exactly as given.
     */
    public void setGoodAbs(String goodAbs) {
        this.goodAbs = goodAbs;
    }

    public void setGoodAcrotOrque(String goodAcrotOrque) {
        this.goodAcrotOrque = goodAcrotOrque;
    }

    public void setGoodAllWeight(String goodAllWeight) {
        this.goodAllWeight = goodAllWeight;
    }

    public void setGoodBackWheel(String goodBackWheel) {
        this.goodBackWheel = goodBackWheel;
    }

    public void setGoodBrakeMode(String goodBrakeMode) {
        this.goodBrakeMode = goodBrakeMode;
    }

    public void setGoodClearance(String goodClearance) {
        this.goodClearance = goodClearance;
    }

    public void setGoodClutchMode(String goodClutchMode) {
        this.goodClutchMode = goodClutchMode;
    }

    public void setGoodColor(String goodColor) {
        this.goodColor = goodColor;
    }

    public void setGoodCoolDown(String goodCoolDown) {
        this.goodCoolDown = goodCoolDown;
    }

    public void setGoodCylinder(String goodCylinder) {
        this.goodCylinder = goodCylinder;
    }

    public void setGoodEmptyWeight(String goodEmptyWeight) {
        this.goodEmptyWeight = goodEmptyWeight;
    }

    public void setGoodEnvStandard(String goodEnvStandard) {
        this.goodEnvStandard = goodEnvStandard;
    }

    public void setGoodExactVolume(String goodExactVolume) {
        this.goodExactVolume = goodExactVolume;
    }

    public void setGoodFrontWheel(String goodFrontWheel) {
        this.goodFrontWheel = goodFrontWheel;
    }

    public void setGoodMaxPower(String goodMaxPower) {
        this.goodMaxPower = goodMaxPower;
    }

    public void setGoodMaxSpeed(String goodMaxSpeed) {
        this.goodMaxSpeed = goodMaxSpeed;
    }

    public void setGoodOilBox(String goodOilBox) {
        this.goodOilBox = goodOilBox;
    }

    public void setGoodOilMode(String goodOilMode) {
        this.goodOilMode = goodOilMode;
    }

    public void setGoodOilWear(String goodOilWear) {
        this.goodOilWear = goodOilWear;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setGoodReductRatio(String goodReductRatio) {
        this.goodReductRatio = goodReductRatio;
    }

    public void setGoodSaddleHigh(String goodSaddleHigh) {
        this.goodSaddleHigh = goodSaddleHigh;
    }

    public void setGoodSale(String goodSale) {
        this.goodSale = goodSale;
    }

    public void setGoodSize(String goodSize) {
        this.goodSize = goodSize;
    }

    public void setGoodSpeedMode(String goodSpeedMode) {
        this.goodSpeedMode = goodSpeedMode;
    }

    public void setGoodStartMode(String goodStartMode) {
        this.goodStartMode = goodStartMode;
    }

    public void setGoodTime(String goodTime) {
        this.goodTime = goodTime;
    }

    public void setGoodTravel(String goodTravel) {
        this.goodTravel = goodTravel;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public void setGoodVolume(String goodVolume) {
        this.goodVolume = goodVolume;
    }

    public void setGoodWheelBase(String goodWheelBase) {
        this.goodWheelBase = goodWheelBase;
    }

    public void setGoodWheelNums(String goodWheelNums) {
        this.goodWheelNums = goodWheelNums;
    }

    public void setGoodWheelRim(String goodWheelRim) {
        this.goodWheelRim = goodWheelRim;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override public int describeContents() {return 0;}

    /**
     * Writes all 33 strings in declaration order; writeString accepts null and readString gives it
     * back as null, so missing values survive the round trip. The Parcel constructor depends on
     * this exact sequence: dropping the goodPrice write alone would put the goodCylinder value
     * into goodPrice and shift every later field one slot early, leaving goodFrontWheel without
     * its own value.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodAbs);
        dest.writeString(this.goodClutchMode);
        dest.writeString(this.goodWheelRim);
        dest.writeString(this.goodPrice);
        dest.writeString(this.goodCylinder);
        dest.writeString(this.goodClearance);
        dest.writeString(this.goodMaxPower);
        dest.writeString(this.goodOilMode);
        dest.writeString(this.goodTime);
        dest.writeString(this.goodMaxSpeed);
        dest.writeString(this.goodSale);
        dest.writeString(this.goodWheelBase);
        dest.writeString(this.goodCoolDown);
        dest.writeString(this.goodBackWheel);
        dest.writeString(this.goodExactVolume);
        dest.writeString(this.goodColor);
        dest.writeString(this.goodSaddleHigh);
        dest.writeString(this.goodSize);
        dest.writeString(this.goodTravel);
        dest.writeString(this.goodOilBox);
        dest.writeString(this.goodOilWear);
        dest.writeString(this.goodType);
        dest.writeString(this.goodReductRatio);
        dest.writeString(this.goodSpeedMode);
        dest.writeString(this.goodVolume);
        dest.writeString(this.goodEnvStandard);
        dest.writeString(this.goodAllWeight);
        dest.writeString(this.goodWheelNums);
        dest.writeString(this.goodStartMode);
        dest.writeString(this.goodBrakeMode);
        
        // These last three follow goodBrakeMode here and in the constructor; a new field must be
        // added at the same position in both methods.
        dest.writeString(this.goodAcrotOrque);
        dest.writeString(this.goodEmptyWeight);
        dest.writeString(this.goodFrontWheel);
    }

    /**
     * Every field starts null until the JSON or a setter fills it.
     */
    public MotorAttr() {
    }

    /**
     * Mirrors writeToParcel slot for slot: the first string read becomes goodAbs, the fifteenth
     * goodExactVolume and the thirty-third goodFrontWheel.
     */
    public MotorAttr(Parcel in) {
        this.goodAbs = in.readString();
        this.goodClutchMode = in.readString();
        this.goodWheelRim = in.readString();
        this.goodPrice = in.readString();
        this.goodCylinder = in.readString();
        this.goodClearance = in.readString();
        this.goodMaxPower = in.readString();
        this.goodOilMode = in.readString();
        this.goodTime = in.readString();
        this.goodMaxSpeed = in.readString();
        this.goodSale = in.readString();
        this.goodWheelBase = in.readString();
        this.goodCoolDown = in.readString();
        this.goodBackWheel = in.readString();
        this.goodExactVolume = in.readString();
        this.goodColor = in.readString();
        this.goodSaddleHigh = in.readString();
        this.goodSize = in.readString();
        this.goodTravel = in.readString();
        this.goodOilBox = in.readString();
        this.goodOilWear = in.readString();
        this.goodType = in.readString();
        this.goodReductRatio = in.readString();
        this.goodSpeedMode = in.readString();
        this.goodVolume = in.readString();
        this.goodEnvStandard = in.readString();
        this.goodAllWeight = in.readString();
        this.goodWheelNums = in.readString();
        this.goodStartMode = in.readString();
        this.goodBrakeMode = in.readString();

        // These three reads pair with the three writes that close writeToParcel.
        this.goodAcrotOrque=in.readString();
        this.goodEmptyWeight=in.readString();
        this.goodFrontWheel=in.readString();
    }

    /**
     * The framework finds CREATOR by this exact name through reflection; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Parcelable.Creator<MotorAttr> CREATOR = new Parcelable.Creator<MotorAttr>() {
        @Override public MotorAttr createFromParcel(Parcel source) {return new MotorAttr(source);}
        @Override public MotorAttr[] newArray(int size) {return new MotorAttr[size];}
    };

    /**
     * Lists every field in declaration order with its value in single quotes; a null field prints
     * as the text null, for example goodAbs='null', and the concatenation never throws on it.
     */
    @Override public String toString() {
        return "MotorAttr{" +
        "goodAbs='" + goodAbs + '\'' +
        ", goodClutchMode='" + goodClutchMode + '\'' +
        ", goodWheelRim='" + goodWheelRim + '\'' +
        ", goodPrice='" + goodPrice + '\'' +
        ", goodCylinder='" + goodCylinder + '\'' +
        ", goodClearance='" + goodClearance + '\'' +
        ", goodMaxPower='" + goodMaxPower + '\'' +
        ", goodOilMode='" + goodOilMode + '\'' +
        ", goodTime='" + goodTime + '\'' +
        ", goodMaxSpeed='" + goodMaxSpeed + '\'' +
        ", goodSale='" + goodSale + '\'' +
        ", goodWheelBase='" + goodWheelBase + '\'' +
        ", goodCoolDown='" + goodCoolDown + '\'' +
        ", goodBackWheel='" + goodBackWheel + '\'' +
        ", goodExactVolume='" + goodExactVolume + '\'' +
        ", goodColor='" + goodColor + '\'' +
        ", goodSaddleHigh='" + goodSaddleHigh + '\'' +
        ", goodSize='" + goodSize + '\'' +
        ", goodTravel='" + goodTravel + '\'' +
        ", goodOilBox='" + goodOilBox + '\'' +
        ", goodOilWear='" + goodOilWear + '\'' +
        ", goodType='" + goodType + '\'' +
        ", goodReductRatio='" + goodReductRatio + '\'' +
        ", goodSpeedMode='" + goodSpeedMode + '\'' +
        ", goodVolume='" + goodVolume + '\'' +
        ", goodEnvStandard='" + goodEnvStandard + '\'' +
        ", goodAllWeight='" + goodAllWeight + '\'' +
        ", goodWheelNums='" + goodWheelNums + '\'' +
        ", goodStartMode='" + goodStartMode + '\'' +
        ", goodBrakeMode='" + goodBrakeMode + '\'' +
        ", goodAcrotOrque='" + goodAcrotOrque + '\'' +
        ", goodEmptyWeight='" + goodEmptyWeight + '\'' +
        ", goodFrontWheel='" + goodFrontWheel + '\'' +
        '}';
    }
}
