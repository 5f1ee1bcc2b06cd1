/* Stand-in for Baidu location SDK's BDLocation: one location fix with its address parts. */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private double altitude = Double.MIN_VALUE;
    private float speed;
    private float radius;
    private float direction = -1;
    private int locType = TypeNone;
    private String time;
    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String street;
    private String adCode;
    private String addrStr;

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        latitude = other.latitude;
        longitude = other.longitude;
        altitude = other.altitude;
        speed = other.speed;
        radius = other.radius;
        direction = other.direction;
        locType = other.locType;
        time = other.time;
        country = other.country;
        province = other.province;
        city = other.city;
        cityCode = other.cityCode;
        district = other.district;
        street = other.street;
        adCode = other.adCode;
        addrStr = other.addrStr;
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    /** Speed in metres per second. */
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public int getLocType() { return locType; }

    /**
     * The satellite fix's accuracy level: 0 unknown (not a GPS fix), 1 good (radius up to 10 m),
     * 2 medium (up to 30 m), 3 bad.
     */
    public int getGnssAccuracyStatus() {
        // In this stub the level is worked out from locType and radius: a GPS fix with radius 25
        // gives 2, and a network fix gives 0 whatever its radius. The SDK instead reports the
        // level with the fix itself.
        if (locType != TypeGpsLocation) return 0;
        return radius <= 10f ? 1 : radius <= 30f ? 2 : 3;
    }
    public void setLocType(int locType) { this.locType = locType; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getAdCode() { return adCode; }
    public String getAddrStr() { return addrStr; }

    /** Sets the address parts; addrStr is made of them. */
    public void setAddr(String country, String province, String city, String district, String street) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        StringBuilder b = new StringBuilder();
        for (String part : new String[]{country, province, city, district, street}) if (part != null) b.append(part);
        this.addrStr = b.length() == 0 ? null : b.toString();
    }

    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }

    /** The address parts, as the SDK's Address holds them. */
    public Address getAddress() {
        // This stub returns its own nested Address. The SDK's getAddress returns the separate
        // com.baidu.location.Address class, which has more fields.
        return new Address(country, province, city, cityCode, district, street, adCode, addrStr);
    }

    public static final class Address {
        public final String country;
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String street;
        public final String adcode;
        public final String address;

        Address(String country, String province, String city, String cityCode, String district, String street,
                String adcode, String address) {
            this.country = country;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.street = street;
            this.adcode = adcode;
            this.address = address;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeFloat(speed);
        dest.writeFloat(radius);
        dest.writeFloat(direction);
        dest.writeInt(locType);
        dest.writeString(time);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeString(adCode);
        dest.writeString(addrStr);
    }

    protected BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        speed = in.readFloat();
        radius = in.readFloat();
        direction = in.readFloat();
        locType = in.readInt();
        time = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        street = in.readString();
        adCode = in.readString();
        addrStr = in.readString();
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
