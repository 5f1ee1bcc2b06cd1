package com.ralrarix.motorfans.modules.carbarn.compare.brand.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.base.vo.PinYinOrderBean;
import com.ralrarix.motorfans.entity.base.BrandEntity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A motor brand as the brand list API returns it; the whole list is also kept in the local
 * database (BrandDataUtils). AllBrand and getUm() are the two list entries that are no real brand.
 */
@Keep
public class CarBrand extends LitePalSupport implements Serializable {

    /** "全部品牌", inserted at the top of the brand list when the page enables it. */
    public static final CarBrand AllBrand = new CarBrand(-1, "全部品牌");

    private static final CarBrand UM = new CarBrand(0, "不限品牌");

    @SerializedName("brandId")
    private int brandId;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("brandLogo")
    private String brandLogo;
    @SerializedName("aleph")
    private String aleph;
    @SerializedName("brandEnergyType")
    private String brandEnergyType;

    /** selection state of the choose page, not from the server */
    public boolean isSelected;

    public CarBrand() {
    }

    private CarBrand(int brandId, String brandName) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.aleph = "*";
    }

    /** The "no brand limit" entry. */
    public static CarBrand getUm() {
        return UM;
    }

    /**
     * Wraps each brand with its section: the upper-cased first letter of aleph, "#" without one.
     * With specialOnTop, AllBrand and the unlimited entry go to section "*", which sorts first.
     */
    public static List<PinYinOrderBean<CarBrand>> wrap2PinYinOrderBeans(List<CarBrand> brands, boolean specialOnTop) {
        List<PinYinOrderBean<CarBrand>> result = new ArrayList<>();
        if (brands == null) return result;
        for (CarBrand brand : brands) {
            if (brand == null) continue;
            PinYinOrderBean<CarBrand> bean = new PinYinOrderBean<>(brand);
            boolean special = brand.brandId == AllBrand.brandId || brand.brandId == UM.brandId;
            if (specialOnTop && special) {
                bean.setSectionToken("*");
            } else if (TextUtils.isEmpty(brand.aleph)) {
                bean.setSectionToken("#");
            } else {
                bean.setSectionToken(brand.aleph.substring(0, 1).toUpperCase(Locale.ROOT));
            }
            result.add(bean);
        }
        return result;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getAleph() {
        return aleph == null ? "" : aleph;
    }

    public void setAleph(String aleph) {
        this.aleph = aleph;
    }

    public String getBrandEnergyType() {
        return brandEnergyType;
    }

    public void setBrandEnergyType(String brandEnergyType) {
        this.brandEnergyType = brandEnergyType;
    }

    /**
     * The same brand as a BrandEntity: id, name, logo, initial letter and energy type are copied.
     */
    public BrandEntity convert2BrandEntity() {
        BrandEntity entity = new BrandEntity();
        entity.brandId = brandId;
        entity.brandName = brandName;
        entity.brandLogo = brandLogo;
        entity.aleph = aleph;
        entity.brandEnergyType = brandEnergyType;
        return entity;
    }
}
