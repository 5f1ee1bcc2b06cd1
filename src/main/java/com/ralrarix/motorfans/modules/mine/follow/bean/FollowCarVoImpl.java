/*
 * Adapts a motor model entity to the car display interface, turning its stored prices, trial flag,
 * pre-sell flag and names into display values. Regular prices are formatted by PriceUtil from the
 * int min and max. Activity prices are built as a MotorPriceRangeSpan and count as supported when
 * either bound is above zero. Several members return fixed empty, zero or null values, and the
 * search-key setter discards its argument.
 */
package com.ralrarix.motorfans.modules.mine.follow.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.vo.CarVO;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.util.PriceUtil;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class FollowCarVoImpl extends MotorModelEntity implements MotorInfoVo {
    @Override
    public String getGoodPic() {
        // A null or empty goodPic becomes an empty string, so this getter never returns null.
        if (TextUtils.isEmpty(this.goodPic)) {
            return "";
        }
        return this.goodPic;
    }
    @Override
    public CharSequence getPriceString() {
        int min = this.intMinPrice();
        int max = this.intMaxPrice();
        // The min and max come from the entity's int accessors; the last two arguments are the
        // same fixed values for every car.
        return PriceUtil.INSTANCE.generatorPriceWithMinAndMax(
                min,
                max,
                true,
                1.0F
        );
    }
    @Override
    public CharSequence getActPriceString() {
        int actMin = intMinActivityPrice();
        int actMax = intMaxActivityPrice();
        return MotorPriceRangeSpan
                .newBuilder()
                .minPrice(actMin)
                .maxPrice(actMax)
                .build()
                .createCharSequence();
    }
    private CharSequence formattedInfo;


    @Override
    public void accept(@NonNull CarVO.InternalDataVisitor visitor) {
        // Hands this object to the visitor, so the visitor works with the concrete car item.
        visitor.visit(this);
    }

    @Override
    public boolean canTrial() {
        // Only the value 1 means trial rides are offered; 0 or any other value gives false.
        return this.isTrialRun == 1;
    }

    @Override
    @NonNull
    public String strHotAndScore() {
        return null;
    }

    @Override
    public boolean isSupportPreSellPrice() {
        /**
         * 是否适配预售价格
         */
        return 1 == this.usePreSellPrice;
    }

    @Override
    public boolean isSupportActPrice() {
        // For example, activity min 0 and max 5000 counts as supported, while both bounds at zero
        // or below do not.
        return intMinActivityPrice() > 0 || intMaxActivityPrice() > 0;
    }

    @Override
    public CharSequence getNormalPriceStr() {
        return"";
    }

    @Override
    public int getCarCount() {
        return 0;
    }

    @Override
    public int iGetGoodPrice() {
        // parseInt throws NumberFormatException when minPrice is null or not a plain integer, for
        // example "12.5".
        return Integer.parseInt(this.minPrice);
    }

    @Override
    public int isOnStatus() {
        return this.getIsOnStatus();
    }

    @NonNull
    @Override
    public String getAdId() {
        return this.advertId;
    }

    @Override
    public Integer getEssayId() {
        return this.essayId;
    }

    @Override
    public String getEssayTitle() {
        return null;
    }

    /**
     * The key is dropped, so getSearchKey keeps returning null.
     */
    @Override
    public void setSearchKey(String s) {

    }

    @Override
    public String getSearchKey() {
        return null;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * Brand "A" and goodName "B" give "A B". A null or empty brand gives goodName alone, and a
     * null goodName gives the brand alone.
     */
    @Override
    public String getBrandAndMotorName() {

        return TextUtils.isEmpty(this.getBrandName()) ? this.getGoodName() :
                this.getGoodName() == null ? this.getBrandName() :
                this.getBrandName().concat(" ").concat(this.getGoodName());
    }


}
