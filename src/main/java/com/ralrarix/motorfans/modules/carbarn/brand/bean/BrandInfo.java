/*
 * Holds a brand record whose fields are filled from JSON keys through Gson's SerializedName.
 * visitBrandDetail opens the brand detail screen and passes the extra argument "2" when
 * brandEnergyType is "2", the same value that isNewEnergy tests. relBrandList nests further
 * BrandInfo records.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.carbarn.ParamEnergyType;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;

import java.util.List;

public class BrandInfo {
    @SerializedName("brandName") private String brandName;
    @SerializedName("brandDesc") private String brandDesc;
    @SerializedName("brandLogo") private String brandLogo;
    /**
     * isNewEnergy and visitBrandDetail test only for the value "2".
     */
    @SerializedName("brandEnergyType") @ParamEnergyType private String brandEnergyType;
    @SerializedName("brandId") public String brandId;

    /**
     * Boxed Integer, so the count stays null when the key is missing from the JSON.
     */
    @SerializedName("onSaleCarNum") private Integer onSaleCarNum;
    @SerializedName("haltSaleCarNum") private Integer haltSaleCarNum;
    @SerializedName("mobile")@Nullable public String mobile;
    @SerializedName("hoopId") @Nullable public String hoopId;
    @SerializedName("seriesList") private List<SeriesBean> seriesList;
    /**
     * Related brands use this same type and may be null.
     */
    @SerializedName("relBrandList") @Nullable public List<BrandInfo> relBrandList;
    @SerializedName("newCarTradeBanner") public String newCarTradeBanner;

    public void visitBrandDetail(Context context) {
        // A null context opens nothing.
        if(context  == null) return;
        // Putting the constant first keeps a null brandEnergyType on the plain branch instead of
        // throwing.
        if ("2".equals(this.brandEnergyType)){
            MBrandDetailActivity.Companion.actionStart(context,this.brandId, "2");
        }else {
            MBrandDetailActivity.Companion.actionStart(context,this.brandId);
        }
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public String getBrandEnergyType() {
        return brandEnergyType;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getHaltSaleCarNum() {
        return haltSaleCarNum;
    }

    public Integer getOnSaleCarNum() {
        return onSaleCarNum;
    }

    public List<SeriesBean> getSeriesList() {
        return seriesList;
    }

    /**
     * @return true：是新能源品牌，false：否
     */
    public boolean isNewEnergy() {
        // TextUtils.equals handles null, so a missing energy type gives false.
        return TextUtils.equals(brandEnergyType,"2");
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public void setBrandEnergyType(String brandEnergyType) {
        this.brandEnergyType = brandEnergyType;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setOnSaleCarNum(Integer onSaleCarNum) {
        this.onSaleCarNum = onSaleCarNum;
    }

    public void setSeriesList(List<SeriesBean> seriesList) {
        this.seriesList = seriesList;
    }

    @Override
    public String toString() {
        // Only name, description, logo and series list appear here; ids, counts and the other
        // fields are left out.
        return "BrandInfo{" +
                "brandName='" + brandName + '\'' +
                ", brandDesc='" + brandDesc + '\'' +
                ", brandLogo='" + brandLogo + '\'' +
                ", seriesList=" + seriesList +
                '}';
    }
}
