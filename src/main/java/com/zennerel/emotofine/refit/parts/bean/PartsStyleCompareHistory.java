package com.zennerel.emotofine.refit.parts.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal persists this record. The column-name constants below must match the field names tstamp
 * and carId.
 */
@Keep
public class PartsStyleCompareHistory extends LitePalSupport {
    public  static final String COLUMN_TSTAMP = "tstamp";
    public  static final String COLUMN_CAR_ID = "carId";

    public int cardName;
    public String goodDesc;
    public String seriesName;
    public String goodTime;
    public String goodCylinder;
    public int goodId;
    public int carId;
    public String carName;
    public String goodName;
    public String goodPic;
    public String brandName;
    public int isNewCar;
    public @MotorSaleStatus
    int saleStatus;
    public int isTrialRun;
    public String discount;
    public String goodPrice;
    public String attrDesc;
    public String carPrice;

    private long tstamp;


    public PartsStyleCompareHistory() {
    }

    /**
     * Copies a style model into a history row. goodDesc takes the model's carName field, while
     * carName takes getGoodsCarName().
     */
    public PartsStyleCompareHistory(MotorStyleModelEntity tmp) {
        this.goodDesc = tmp.carName;
        this.seriesName = tmp.getSeriesName();
        this.goodTime = tmp.getGoodTime();
        this.goodCylinder = tmp.getGoodCylinder();
        this.goodId = tmp.getGoodId();
        this.carId = tmp.getCarId();
        this.carName = tmp.getGoodsCarName();
        this.goodName = tmp.getGoodName();
        this.goodPic = tmp.getGoodPic();
        this.brandName = tmp.getBrandName();
        this.isNewCar = tmp.getIsNewCar();
        this.saleStatus = tmp.getSaleStatus();
        this.isTrialRun = tmp.isTrialRun;
        this.discount = tmp.getDiscount();
        this.goodPrice = tmp.getGoodPrice();
        this.attrDesc = tmp.getAttrDesc();
        this.carPrice = tmp.getCarPrice();
    }

    /**
     * Builds a row from a config entity. Fields that entity lacks are filled with empty strings
     * and fixed flags: not new, saleStatus 1, not a trial run. brandInfo must be non-null.
     */
    public PartsStyleCompareHistory(MotorConfigEntity tmp) {
        this.goodDesc = "";
        this.seriesName = "";
        this.goodTime = "";
        this.goodCylinder = "";
        this.goodId = tmp.getGoodId();
        this.carId = tmp.carId;
        this.carName = tmp.goodName;
        this.goodName = tmp.getGoodName();
        this.goodPic = tmp.getGoodPic();
        this.brandName = tmp.brandInfo.brandName;
        this.isNewCar = 0;
        this.saleStatus = 1;
        this.isTrialRun = 0;
        this.discount = "";
        // goodPrice and carPrice both come from the same goodPrice, turned into text; 12800 gives
        // "12800" for each, and a null price gives "".
        this.goodPrice = tmp.goodPrice == null ? "" : "" + tmp.goodPrice;
        this.attrDesc = tmp.attrDesc;
        this.carPrice = this.goodPrice;
    }

    /**
     * This is the only way to set tstamp; nothing here fills it in automatically.
     */
    public void setTstAmp(long tstamp) {
        this.tstamp = tstamp;
    }
}
