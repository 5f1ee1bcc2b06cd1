/*
 * Adapts a stored browsing-history record, MotorHistoryPO, to the MotorInfoVo interface so it can
 * be shown like other motorcycle items. Only the id, picture, brand, combined name and price range
 * are read from the record. Every other accessor returns a fixed default such as null, 0, false or
 * an empty string, and getSaleStatus always reports 1. getPriceString reads both price bounds
 * through intMinPrice and intMaxPrice and passes them to PriceUtil.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.vo.CarVO;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.util.PriceUtil;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class HistoryMotorInfoVoImpl implements MotorInfoVo {

    /**
     * Every accessor that reads the record dereferences it without a check, so it must be
     * non-null.
     */
    public MotorHistoryPO history;

    public transient CharSequence cachedPriceText;

    public HistoryMotorInfoVoImpl(MotorHistoryPO history) {
        this.history = history;
    }

    @Override
    public int getSaleStatus() {
        return 1;
    }

    @Override
    public boolean isNewOnMarket() {
        return false;
    }

    @Override
    public Integer getEssayId() {
        return null;
    }

    @Override
    public String getGoodTime() {
        return null;
    }

    @Override
    public int getGoodId() {
        // The goods id comes from the record's carId.
        return history.carId;
    }

    @Override
    public String getSearchKey() {
        return null;
    }

    @Override
    public int getCarCount() {
        return 0;
    }

    @Override
    public void setSearchKey(String key) {

    }

    @Nullable
    @Override
    public String strHotAndScore() {
        return null;
    }

    @Override
    public int isOnStatus() {
        return 0;
    }

    @Override
    public String getSeriesName() {
        return null;
    }

    @Override
    public String strSubsidy() {
        return null;
    }

    @Override
    public int iGetGoodPrice() {
        return 0;
    }

    @Override
    public CharSequence getNormalPriceStr() {
        return null;
    }

    @Override
    public CharSequence getActPriceString() {
        // Returns an empty string rather than null, unlike getNormalPriceStr.
        return "";
    }

    @Override
    public String getGoodCylinder() {
        return null;
    }

    @Override
    public boolean isSupportActPrice() {
        return false;
    }

    @Override
    public boolean isSupportPreSellPrice() {
        return false;
    }

    @Override
    public String getGoodPic() {
        return history.carImage;
    }

    @Override
    public String getGoodName() {
        return null;
    }

    @Override
    public boolean isAdData() {
        return false;
    }

    @NonNull
    @Override
    public String getAdId() {
        return "";
    }

    @Override
    public String getBrandName() {
        return history.brandName;
    }

    @Override
    public String getBrandAndMotorName() {
        // Brand and car name are joined with no separator, so "A" and "B" give "AB". An empty or
        // null brand gives the car name alone.
        return TextUtils.isEmpty(history.brandName) ? history.carName : history.brandName + history.carName;
    }

    @Override
    public boolean canTrial() {
        return false;
    }

    @Override
    public void accept(@NonNull CarVO.InternalDataVisitor visitor) {

    }


    @Override
    public String getEssayTitle() {
        return null;
    }

    @Override
    public String getGoodDesc() {
        return null;
    }

    @Override
    public boolean isOutOfStock() {
        return false;
    }

    @Override
    public CharSequence getPriceString() {
        int minPrice = intMinPrice();
        int maxPrice = intMaxPrice();
        return PriceUtil.INSTANCE.generatorPriceWithMinAndMax(minPrice, maxPrice, true, 1f);
    }

    @Override
    public int intMaxPrice() {
        try {
            // An empty or null max price returns 0 without parsing. Any other unparsable value is
            // caught and also gives 0, and decimals are truncated, so 8999.5 becomes 8999.
            if (TextUtils.isEmpty(history.maxPrice))
                return 0;
            return Double.valueOf(history.maxPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int intMinPrice() {
        try {
            // There is no empty check before parsing here, so any parse failure reaches the catch
            // and gives 0.
            return Double.valueOf(history.minPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

}
