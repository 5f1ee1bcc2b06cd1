/*
 * Stores one compared parts style as a LitePal row, since the class extends LitePalSupport. Rows
 * can be built from a style model, which copies every field, or from a config, which fills only
 * what a config holds and defaults the rest. The column-name constants name the timestamp and car
 * id columns for use in queries. The timestamp is private and is set only through setTstAmp, not
 * by either constructor.
 */
package com.zennerel.emotofine.refit.parts.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import org.litepal.crud.LitePalSupport;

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

    /**
     * Starts at 0 unless setTstAmp is called before the row is saved.
     */
    private long tstamp;


    /**
     * LitePal needs a no-argument constructor to build instances when it reads rows back.
     */
    public PartsStyleCompareHistory() {
    }

    /**
     * goodDesc is taken from the model's carName field, while carName comes from
     * getGoodsCarName(), so the two names differ in source.
     */
    public PartsStyleCompareHistory(MotorStyleModelEntity styleModel) {
        this.goodDesc = styleModel.carName;
        this.seriesName = styleModel.getSeriesName();
        this.goodTime = styleModel.getGoodTime();
        this.goodCylinder = styleModel.getGoodCylinder();
        this.goodId = styleModel.getGoodId();
        this.carId = styleModel.getCarId();
        this.carName = styleModel.getGoodsCarName();
        this.goodName = styleModel.getGoodName();
        this.goodPic = styleModel.getGoodPic();
        this.brandName = styleModel.getBrandName();
        this.isNewCar = styleModel.getIsNewCar();
        this.saleStatus = styleModel.getSaleStatus();
        this.isTrialRun = styleModel.isTrialRun;
        this.discount = styleModel.getDiscount();
        this.goodPrice = styleModel.getGoodPrice();
        this.attrDesc = styleModel.getAttrDesc();
        this.carPrice = styleModel.getCarPrice();
    }

    /**
     * config.brandInfo must be non-null, since brandName is read from it directly. Fields a config
     * lacks become empty strings, isNewCar and isTrialRun become 0, and saleStatus is fixed at 1.
     */
    public PartsStyleCompareHistory(MotorConfigEntity config) {
        this.goodDesc = "";
        this.seriesName = "";
        this.goodTime = "";
        this.goodCylinder = "";
        this.goodId = config.getGoodId();
        this.carId = config.carId;
        // carName reads the goodName field directly, while goodName goes through getGoodName().
        this.carName = config.goodName;
        this.goodName = config.getGoodName();
        this.goodPic = config.getGoodPic();
        this.brandName = config.brandInfo.brandName;
        this.isNewCar = 0;
        this.saleStatus = 1;
        this.isTrialRun = 0;
        this.discount = "";
        // goodPrice and carPrice both come from the same goodPrice, turned into text; 12800 gives
        // "12800" for each, and a null price gives "".
        this.goodPrice = config.goodPrice == null ? "" : "" + config.goodPrice;
        this.attrDesc = config.attrDesc;
        this.carPrice = this.goodPrice;
    }

    public void setTstAmp(long tstamp) {
        this.tstamp = tstamp;
    }
}
