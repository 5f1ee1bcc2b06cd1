/*
 * Holds one province, city or county entry for the address pickers. Gson can fill it from JSON,
 * the nested Builder creates entries from fixed values, a ProvinceCityEntity or a LocationCache,
 * and Parcelable lets it travel in an Intent. As a Pandora DataSet.Data item it binds itself into
 * its view holder. The static labels allName and allCity are shared by every instance and drive
 * isAllCity, which relaxes the coordinate check in isBadData. createAllCity rewrites allName,
 * which changes that label for all instances at once.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.LocationCache;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ChooseAddressVO2Impl implements DataSet.Data, Parcelable {

    @SerializedName("adCode")
    private String adCode;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("id")
    private String itemId;
    @SerializedName("name")
    public String name;
    @SerializedName("provinceCode")
    public String provinceCode;
    /**
     * Both coordinates are kept as strings and parsed only in getLatLng.
     */
    @SerializedName("longitude")
    private String longitude;       //经度
    @SerializedName("latitude")
    private String latitude;        //纬度
    public String provinceCityId;   //省 城市ID
    public String charIndex;
    @SerializedName("distinct")
    public String distinct;
    @Nullable
    public String cityProvinceName;
    public String topSelectType;
    public String allCityTrackName;
    public String showName;
    /**
     * Not written to the parcel, so it is null in a copy read back from an Intent.
     * ChooseAddressVH2 then falls back to showName or name.
     */
    public SpannableString showNameSS;
    public String cityAleph;
    /**
     * Static labels that isAllCity compares against. Builder.createAllCity overwrites allName.
     */
    public static String allCity = "全省";
    public static String  allName = "全部";

    public ChooseAddressVO2Impl() {
    }

    /**
     * Returns null when either string is empty or parses to a negative number, so only
     * non-negative pairs give a LatLng. Example: latitude "31.2" with longitude "121.4" gives
     * LatLng(31.2, 121.4), while latitude "-5" gives null.
     */
    @Nullable
    public LatLng getLatLng() {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        double lat = CommonUtil.toDouble(latitude);
        if (lat < 0) {
            return null;
        }
        double lon = CommonUtil.toDouble(longitude);
        if (lon < 0) {
            return null;
        }
        return new LatLng(lat, lon);
    }

    /**
     * An explicit cityProvinceName wins. Otherwise the method returns name, unless name is empty
     * or starts with 全, in which case the empty cityProvinceName comes back as it is. Example:
     * with cityProvinceName null, name "Hangzhou" returns "Hangzhou" and name "全省" returns null.
     */
    @Nullable
    public String getCityProvinceName() {
        if (!TextUtils.isEmpty(cityProvinceName)) {
            return cityProvinceName;
        }
        if (TextUtils.isEmpty(name)) {
            return cityProvinceName;
        }

        if (name.startsWith("全")) {
            return cityProvinceName;
        } else {
            return name;
        }
    }

    /**
     * The raw field, without the name fallback that getCityProvinceName applies.
     */
    @Nullable
    public String getReallyCityProvinceName() {
        return cityProvinceName;

    }

    public String getTopSelectType() {
        return topSelectType;
    }

    public void setTopSelectType(String topSelectType) {
        this.topSelectType = topSelectType;
    }

    /**
     * 名称为空，或非全部城市时缺少经纬度，视为错误数据
     */
    public boolean isBadData(){
        // Example: name "Hangzhou" with an empty longitude is bad. A nameless entry is always bad.
        // An entry named with a current "all" label and no coordinates is not bad, because
        // isAllCity exempts it.
        return TextUtils.isEmpty(name)||
                ((TextUtils.isEmpty(longitude)||TextUtils.isEmpty(latitude))&&!isAllCity());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adCode);
        dest.writeString(cityCode);
        dest.writeString(itemId);
        dest.writeString(name);
        dest.writeString(provinceCode);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(provinceCityId);
        dest.writeString(charIndex);
        dest.writeString(cityProvinceName);
        dest.writeString(this.distinct);
        dest.writeString(topSelectType);
        dest.writeString(this.allCityTrackName);
        dest.writeString(this.showName);
        dest.writeString(this.cityAleph);
    }

    /**
     * Reads in exactly the order writeToParcel writes, with latitude before longitude.
     */
    public ChooseAddressVO2Impl(Parcel parcel) {
        adCode = parcel.readString();
        cityCode = parcel.readString();
        itemId = parcel.readString();
        name = parcel.readString();
        provinceCode = parcel.readString();
        latitude = parcel.readString();
        longitude = parcel.readString();
        provinceCityId = parcel.readString();
        charIndex = parcel.readString();
        cityProvinceName = parcel.readString();
        distinct = parcel.readString();
        topSelectType = parcel.readString();
        this.allCityTrackName = parcel.readString();
        this.showName = parcel.readString();
        this.cityAleph = parcel.readString();
    }

    /**
     * Parcelable requires this. getParcelableExtra in ChooseCityPresenter.ResultAnalysis uses it
     * to rebuild the object.
     */
    public static final Creator<ChooseAddressVO2Impl> CREATOR = new Creator<ChooseAddressVO2Impl>() {
        @Override
        public ChooseAddressVO2Impl createFromParcel(Parcel parcel) {
            return new ChooseAddressVO2Impl(parcel);
        }

        @Override
        public ChooseAddressVO2Impl[] newArray(int i) {
            return new ChooseAddressVO2Impl[i];
        }
    };

    public  void setShowNameSS(SpannableString showNameSS) {
        this.showNameSS = showNameSS;
    }

    public  SpannableString getShowNameSS() {
        return showNameSS;
    }

    public String getCityAleph() {
        return cityAleph;
    }

    public void setCityAleph(String cityAleph) {
        this.cityAleph = cityAleph;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistinct() {
        return distinct;
    }

    public String getAllCityTrackName() {
        return allCityTrackName;
    }

    public void setAllCityTrackName(String allCityTrackName) {
        this.allCityTrackName = allCityTrackName;
    }

    public String getName() {
        return name;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceCityId() {
        return provinceCityId;
    }

    public void setProvinceCityId(String provinceCityId) {
        this.provinceCityId = provinceCityId;
    }

    public void setCityProvinceName(@Nullable String cityProvinceName) {
        this.cityProvinceName = cityProvinceName;
    }

    /**
     * A null-safe comparison against the two shared static labels, so the result depends on the
     * current value of allName.
     */
    public boolean isAllCity() {
        return TextUtils.equals(name, allName) || TextUtils.equals(name, allCity);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    public void setCharIndex(String charIndex) {
        this.charIndex = charIndex;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Factory methods for entries that Gson does not build. Each returns a new instance, and only
     * createAllCity touches shared state.
     */
    public static class Builder {

        /**
         * Uses the province as both name and cityProvinceName, so getCityProvinceName returns it.
         */
        public ChooseAddressVO2Impl createProvince(@NonNull String province,
                                                   @NonNull String pCode,
                                                   @NonNull String lat,
                                                   @NonNull String lon) {
            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            assignLatitude(json, lat);
            assignLongitude(json, lon);
            json.name = province;
            assignCityProvinceName(json, province);
            json.provinceCode = pCode;
            return json;
        }

        /**
         * Sets no provinceCode; the province only goes into cityProvinceName.
         */
        public ChooseAddressVO2Impl createCity(@NonNull String city,
                                               @NonNull String province,
                                               @NonNull String lat,
                                               @NonNull String lon) {
            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            assignLatitude(json, lat);
            assignLongitude(json, lon);
            json.name = city;
            assignCityProvinceName(json, province);
            return json;
        }

        /**
         * Leaves both coordinates unset, so isBadData reports the entry as bad unless its name
         * matches an "all" label.
         */
        public ChooseAddressVO2Impl createUnconventionalProvince(String province, String pCode) {
            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            json.name = province;
            json.provinceCode = pCode;
            return json;
        }

        /**
         * Overwrites the static allName before building. The returned item therefore passes
         * isAllCity and isBadData without coordinates, and every other instance now compares
         * against this label.
         */
        public ChooseAddressVO2Impl createAllCity(String name) {
            allName = name;
            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            json.name = name;
            return json;
        }

        /**
         * Uses the city aleph for both cityAleph and charIndex, and takes the city coordinates.
         */
        public ChooseAddressVO2Impl createProvinceAndCityC(ProvinceCityEntity provinceCityEntity) {
            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            json.provinceCityId = provinceCityEntity.getProvinceCityId();
            json.name = provinceCityEntity.getCity();
            assignCityCode(json, provinceCityEntity.getCityCode());
            assignCityProvinceName(json, provinceCityEntity.getProvince());
            json.provinceCode = provinceCityEntity.getProvinceCode();
            assignShowName(json, provinceCityEntity.getShowName());
            assignCityAleph(json, provinceCityEntity.getCityAleph());
            assignLatitude(json, provinceCityEntity.getCityLatitude());
            assignLongitude(json, provinceCityEntity.getCityLongitude());
            json.setCharIndex(provinceCityEntity.getCityAleph());
            return json;
        }

        /**
         * Mirrors the city form but reads the province fields. cityProvinceName and cityCode stay
         * null.
         */
        public ChooseAddressVO2Impl createProvinceAndCityP(ProvinceCityEntity provinceCityEntity) {
            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            json.name = provinceCityEntity.getProvince();
            json.provinceCode = provinceCityEntity.getProvinceCode();
            assignShowName(json, provinceCityEntity.getShowName());
            assignCityAleph(json, provinceCityEntity.getProvinceAleph());
            assignLatitude(json, provinceCityEntity.getProvinceLatitude());
            assignLongitude(json, provinceCityEntity.getProvinceLongitude());
            json.setCharIndex(provinceCityEntity.getProvinceAleph());
            return json;
        }

        /**
         * The cache coordinates are turned into strings with String.valueOf. Among these builders,
         * only this one sets adCode.
         */
        public ChooseAddressVO2Impl createProvince(LocationCache cache) {

            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            assignLatitude(json, String.valueOf(cache.getLatitude()));
            assignLongitude(json, String.valueOf(cache.getLongitude()));
            json.name = cache.getProvince();
            assignAdCode(json, cache.getAdCode());

            return json;
        }

        public ChooseAddressVO2Impl createCity(LocationCache cache) {
            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            assignLatitude(json, String.valueOf(cache.getLatitude()));
            assignLongitude(json, String.valueOf(cache.getLongitude()));
            json.name = cache.getCityName();
            assignCityCode(json, cache.getCityCode());
            assignCityProvinceName(json, cache.getProvince());
            return json;
        }

        /**
         * Same as createCity(LocationCache), plus the district stored in distinct.
         */
        public ChooseAddressVO2Impl createCounty(LocationCache cache) {
            ChooseAddressVO2Impl json = new ChooseAddressVO2Impl();
            assignLatitude(json, String.valueOf(cache.getLatitude()));
            assignLongitude(json, String.valueOf(cache.getLongitude()));
            json.name = cache.getCityName();
            assignCityCode(json, cache.getCityCode());
            assignCityProvinceName(json, cache.getProvince());
            json.distinct = cache.getDistrict();
            return json;
        }
    }

    /**
     * Public static setters for private fields, used by Builder and open to other classes.
     */
    public static void assignCityProvinceName(ChooseAddressVO2Impl json, String province) {
        json.cityProvinceName = province;
    }

    public static void assignCityCode(ChooseAddressVO2Impl json, String cityCode) {
        json.cityCode = cityCode;
    }

    public static void assignAdCode(ChooseAddressVO2Impl json, String adCode) {
        json.adCode = adCode;
    }

    public static void assignCityAleph(ChooseAddressVO2Impl json, String cityAleph) {
        json.cityAleph = cityAleph;
    }

    public static void assignShowName(ChooseAddressVO2Impl json, String showName) {
        json.showName = showName;
    }

    public static void assignLongitude(ChooseAddressVO2Impl json, String longitude) {
        json.longitude = longitude;
    }

    public static void assignLatitude(ChooseAddressVO2Impl json, String latitude) {
        json.latitude = latitude;
    }

}
