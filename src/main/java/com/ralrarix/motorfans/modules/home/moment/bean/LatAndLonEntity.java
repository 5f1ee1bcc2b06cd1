/*
 * Holds a place as public fields and passes between components as a Parcelable. getDefaultCityInfo
 * builds the fallback place through the Builder. convertToLatLng turns the coordinates into a
 * Baidu map point.
 */
package com.ralrarix.motorfans.modules.home.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.baidu.mapapi.model.LatLng;

/**
 * A place the user picked or was located at: city and province names with coordinates.
 * Falls back to {@link #getDefaultCityInfo()} (Beijing) when no location is known.
 */
@Keep
public class LatAndLonEntity implements Parcelable {

    public String city;
    public String province;
    public String distinct;
    public double lat;
    public double lon;

    public LatAndLonEntity() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: city, province, distinct, lat, lon.
     * Changing the order on one side only would put values into the wrong fields.
     */
    protected LatAndLonEntity(Parcel in) {
        city = in.readString();
        province = in.readString();
        distinct = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
    }

    /**
     * The city used when neither a picked nor a located city exists.
     */
    public static LatAndLonEntity getDefaultCityInfo() {
        return newBuilder().city("北京市").province("北京市")
                .lat(39.904989).lon(116.405285).build();
    }

    /** The coordinates as a map point. */
    public LatLng convertToLatLng() {
        // LatLng takes latitude first. Each call creates a new point.
        return new LatLng(lat, lon);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(distinct);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    public static final Creator<LatAndLonEntity> CREATOR = new Creator<LatAndLonEntity>() {
        @Override
        public LatAndLonEntity createFromParcel(Parcel in) {
            return new LatAndLonEntity(in);
        }

        @Override
        public LatAndLonEntity[] newArray(int size) {
            return new LatAndLonEntity[size];
        }
    };

    public static final class Builder {
        /**
         * Each Builder owns one entity, and every setter writes into it directly.
         */
        private final LatAndLonEntity entity = new LatAndLonEntity();

        public Builder city(String city) {
            entity.city = city;
            return this;
        }

        public Builder province(String province) {
            entity.province = province;
            return this;
        }

        public Builder lat(double lat) {
            entity.lat = lat;
            return this;
        }

        public Builder lon(double lon) {
            entity.lon = lon;
            return this;
        }

        /**
         * Returns the Builder's own entity, not a copy. Setters called after build still change
         * it, and a second build returns the same object.
         */
        public LatAndLonEntity build() {
            return entity;
        }
    }
}
