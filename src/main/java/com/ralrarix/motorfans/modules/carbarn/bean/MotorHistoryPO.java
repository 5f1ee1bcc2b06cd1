/*
 * Stores one motorcycle viewing-history record through LitePal and serves as a row item for a
 * Pandora RecyclerView data set. A record is built from a car id alone or copied from a
 * CarDetailEntity or CarModelInfoEntity. equals and hashCode use only carId, so two records for
 * the same car count as equal whatever their other fields hold. timeMillis records when the
 * instance was created.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import java.util.Arrays;

import org.litepal.crud.LitePalSupport;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class MotorHistoryPO extends LitePalSupport implements DataSet.Data {

    /**
     * Set once when the object is constructed and never changed afterwards.
     */
    public final long timeMillis = System.currentTimeMillis();

    public int carId;

    public String carName;

    public String carImage;

    public int goodPrice;

    public String minPrice;

    public String maxPrice;

    public String discount;

    public int brandId;

    public String brandName;

    public int saleStatus;

    private int viewTimes;

    public MotorHistoryPO(int carId) {
        this.carId = carId;
    }

    /**
     * Uses the thumbnail when it is non-empty, else the full picture. Brand name and id are copied
     * only when brandInfo is non-null; otherwise they stay null and 0. discount, saleStatus and
     * viewTimes are not copied and keep their defaults.
     */
    public MotorHistoryPO(CarDetailEntity entity) {
        this.carId = entity.getGoodId();
        this.carName = entity.getGoodName();
        this.carImage = TextUtils.isEmpty(entity.getGoodPicThumb())?entity.getGoodPic():entity.getGoodPicThumb();
        this.goodPrice = entity.goodPrice;
        this.minPrice = entity.minPrice;
        this.maxPrice = entity.maxPrice;
        if (null != entity.getBrandInfo()) {
            this.brandName = entity.getBrandInfo().getBrandName();
            this.brandId = entity.getBrandInfo().getBrandId();
        }

    }
    /**
     * Uses the entity's int conversions for price and brand id. As in the other copy constructor,
     * discount, saleStatus and viewTimes keep their defaults.
     */
    public MotorHistoryPO(CarModelInfoEntity entity) {
        this.carId = entity.getGoodId();
        this.carName = entity.getGoodName();
        this.carImage = entity.getGoodPic();
        this.goodPrice = entity.intGoodPrice();
        this.minPrice = entity.minPrice;
        this.maxPrice = entity.maxPrice;
        this.brandName = entity.getBrandName();
        this.brandId = entity.intBrandId();

    }


    /**
     * Equality depends only on the exact class and carId, matching hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MotorHistoryPO history = (MotorHistoryPO) o;
        return Utility.equals(carId, history.carId);
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCarId() {
        return carId;
    }

    public String getCarImage() {
        return carImage;
    }

    public String getCarName() {
        return carName;
    }

    public String getDiscount() {
        return discount;
    }

    public int getGoodPrice() {
        return goodPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMotorName() {
        // Brand and car name joined by one space, or just carName when brandName is null or empty.
        return TextUtils.isEmpty(brandName) ? carName : (brandName + " " + carName);
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getUniqueKey() {
        // Concatenation always yields "carid-" plus the id, so carId 42 gives "carid-42".
        String unique = "carid" + "-" + carId;
        if (TextUtils.isEmpty(unique))
            unique = "";
        return unique;
    }

    public int getViewTimes() {
        return viewTimes;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over a single int element gives 31 + carId, for example 36 for carId 5,
        // which stays consistent with equals.
        return Arrays.hashCode(new Object[]{carId});
    }


    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGoodPrice(int goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Binds this record to the holder by passing the record itself as its data.
        holder.setData(this);
    }

    public void setViewTimes(int viewTimes) {
        this.viewTimes = viewTimes;
    }
}
