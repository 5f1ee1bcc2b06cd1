/*
 * Carries one batch of A/B test records for sending. It holds the app, channel, version and client
 * identifiers that the caller sets, device details read from android.os.Build when the object is
 * constructed, and a list of AbDataBean rows. AbDataBean is also the Room entity for the ab_track
 * table, so the rows kept in the local database are the same type placed in this list. The device
 * fields are filled by their initializers and have no accessors here. Every other field starts
 * null until its setter runs.
 */
package com.ralrarix.abtest.bean;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Keep
public class AbTrackBean {
    private String plateform;
    private String version;
    private String channel;
    /**
     * Captured once per instance from android.os.Build, so each new AbTrackBean reflects the
     * running device. The four device fields have no getter or setter in this class.
     */
    private String osversion = android.os.Build.VERSION.RELEASE;
    private int os = android.os.Build.VERSION.SDK_INT;
    private String brand = android.os.Build.MANUFACTURER;
    /**
     * Joins the device and model names with a colon, so a DEVICE of "a1" and a MODEL of "B2" give
     * "a1:B2".
     */
    private String client = android.os.Build.DEVICE + ":" + android.os.Build.MODEL;
    /**
     * Holds the list passed to setAbData by reference and stays null if that setter is never
     * called.
     */
    private List<AbDataBean> abData;
    private String appKey;
    private String appName;
    private String clientId;

    public List<AbDataBean> getAbData() {
        return abData;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPlateform() {
        return plateform;
    }

    public String getVersion() {
        return version;
    }

    public void setAbData(List<AbDataBean> abData) {
        this.abData = abData;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPlateform(String plateform) {
        this.plateform = plateform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Each instance is one row of the ab_track table. Room maps every field through its ColumnInfo
     * name, reaching the private fields through the matching getters and setters and the public
     * ones directly.
     */
    @Entity(tableName = "ab_track")
    @Keep
    public static class AbDataBean {
        /**
         * Room assigns a new key on insert when this is 0, so a new row should keep the default. A
         * nonzero value inserts or targets exactly that key.
         */
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "_id")
        private int id;

        @ColumnInfo(name = "flag")
        private String flag;
        @ColumnInfo(name = "flagValue")
        private String flagValue;
        @ColumnInfo(name = "beginTime")
        private long beginTime;
        @ColumnInfo(name = "userId")
        private String userId;
        @ColumnInfo(name = "isOriginal")
        private int isOriginal;
        @ColumnInfo(name = "address")
        private String address;
        @ColumnInfo(name = "areacode")
        private String areacode;
        @ColumnInfo(name = "eventId")
        private String eventId;
        @ColumnInfo(name = "eventcontent")
        private String eventcontent;
        @ColumnInfo(name = "lat")
        private String lat;
        @ColumnInfo(name = "lon")
        private String lon;
        @ColumnInfo(name = "net")
        private String net;
        /**
         * Room stores this boolean as an integer column, 0 for false and 1 for true. It starts
         * false for every new row.
         */
        @ColumnInfo(name = "reporting")
        public boolean reporting;//是否正在上报
        /**
         * The field is camel-cased but the column name is all lower case, so queries must use
         * sessionid.
         */
        @ColumnInfo(name = "sessionid")
        public String sessionId;

        public String getAddress() {
            return address;
        }

        public String getAreacode() {
            return areacode;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventcontent() {
            return eventcontent;
        }

        public String getFlag() {
            return flag;
        }

        public String getFlagValue() {
            return flagValue;
        }

        public int getId() {
            return id;
        }

        public int getIsOriginal() {
            return isOriginal;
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

        public String getSessionId() {
            return sessionId;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isReporting() {
            return reporting;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventcontent(String eventcontent) {
            this.eventcontent = eventcontent;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setFlagValue(String flagValue) {
            this.flagValue = flagValue;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsOriginal(int isOriginal) {
            this.isOriginal = isOriginal;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setNet(String net) {
            this.net = net;
        }

        public void setReporting(boolean reporting) {
            this.reporting = reporting;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
