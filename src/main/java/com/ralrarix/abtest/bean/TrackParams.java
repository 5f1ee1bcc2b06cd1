/*
 * Bundles optional event details (content, network, longitude, latitude, area code and address)
 * into a value that can only be made through Builder, since the constructor is private. Builder
 * starts each value as an empty string, and build copies whatever the builder holds at that
 * moment.
 */
package com.ralrarix.abtest.bean;

import androidx.annotation.Keep;

@Keep
public class TrackParams {

    /**
     * Copies each builder field once. Later changes to the builder do not affect this instance,
     * because the strings themselves are immutable.
     */
    private TrackParams(Builder builder){
        this.eventcontent=builder.eventcontent;
        this.net=builder.net;
        this.lon=builder.lon;
        this.lat=builder.lat;
        this.areacode=builder.areacode;
        this.address=builder.address;
    }

    public String eventcontent;
    public String net;
    public String lon;
    public String lat;
    public String areacode;
    public String address;

    public String getAddress() {
        return address;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getEventcontent() {
        return eventcontent;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getNet() {
        return net;
    }

    @Keep
    public static class Builder {
        /**
         * Empty defaults keep unset values non-null, but passing null to a setter stores null.
         */
        public String eventcontent = "";
        public String net = "";
        public String lon = "";
        public String lat = "";
        public String areacode = "";
        public String address = "";

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder areacode(String areacode) {
            this.areacode = areacode;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can produce several TrackParams.
         */
        public TrackParams build() {
            return new TrackParams(this);
        }

        public Builder eventcontent(String eventcontent) {
            this.eventcontent = eventcontent;
            return this;
        }

        public Builder lat(String lat) {
            this.lat = lat;
            return this;
        }

        public Builder lon(String lon) {
            this.lon = lon;
            return this;
        }

        public Builder net(String net) {
            this.net = net;
            return this;
        }
    }
}
