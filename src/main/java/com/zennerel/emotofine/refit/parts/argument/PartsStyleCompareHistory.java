/*
 * Row of a LitePal table that records compared items, filled from either a style model entity or a
 * config entity. The column name constants give the carId and tstamp column names for queries, and
 * tstamp can only be set through setTstAmp. @Keep stops code shrinking from removing or renaming
 * the class and its fields, which matters because LitePal maps fields to columns by name.
 */
package com.zennerel.emotofine.refit.parts.argument;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;

import org.litepal.crud.LitePalSupport;

@Keep
public class PartsStyleCompareHistory extends LitePalSupport {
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
    @MotorSaleStatus
    public int saleStatus;
    public int isTrialRun;
    public String discount;
    public String goodPrice;
    public String attrDesc;
    public String carPrice;

    public static final String COLUMN_CAR_ID = "carId";

    private long tstamp;
    public static final String COLUMN_TSTAMP = "tstamp";

    /**
     * Leaves every field at its Java default; LitePal needs a no-argument constructor to build
     * objects from stored rows.
     */
    public PartsStyleCompareHistory() {

    }

    public PartsStyleCompareHistory(MotorStyleModelEntity entity) {
        // goodDesc takes the entity's carName field, while carName takes getGoodsCarName.
        this.goodDesc = entity.carName;
        this.seriesName = entity.getSeriesName();
        this.goodTime = entity.getGoodTime();
        this.goodCylinder = entity.getGoodCylinder();
        this.goodId = entity.getGoodId();
        this.carId = entity.getCarId();
        this.carName = entity.getGoodsCarName();
        this.goodName = entity.getGoodName();
        this.goodPic = entity.getGoodPic();
        this.brandName = entity.getBrandName();
        this.isNewCar = entity.getIsNewCar();
        this.saleStatus = entity.getSaleStatus();
        this.isTrialRun = entity.isTrialRun;
        this.discount = entity.getDiscount();
        this.goodPrice = entity.getGoodPrice();
        this.attrDesc = entity.getAttrDesc();
        this.carPrice = entity.getCarPrice();
    }

    public PartsStyleCompareHistory(MotorConfigEntity entity) {
        // Description, series, time and cylinder are not copied from a config entity and are
        // stored as empty strings.
        this.goodDesc = "";
        this.seriesName = "";
        this.goodTime = "";
        this.goodCylinder = "";
        this.goodId = entity.getGoodId();
        this.carId = entity.carId;
        // carName is read from the goodName field, while goodName is read through getGoodName.
        this.carName = entity.goodName;
        this.goodName = entity.getGoodName();
        this.goodPic = entity.getGoodPic();
        BrandInfo info = entity.brandInfo;
        // Without brand info, brandName stays null rather than empty.
        if (null != info) {
            this.brandName = info.brandName;
        }
        this.isNewCar = 0;
        // Fixed defaults: not new, sale status 1, not a trial run, no discount.
        this.saleStatus = 1;
        this.isTrialRun = 0;
        this.discount = "";
        // A null price is stored as "". carPrice copies the same
        // value.
        this.goodPrice = entity.goodPrice == null ? "" : entity.goodPrice + "";
        this.attrDesc = entity.attrDesc;
        this.carPrice = this.goodPrice;

    }

    /**
     * Only updates the in-memory value; it reaches the table when the record is saved.
     */
    public void setTstAmp(long tstamp) {
        this.tstamp = tstamp;
    }
}
