/*
 * Adapts the fields of a car model entity to the car list, search-result and click-tracking
 * interfaces it implements, mostly by returning fields it inherits. Its own derived text comes
 * from two sources: the price helpers, which pass integer minimum and maximum prices to PriceUtil,
 * and strHotAndScore, which joins a ranking label with the model score. Several interface methods
 * return fixed values or do nothing. searchKey, the one added field that any method uses, is set
 * and read through the search-result accessors.
 */
package com.ralrarix.motorfans.modules.carbarn.vo;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert2;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers;
import com.ralrarix.motorfans.modules.carbarn.CarType;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandVO2;
import com.ralrarix.motorfans.util.PriceUtil;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Deprecated
public class MotorInfoVoImpl extends MotorModelEntity implements MotorInfoVo, CtrConvert2,AutoResultBrandVO2 {

    @Override
    public void setSearchKey(String key) {
        this.searchKey = key;
    }

    /**
     * Stays null until setSearchKey is called.
     */
    private String searchKey;

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @NonNull
    @Override
    public CtrBuilder convertCtr() {
        // Each call returns a newly constructed builder.
        return new CtrBuilder();
    }

    @Override
    public int getCarCount() {
        return 0;
    }

    @Override
    public Integer getEssayId() {
        return null;
    }

    @Override
    public String getEssayTitle() {
        return null;
    }

    @io.reactivex.annotations.NonNull
    @Override
    public String strType() {
        return null;
    }

    @io.reactivex.annotations.NonNull
    @Override
    public String strItemId() {
        return null;
    }

    @Override
    @NonNull
    public String getAdId() {
        return advertId;
    }

    @Override
    public void accept(@NonNull CarVO.InternalDataVisitor dataVisitor) {

    }

    public String getMotorAliasName() {
        // Null and empty alias names both come back as an empty string, so callers never get null.
        return TextUtils.isEmpty(aliasName) ? "" : aliasName;
    }

    @io.reactivex.annotations.NonNull
    @Override
    public String getTypeName() {
        return null;
    }

    @Override
    public int getSaleStatus() {
        return saleStatus;
    }

    /** The sale status, boxed as search results carry it. */
    @Override
    public Integer getMySaleStatus() {
        return saleStatus;
    }

    @Override
    public boolean isMotor() {
        return true;
    }

    @Override
    public void convert(@NotNull CtrDataHandlers handlers) {
        // Any exception from the handlers is logged and printed, then swallowed, so a tracking
        // failure never reaches the caller.
        try {
            handlers.handle(MotorInfoVoImpl.class, this);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public String getGoodNmame() {
        return goodName;
    }

    @Override
    @Nullable
    public String getBrandId() {
        return brandId;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // Binds the holder to this object itself.
        viewHolder.setData(this);
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public String getGoodPic() {
        return goodPic;
    }

    @Override
    public String getGoodName() {
        return goodName;
    }

    @Override
    public int iGetGoodPrice() {
        // The single price reported here is the minimum price.
        return intMinPrice();
    }

    @Override
    public String getGoodCylinder() {
        return goodCylinder;
    }

    @Override
    public String getGoodDesc() {
        return goodDesc;
    }

    @Override
    public String getGoodTime() {
        return goodTime;
    }

    @Override
    public int isOnStatus() {
        return 0;
    }

    @Override
    public int getGoodId() {
        return goodId;
    }

    @Override
    @Nullable
    public String strHotAndScore() {
        StringBuilder builder = new StringBuilder();
        // rankTypeAndInfo supplies the rank type in first and the rank number in second, and a
        // null pair skips the rank text. Type 1 uses queryGoodType with the 询价 label, type 2 uses
        // gradeGoodType with 口碑, and any other type uses hotGoodType with 人气.
        Pair pair = rankTypeAndInfo(this);
        if (null != pair) {
            String type;
            switch ((Integer) pair.first) {
                case 1:
                    type = queryGoodType;
                    builder.append(CarType.Helper.transferName(type) + "询价" + "榜NO." + pair.second);
                    break;
                case 2:
                    type = gradeGoodType;
                    builder.append(CarType.Helper.transferName(type) + "口碑" + "榜NO." + pair.second);
                    break;
                default:
                    type = hotGoodType;
                    builder.append(CarType.Helper.transferName(type) + "人气" + "榜NO." + pair.second);
                    break;
            }
        }

        // For example, a pair of (2, 3) and a totalScore of 8.5 give the transferName of
        // gradeGoodType followed by 口碑榜NO.3  |  车型评分8.5分. With no rank and a score of 0 or less,
        // the result is an empty string, not null.
        if (doubleTotalScore() > 0) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append("  |  ");
            }
            builder.append("车型评分");
            // Appends the raw totalScore field; doubleTotalScore is used only for the positive
            // check.
            builder.append(this.totalScore);
            builder.append("分");
        }
        return builder.toString();
    }

    @Override
    public String getBrandAndMotorName() {
        // With no brand name, only the model name is returned. With a null model name, only the
        // brand name is returned. Otherwise the brand and model are joined with one space, for
        // example "BrandX ModelY".
        return TextUtils.isEmpty(brandName) ? goodName
                : goodName == null ? brandName : brandName.concat(" ").concat(goodName);
    }

    @Override
    @io.reactivex.annotations.NonNull
    public MotorModelEntity getMotorModelInfo() {
        return this;
    }

    @Override
    @Nullable
    public String getName() {
        // A non-empty name wins; otherwise the brand and model names are combined as in
        // getBrandAndMotorName.
        return TextUtils.isEmpty(name) ? getBrandAndMotorName() : name;
    }

    @Override
    public String getSeriesName() {
        return seriesName;
    }

    @Override
    public boolean isShop() {
        return false;
    }

    @Override
    public boolean canTrial() {
        return isTrialRun();
    }

    @Override
    public CharSequence getPriceString() {
        // Gives the same text as getNormalPriceStr, since both format the integer min and max with
        // the same flag and scale.
        int min = this.intMinPrice();
        int max = this.intMaxPrice();
        return PriceUtil.INSTANCE.generatorPriceWithMinAndMax(min, max, true, 1.0F);
    }

    private transient CharSequence formattedInfo;

    @Override
    public boolean isSupportPreSellPrice() {
        // Only a usePreSellPrice of exactly 1 counts as supported.
        return 1 == usePreSellPrice;
    }

    @Override
    public CharSequence getNormalPriceStr() {
        int min = this.intMinPrice();
        int max = this.intMaxPrice();
        return PriceUtil.INSTANCE.generatorPriceWithMinAndMax(min, max, true, 1.0F);
    }

    @Override
    public CharSequence getActPriceString() {
        int min = this.intMinActivityPrice();
        int max = this.intMaxActivityPrice();
        return PriceUtil.INSTANCE.generatorPriceWithMinAndMax(min, max, true, 1.0F);
    }

    @Override
    public boolean isSupportActPrice() {
        // True when either activity bound is positive, for example a min of 0 and a max of 15000.
        // Two bounds of 0 or less give false.
        return (this.intMinActivityPrice() > 0 || this.intMaxActivityPrice() > 0);
    }
}
