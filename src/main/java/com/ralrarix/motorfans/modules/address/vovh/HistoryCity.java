/*
 * Plain LitePal-backed record with no logic between the setters and getters. LitePal stores each
 * private field in a column of its own. Three getters wrap nullable strings so that callers
 * wanting text get "" instead of null.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import androidx.annotation.NonNull;

import org.litepal.crud.LitePalSupport;

/**
 * A city the user picked before (or was located in), kept on the device so that the city picker
 * can offer it again; the newest first by createTime.
 */
public class HistoryCity extends LitePalSupport {
    private String cityName;
    private String cityCode;
    /**
     * Coordinates are primitive doubles, so a row saved without them reads back 0.0, not null. The
     * province has its own pair below, separate from the city's.
     */
    private double latitude;
    private double longitude;
    private String province;
    private String provinceCode;
    private double provinceLat;
    private double provinceLon;
    private long createTime;

    public String getCityName() {
        return cityName;
    }

    /**
     * Null maps to "", so a row saved without a city name still gives text. getCityName keeps the
     * raw null for callers that must tell the two apart.
     */
    @NonNull
    public String getCityNameNonNull() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    @NonNull
    public String getProvinceNonNull() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Same null-to-"" rule as the city name; getProvinceCode above still returns null.
     */
    @NonNull
    public String getProvinceCodeNonNull() {
        return provinceCode == null ? "" : provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public double getProvinceLat() {
        return provinceLat;
    }

    public void setProvinceLat(double provinceLat) {
        this.provinceLat = provinceLat;
    }

    public double getProvinceLon() {
        return provinceLon;
    }

    public void setProvinceLon(double provinceLon) {
        this.provinceLon = provinceLon;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
