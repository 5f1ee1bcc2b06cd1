/*
 * Builds a row of the carport compare pool from either a style listing or a model config, copying
 * the fields the pool shows. Neither constructor sets tstamp, so callers set it through setTstAmp
 * before saving.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;

import org.litepal.crud.LitePalSupport;

/**
 * The carport compare pool row (CccDbDaoImpl). LitePal persists this record. The column-name constants below must match the field names tstamp
 * and carId.
 */
@Keep
public class MotorStyleCompareHistory extends LitePalSupport {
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

    /**
     * Written only by setTstAmp and stays 0 until then; COLUMN_TSTAMP names this column in
     * queries.
     */
    private long tstamp;


    public MotorStyleCompareHistory() {
    }

    public MotorStyleCompareHistory(MotorStyleModelEntity model) {
        // goodDesc is filled from the style's carName field, while carName below comes from
        // getGoodsCarName.
        this.goodDesc = model.carName;
        this.seriesName = model.getSeriesName();
        this.goodTime = model.getGoodTime();
        this.goodCylinder = model.getGoodCylinder();
        this.goodId = model.getGoodId();
        this.carId = model.getCarId();
        this.carName = model.getGoodsCarName();
        this.goodName = model.getGoodName();
        this.goodPic = model.getGoodPic();
        this.brandName = model.getBrandName();
        this.isNewCar = model.getIsNewCar();
        this.saleStatus = model.getSaleStatus();
        this.isTrialRun = model.isTrialRun;
        this.discount = model.getDiscount();
        this.goodPrice = model.getGoodPrice();
        this.attrDesc = model.getAttrDesc();
        this.carPrice = model.getCarPrice();
    }

    /**
     * A config carries no description, series, time, cylinder or discount, so these become "" and
     * the flags 0. The sale status is fixed at 1, on sale.
     */
    public MotorStyleCompareHistory(MotorConfigEntity config) {
        this.goodDesc = "";
        this.seriesName = "";
        this.goodTime = "";
        this.goodCylinder = "";
        this.goodId = config.getGoodId();
        this.carId = config.carId;
        this.carName = config.goodName;
        this.goodName = config.getGoodName();
        this.goodPic = config.getGoodPic();
        // brandInfo is read without a null check, so a config without it throws here.
        this.brandName = config.brandInfo.brandName;
        this.isNewCar = 0;
        this.saleStatus = 1;
        this.isTrialRun = 0;
        this.discount = "";
        // Both prices come from the config's single goodPrice, turned into text by concatenation;
        // 12800 becomes "12800".
        this.goodPrice = "" + config.goodPrice;
        this.attrDesc = config.attrDesc;
        this.carPrice = "" + config.goodPrice;
    }

    public void setTstAmp(long tstamp) {
        this.tstamp = tstamp;
    }
}
