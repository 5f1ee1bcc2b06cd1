/*
 * Keeps the last device location both as a LitePal database row and as a Parcelable.
 * updateFromLocation takes a Baidu location fix and rejects incomplete or unparseable ones. From
 * an accepted fix it copies coordinates, radius, direction and address parts into the fields,
 * stamps the creation time and saves the row. writeToParcel and the Parcel constructor list the
 * fields in the same order, and CREATOR relies on that order to rebuild an instance.
 */
package com.ralrarix.motorfans.entity.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.fenrovio.amap.BDMapUtilKt;

import org.litepal.crud.LitePalSupport;

/**
 * 定位缓存实体
 */
@Keep
public class LocationCache extends LitePalSupport implements Parcelable {

    /**
     * Per-instance tag, used only when logging a failed save.
     */
    private final String TAG = LocationCache.class.getSimpleName();

    private String adCode;
    private String district;
    private String province;
    private String cityCode;
    private String cityName;
    private String address;
    public String country;
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    /**
     * Milliseconds since the epoch, set each time updateFromLocation accepts a fix.
     */
    private long createTime;

    /**
     * Does nothing unless the fix is non-null, BDMapUtilKt.isCodeSuccess accepts it, and both city
     * and province are non-empty; a rejected fix leaves the fields and the stored row as they
     * were.
     */
    public void updateFromLocation(BDLocation bdLocation) {
        /*exit if bdLocation is invalid*/
        if (bdLocation != null
                && BDMapUtilKt.isCodeSuccess(bdLocation)
                && !TextUtils.isEmpty(bdLocation.getCity())
                && !TextUtils.isEmpty(bdLocation.getProvince())) {

            // Any exception is logged and swallowed. Because the fields are assigned before
            // save(), a failure inside save() can leave new values in memory without a stored row.
            try {
                // 低概率出现的坐标小数逗号分割异常
                String latitudeStr = String.format("%.6f", bdLocation.getLatitude());
                if (latitudeStr.contains(",")) {
                    latitudeStr = latitudeStr.replace(",", ".");
                }

                String longitudeStr = String.format("%.6f", bdLocation.getLongitude());
                if (longitudeStr.contains(",")) {
                    longitudeStr = longitudeStr.replace(",", ".");
                }

                double latitude = CommonUtil.toDouble(latitudeStr);
                double longitude = CommonUtil.toDouble(longitudeStr);
                if (latitude == -1 || longitude == -1) {
                    return;
                }

                // Fields are written only after both coordinates have parsed, so latitude and
                // longitude are always updated as a pair.
                setLatitude(latitude);
                setLongitude(longitude);
                this.radius = bdLocation.getRadius();
                this.direction = bdLocation.getDirection();
                setCityName(bdLocation.getCity());
                setCityCode(bdLocation.getCityCode());
                this.address = bdLocation.getAddrStr();
                setProvince(bdLocation.getProvince());
                setDistrict(bdLocation.getDistrict());
                this.createTime = System.currentTimeMillis();
                setAdCode(bdLocation.getAdCode());
                this.country = bdLocation.getCountry();

                // LitePal's save() inserts the row on first use and updates it afterwards. A false
                // result is logged with the row id and not retried.
                if (!save()) {
                    L.e(TAG, "oops! database save failed, id = " + getBaseObjId());
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (radius, direction, latitude, longitude, cityName, cityCode, address,
        // province, createTime, district, adCode, country) must match the Parcel constructor
        // exactly; a new field must go at the same position in both.
        dest.writeFloat(this.radius);
        dest.writeFloat(this.direction);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.cityName);
        dest.writeString(this.cityCode);
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeLong(this.createTime);
        dest.writeString(this.district);
        dest.writeString(this.adCode);
        dest.writeString(this.country);
    }

    public LocationCache() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. The LitePal row id is not part
     * of the parcel.
     */
    public LocationCache(Parcel in) {
        this.radius = in.readFloat();
        this.direction = in.readFloat();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.cityName = in.readString();
        this.cityCode = in.readString();
        this.address = in.readString();
        this.province = in.readString();
        this.createTime = in.readLong();
        this.district = in.readString();
        this.adCode = in.readString();
        this.country = in.readString();
    }

    public static final Creator<LocationCache> CREATOR = new Creator<LocationCache>() {
        @Override
        public LocationCache createFromParcel(Parcel source) {
            return new LocationCache(source);
        }

        @Override
        public LocationCache[] newArray(int size) {
            return new LocationCache[size];
        }
    };


    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Unlike the other string getters, this one turns a null cityCode into an empty string.
     */
    public String getCityCode() {
        return null==cityCode?"":cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public float getDirection() {
        return direction;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Builds a new Baidu LatLng on each call. Until a fix has been accepted, both coordinates are
     * 0.0.
     */
    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public float getRadius() {
        return radius;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
