/*
 * Stores one viewed vehicle or parts model as a LitePal row and as an item of a pandora
 * RecyclerView data set. Each constructor stamps the creation time and copies id, name, image,
 * prices and brand from a different source type. Identity rests on carId alone: equals, hashCode
 * and getUniqueKey all ignore time, name and price, so two records for the same car compare equal.
 */
package com.ralrarix.motorfans.modules.carbarn;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean;

import java.util.Arrays;

import org.litepal.crud.LitePalSupport;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Kept from code shrinking so the persisted class and its fields stay intact.
 */
@Keep
public class PartsHistoryPO extends LitePalSupport implements DataSet.Data {
    /**
     * Creation time, set at construction and never changed afterwards.
     */
    public final long timeMillis;
    public int carId;
    public String carName;
    public String carImage;
    public int brandId;
    public String brandName;
    public int saleStatus;
    public int goodPrice;
    public String minPrice;
    public String maxPrice;
    public String discount;
    /**
     * Set only through setViewTimes; no constructor fills it, nor saleStatus or discount.
     */
    private int viewTimes;

    /**
     * Number of child materials as text, set only by the PartsDetailBean constructor; a list of 4
     * gives "4", and a null list leaves it null.
     */
    public String childCnt;

    public PartsHistoryPO(int carId) {
        this.timeMillis = System.currentTimeMillis();
        this.carId = carId;
    }

    /**
     * Uses the thumbnail picture when it is non-empty and the full picture otherwise; brand id and
     * name stay 0 and null when there is no brand info.
     */
    public PartsHistoryPO(CarDetailEntity carDetailEntity) {
        this.timeMillis = System.currentTimeMillis();
        this.carId = carDetailEntity.getGoodId();
        this.carName = carDetailEntity.getGoodName();
        this.carImage = TextUtils.isEmpty(carDetailEntity.getGoodPicThumb()) ? carDetailEntity.getGoodPic() : carDetailEntity.getGoodPicThumb();
        this.goodPrice = carDetailEntity.goodPrice;
        this.minPrice = carDetailEntity.minPrice;
        this.maxPrice = carDetailEntity.maxPrice;
        if (carDetailEntity.getBrandInfo() != null) {
            this.brandName = carDetailEntity.getBrandInfo().getBrandName();
            this.brandId = carDetailEntity.getBrandInfo().getBrandId();
        }
    }

    public PartsHistoryPO(CarModelInfoEntity po) {
        this.timeMillis = System.currentTimeMillis();
        this.carId = po.getGoodId();
        this.carName = po.getGoodName();
        this.carImage = po.getGoodPic();
        this.goodPrice = po.intGoodPrice();
        this.minPrice = po.minPrice;
        this.maxPrice = po.maxPrice;
        this.brandName = po.getBrandName();
        this.brandId = po.intBrandId();
    }

    /**
     * goodPrice is set to 0, and brandName takes the model name, the same value as carName.
     */
    public PartsHistoryPO(PartsDetailBean partsDetailBean) {
        this.timeMillis = System.currentTimeMillis();
        this.carId = partsDetailBean.IdInt();
        this.carName = partsDetailBean.getModelName();
        this.carImage = partsDetailBean.getModelImg();
        this.goodPrice = 0;
        this.minPrice = partsDetailBean.getMinPrice();
        this.maxPrice = partsDetailBean.getMaxPrice();
        this.brandName = partsDetailBean.getModelName();
        this.brandId = partsDetailBean.brandIdIdInt();
        if (partsDetailBean.getMaterialList() != null) {
            this.childCnt = partsDetailBean.getMaterialList().size() + "";
        }

    }

    /**
     * The key is "carid-" followed by carId, so carId 42 gives "carid-42".
     */
    public String getUniqueKey() {
        String key = "";
        key = "carid-" + carId;
        return TextUtils.isEmpty(key) ? "" : key;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PartsHistoryPO that = (PartsHistoryPO) o;

        // Equality compares carId only, through Utility.equals.
        return Utility.equals(carId, that.carId);
    }

    @Override
    public int hashCode() {
        // Hash of a one-element array, which works out to 31 + carId; carId 5 gives 36, consistent
        // with equality on carId.
        return Arrays.hashCode(new Object[]{carId});
    }


    public void setViewTimes(int viewTimes) {
        this.viewTimes = viewTimes;
    }

    public int getViewTimes() {
        return viewTimes;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getDiscount() {
        return discount;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public int getGoodPrice() {
        return goodPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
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

    public void setDiscount(String discount) {
        this.discount = discount;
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

    /**
     * Returns brandName, the same value as getBrandName.
     */
    public String getMotorName() {
        return brandName;
    }
}
