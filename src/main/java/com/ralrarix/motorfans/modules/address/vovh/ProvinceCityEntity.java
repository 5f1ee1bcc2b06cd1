package com.ralrarix.motorfans.modules.address.vovh;

import org.litepal.crud.LitePalSupport;

/**
 * One city with its province, as the full province and city list holds it; kept on the device.
 * The alephs are the first letters used by the side index.
 */
public class ProvinceCityEntity extends LitePalSupport {
    private String provinceCityId;
    private String province;
    private String provinceCode;
    private String provinceAleph;
    private String provinceLatitude;
    private String provinceLongitude;
    private String city;
    private String cityCode;
    private String cityAleph;
    private String cityLatitude;
    private String cityLongitude;
    private String showName;

    public String getProvinceCityId() { return provinceCityId; }
    public String getProvince() { return province; }
    public String getProvinceCode() { return provinceCode; }
    public String getProvinceAleph() { return provinceAleph; }
    public String getProvinceLatitude() { return provinceLatitude; }
    public String getProvinceLongitude() { return provinceLongitude; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getCityAleph() { return cityAleph; }
    public String getCityLatitude() { return cityLatitude; }
    public String getCityLongitude() { return cityLongitude; }
    /** The name the picker shows. */
    public String getShowName() { return showName; }
}
