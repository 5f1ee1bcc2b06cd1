/*
 * Adapts a MotorModelEntity recommendation to the MotorInfoVo interface. Sale status, goods id,
 * picture, trial flag, combined name and the min and max prices come from the model, and the
 * remaining accessors return fixed defaults. getBrandName returns null, while getBrandAndMotorName
 * still reads the model's brand. getPriceString parses both price bounds through intMinPrice and
 * intMaxPrice and passes them to PriceUtil, and each parse falls back to 0 on failure.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.vo.CarVO;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.util.PriceUtil;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class RecommendMotorInfoVoImpl implements MotorInfoVo {


    /**
     * Marked non-null and read by every model-backed accessor without a check.
     */
    @NonNull
    public MotorModelEntity model;

    public transient CharSequence cachedPriceText;

    public RecommendMotorInfoVoImpl(@NonNull MotorModelEntity model) {
        this.model = model;
    }

    @Override
    public int getSaleStatus() {
        // Passes the model's status through unchanged, unlike the history adapter, which always
        // reports 1.
        return model.getSaleStatus();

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
        return model.getGoodId();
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

    /**
     * Not among the interface overrides. It parses the model's discount and truncates it, so 15.8
     * gives 15, and any parse failure is caught and gives 0.
     */
    public int intDiscount() {
        try {
            return Double.valueOf(model.getDiscount()).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public CharSequence getNormalPriceStr() {
        // Both price strings are empty rather than null, so callers get no text for them.
        return "";
    }

    @Override
    public CharSequence getActPriceString() {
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
        return model.getGoodPic();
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
        return null;
    }

    @Override
    public String getBrandAndMotorName() {
        // Joins brand and name with a single space, so "A" and "B" give "A B". An empty or null
        // brand gives the model name alone, and a null model name gives the brand alone.
        return TextUtils.isEmpty(model.getBrandName()) ? model.getGoodName()
                : model.getGoodName() == null ? model.getBrandName() : model.getBrandName().concat(" ").concat(model.getGoodName());
    }

    @Override
    public boolean canTrial() {
        // This is the only capability flag read from the model; the act-price and pre-sell flags
        // stay false.
        return model.isTrialRun();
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
        // Each call re-parses both bounds, so a range of 5000 to 8000 reaches PriceUtil as ints,
        // with the same fixed arguments true and 1f as the history adapter.
        int minPrice = intMinPrice();
        int maxPrice = intMaxPrice();
        return PriceUtil.INSTANCE.generatorPriceWithMinAndMax(minPrice, maxPrice, true, 1f);
    }

    @Override
    public int intMaxPrice() {
        try {
           // No empty check comes before the parse; a malformed max price is caught and gives 0,
           // and 8999.5 becomes 8999.
           return Double.valueOf(model.getMaxPrice()).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int intMinPrice() {
        try {
            // The same rule as the max price: decimals are truncated and any parse failure gives
            // 0. When both bounds fail, a range of 0 to 0 reaches PriceUtil.
            return Double.valueOf(model.getMinPrice()).intValue();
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
