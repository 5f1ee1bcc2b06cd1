/*
 * Keeps one province and city pick, with its codes and coordinates, as a LitePal row whose kind is
 * given by LOCATION_TYPE. A record starts from a type alone, from a LocationCache, or as a copy of
 * another record. The three setData overloads then fill it from a province and city pair from the
 * address picker, from a city item alone, or from a location cache. Each overload sets the type
 * first, so a record always carries the kind it was last filled for.
 */
package com.ralrarix.motorfans.modules.home.near;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.zenderen.android.util.CommonUtil;

import org.litepal.crud.LitePalSupport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A picked or located province and city, stored as one LitePal row per {@link LOCATION_TYPE}
 * (1 the carport and business pages, 6 the rental pages).
 */
@Keep
public class NearLocationPO extends LitePalSupport {

    /**
     * The IntDef has source retention, so only lint checks it; at run time type is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({1, 6})
    public @interface LOCATION_TYPE {
    }

    private int type;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private double latitude;
    private double longitude;

    /**
     * Only the type is set here; the names and codes stay null and both coordinates stay 0.0 until
     * a setData call fills them.
     */
    public NearLocationPO(@LOCATION_TYPE int type) {
        this.type = type;
    }

    /**
     * This goes through setData, so a null cache gives the same record as the type-only
     * constructor.
     */
    public NearLocationPO(LocationCache cache, @LOCATION_TYPE int type) {
        setData(cache, type);
    }

    /** A copy of another record. */
    public NearLocationPO(NearLocationPO other) {
        // Each field is copied one by one, so later setData or setType calls on either record
        // leave the other unchanged.
        this.type = other.type;
        this.provinceName = other.provinceName;
        this.provinceCode = other.provinceCode;
        this.cityName = other.cityName;
        this.cityCode = other.cityCode;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
    }

    public void setData(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city, @LOCATION_TYPE int type) {
        this.type = type;
        this.provinceName = province.getName();
        this.provinceCode = province.getProvinceCode();
        this.cityName = city.getName();
        this.cityCode = city.getCityCode();
        this.latitude = CommonUtil.toDouble(city.getLatitude());
        this.longitude = CommonUtil.toDouble(city.getLongitude());
    }

    /** A city item alone: the province is the one the city belongs to. */
    public void setData(ChooseAddressVO2Impl city, @LOCATION_TYPE int type) {
        this.type = type;
        // With no province item, the province name is read from the city item's
        // getCityProvinceName.
        this.provinceName = city.getCityProvinceName();
        this.provinceCode = city.getProvinceCode();
        this.cityName = city.getName();
        this.cityCode = city.getCityCode();
        this.latitude = CommonUtil.toDouble(city.getLatitude());
        this.longitude = CommonUtil.toDouble(city.getLongitude());
    }

    public void setData(LocationCache cache, @LOCATION_TYPE int type) {
        this.type = type;
        // A null cache returns after the type is set, so the record keeps whatever names and
        // coordinates it held before.
        if (cache == null) {
            return;
        }
        // The cache supplies no province code, so provinceCode keeps its earlier value, which is
        // null on a new record.
        this.provinceName = cache.getProvince();
        this.cityName = cache.getCityName();
        this.cityCode = cache.getCityCode();
        this.latitude = cache.getLatitude();
        this.longitude = cache.getLongitude();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
