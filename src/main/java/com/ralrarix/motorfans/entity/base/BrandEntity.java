package com.ralrarix.motorfans.entity.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A motor brand of the brand lists; aleph is the letter it is listed under. An ad may stand in
 * a brand's place (adInfoBean).
 */
public class BrandEntity implements DataSet.Data, Serializable, Parcelable {
    @JsonAdapter(IntegerTypeAdapter.class)
    public int brandId;
    public String brandName;
    public String brandLogo;
    public String aleph;
    /** "2" for a new-energy brand. */
    public String brandEnergyType;
    /** 1 when the brand takes part in trade-in; null when unknown. */
    @JsonAdapter(IntegerTypeAdapter.class)
    public Integer tradeIsValid;
    /** 1 when the brand has goods on sale. */
    @JsonAdapter(IntegerTypeAdapter.class)
    public Integer existSaleGoods;
    public transient AdInfoBean adInfoBean;

    public BrandEntity() {
    }

    /** Parcelled inside an ad (AdInfoBean.brandVO); the ad that stands in its place is not. */
    protected BrandEntity(Parcel in) {
        brandId = in.readInt();
        brandName = in.readString();
        brandLogo = in.readString();
        aleph = in.readString();
        brandEnergyType = in.readString();
        tradeIsValid = (Integer) in.readValue(Integer.class.getClassLoader());
        existSaleGoods = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(brandId);
        dest.writeString(brandName);
        dest.writeString(brandLogo);
        dest.writeString(aleph);
        dest.writeString(brandEnergyType);
        dest.writeValue(tradeIsValid);
        dest.writeValue(existSaleGoods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrandEntity> CREATOR = new Creator<BrandEntity>() {
        @Override
        public BrandEntity createFromParcel(Parcel in) {
            return new BrandEntity(in);
        }

        @Override
        public BrandEntity[] newArray(int size) {
            return new BrandEntity[size];
        }
    };

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getAleph() {
        return aleph;
    }

    public boolean isTradeValid() {
        return tradeIsValid != null && tradeIsValid == 1;
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (null != holder) {
            holder.setData(this);
        }
    }

    /**
     * The brands under a letter header each, in the order given (a new header whenever the
     * letter changes).
     */
    public static List<DataSet.Data> generateAllBrandVo(List<BrandEntity> brands) {
        List<DataSet.Data> result = new ArrayList<>();
        if (brands == null) return result;
        String last = null;
        for (BrandEntity brand : brands) {
            if (brand == null) continue;
            if (!TextUtils.equals(last, brand.aleph)) {
                last = brand.aleph;
                result.add(new SubSectionVO(last));
            }
            result.add(brand);
        }
        return result;
    }

    /**
     * As {@link #generateAllBrandVo(List)}; the first header carries the on-sale switch (shown
     * when displaySwitch, checked when saleSwitchOn), and each letter's brands are followed by
     * the card of related brands that relativeCards holds for that letter.
     */
    public static List<DataSet.Data> generateAllBrandVo2(List<BrandEntity> brands, boolean saleSwitchOn,
                                                         String pageType,
                                                         Map<String, BrandRelativeCardVO2.Impl> relativeCards,
                                                         boolean displaySwitch) {
        List<DataSet.Data> result = new ArrayList<>();
        if (brands == null) return result;
        String last = null;
        boolean first = true;
        for (BrandEntity brand : brands) {
            if (brand == null) continue;
            if (first || !TextUtils.equals(last, brand.aleph)) {
                addRelativeCard(result, relativeCards, last, first);
                last = brand.aleph;
                result.add(new SubSectionVO(last, saleSwitchOn, first && displaySwitch));
                first = false;
            }
            result.add(brand);
        }
        addRelativeCard(result, relativeCards, last, first);
        return result;
    }

    private static void addRelativeCard(List<DataSet.Data> result, Map<String, BrandRelativeCardVO2.Impl> relativeCards,
                                        String alpha, boolean noGroupYet) {
        if (noGroupYet || relativeCards == null) return;
        BrandRelativeCardVO2.Impl card = relativeCards.get(alpha);
        if (card != null) {
            result.add(card);
        }
    }
}
