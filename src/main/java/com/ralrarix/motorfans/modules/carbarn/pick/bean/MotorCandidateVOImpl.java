/*
 * Adapts the motor model entity it extends to the MotorInfoVo view contract and to
 * click-through-rate conversion. Price methods read the inherited min, max and activity prices
 * through int accessors and turn them into display text with PriceUtil. changeToCarInfo copies the
 * entity's fields into a new CarInfo and merges the per-entry model lists into one. Several
 * interface methods are fixed stubs that return null, 0, an empty string or do nothing. hasShow is
 * a plain flag kept on the object, defaulting to false, that callers read and set.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert2;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers;
import com.ralrarix.motorfans.entity.car.CarInfo;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.vo.CarVO;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.util.PriceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class MotorCandidateVOImpl extends MotorModelEntity implements MotorInfoVo, CtrConvert2 {
    private CharSequence formattedInfo;

    /**
     * Starts false and changes only through setHasShow.
     */
    private boolean hasShow=false;

    /**
     * No-op, so passing a visitor here has no effect.
     */
    @Override
    public void accept(@NonNull CarVO.InternalDataVisitor visitor) {

    }

    /**
     * These essay and search-key accessors return null and the setter discards its value, so
     * callers get no data from them.
     */
    @Override
    public Integer getEssayId() {
        return null;
    }

    @Override
    public String getEssayTitle() {
        return null;
    }


    @Override
    public int iGetGoodPrice() {
        // The sortable good price is the minimum price, as an int.
        return intMinPrice(); // 自然底价
    }

    /**
     * 是够支持预售
     */
    @Override
    public boolean isSupportPreSellPrice() {
        // Pre-sale is on only when usePreSellPrice is exactly 1; 0 or any other value means off.
        return 1 == usePreSellPrice;
    }

    @Override
    public String getSearchKey() {
        return null;
    }

    @Override
    public void setSearchKey(String searchKey) {

    }

    @Override
    public boolean canTrial() {
        return isTrialRun();
    }

    public CarInfo changeToCarInfo() {
        CarInfo carInfo = new CarInfo();
        carInfo.setBrandName(brandName);
        // An empty brandId becomes 0; any non-numeric text makes Integer.parseInt throw
        // NumberFormatException out of this method.
        carInfo.setBrandId(TextUtils.isEmpty(brandId) ? 0 : Integer.parseInt(brandId));
        carInfo.setCityShopsNum(cityShopsNum);
        carInfo.setGoodId(goodId);
        carInfo.setGoodName(goodName);
        carInfo.setGoodPic(goodPic);
        carInfo.setSaleStatus(saleStatus);
        carInfo.setTotalScore(totalScore);
        carInfo.setMaxPrice(maxPrice);
        carInfo.setMinPrice(minPrice);
        carInfo.setMinActivityPrice(minActivityPrice);
        carInfo.setMaxActivityPrice(maxActivityPrice);
        carInfo.setUsePreSellPrice(usePreSellPrice);
        // Ranks go through the int accessors, not the raw fields.
        carInfo.setGoodGradeRank(intGoodGradeRank());
        carInfo.setGoodHotRank(intGoodHotRank());
        carInfo.setGradeGoodType(gradeGoodType);
        carInfo.setHotGoodType(hotGoodType);

        CarInfo.CarList carList1 = new CarInfo.CarList();
        List<CarModelInfoEntity> carModelInfoEntities = new ArrayList<>();
        // Each entry's info list is gathered into one list, which carList1 wraps. The result
        // holds one CarList with all entries' models. A null or empty carList leaves the info
        // list unset.
        if(null != this.carList && !this.carList.isEmpty()) {
            for (int i = 0; i < carList.size(); i++) {
                if (null != this.carList.get(i).getCarInfoList()) {
                    carModelInfoEntities.addAll(this.carList.get(i).getCarInfoList());
                }
            }
            carList1.setCarInfoList(carModelInfoEntities);
            carInfo.setCarInfoList(Collections.singletonList(carList1));
        }

        return carInfo;
    }



    @NonNull
    @Override
    public CtrBuilder convertCtr() {
        // Returns a fresh, empty builder on each call.
        return new CtrBuilder();
    }

    @Override
    public void convert(@NonNull CtrDataHandlers ctrDataHandlers) {
        // Any exception from the handler is caught and dropped, so a failed conversion leaves no
        // trace for the caller.
        try{

            ctrDataHandlers.handle(MotorCandidateVOImpl.class ,this );

        }catch (Exception e){

        }
    }

    @Override
    public CharSequence getPriceString() {
        // Min and max are read as ints and passed to PriceUtil along with the flags true and 1f,
        // which select its range formatting.
        int minPrice = intMinPrice();
        int maxPrice = intMaxPrice();

        PriceUtil priceUtil = PriceUtil.INSTANCE;
        return priceUtil.generatorPriceWithMinAndMax(minPrice, maxPrice, true,1f);
    }

    /**
     * 是否支持活动价
     */
    @Override
    public boolean isSupportActPrice() {
        // Either activity bound above 0 is enough; both at 0 or below means no activity price.
        return intMinActivityPrice() > 0 || intMaxActivityPrice() > 0;
    }

    @Override
    public CharSequence getActPriceString() {
        int minPrice = intMinActivityPrice();
        int maxPrice = intMaxActivityPrice();

        PriceUtil priceUtil = PriceUtil.INSTANCE;
        return priceUtil.generatorPriceWithMinAndMax(minPrice, maxPrice, true,1f);
    }

    @Override
    public CharSequence getNormalPriceStr() {
        // Returns an empty string.
        return "";
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // Binds this object itself as the holder's data.
        viewHolder.setData(this);
    }

    @Nullable
    @Override
    public String strHotAndScore() {
        return null;
    }

    @Override
    public String getBrandAndMotorName() {
        // An empty or null brand name yields just the good name; brand "A" with good "B" yields "A
        // B".
        return TextUtils.isEmpty(getBrandName()) ?
                getGoodName() :
                getBrandName()
                        .concat(" ")
                        .concat(getGoodName());
    }
    @Override
    public int isOnStatus() {
        // Returns 0.
        return 0;
    }

    @NotNull
    @Override
    public String getAdId() {
        return advertId;
    }

    @Override
    public int getCarCount() {
        return carCount;
    }


    /**
     * Holds whatever was last passed to setHasShow.
     */
    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
