/*
 * Carries one batch of custom event logs for sending. It holds the channel, device id, platform
 * and version set by the caller, device details read from android.os.Build at construction, and a
 * list of Logs. Logs is the Room entity for the data_track table, so locally stored event rows and
 * the uploaded list share one type. Unlike AbTrackBean, the caller-set fields here are public as
 * well as reachable through setters.
 */
package com.ralrarix.abtest.bean;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * 上报自定义事件的bean类
 */
@Keep
public class DataTrackBean {

    /**
     * Set per instance from android.os.Build and exposed by no accessor, so the values follow the
     * device the app runs on.
     */
    private String osversion = android.os.Build.VERSION.RELEASE;
    private int os = android.os.Build.VERSION.SDK_INT;
    private String brand = android.os.Build.MANUFACTURER;
    /**
     * Joins device and model with a colon; for example, "a1" and "B2" give "a1:B2".
     */
    private String client = android.os.Build.DEVICE + ":" + android.os.Build.MODEL;
    public String channel;
    public String deviceid;
    public String plateform;
    public String version;
    /**
     * Null until setLogs or a direct assignment supplies a list. The list is held by reference,
     * not copied.
     */
    public List<Logs> logs;

    public String getChannel() {
        return channel;
    }

    public String getDeviceid() {
        return deviceid;
    }


    public List<Logs> getLogs() {
        return logs;
    }

    public String getPlateform() {
        return plateform;
    }

    public String getVersion() {
        return version;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setLogs(List<Logs> logs) {
        this.logs = logs;
    }

    public void setPlateform(String plateform) {
        this.plateform = plateform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * One row of data_track. Only id is private, so Room uses getId and setId for it and reads and
     * writes the public fields directly.
     */
    @Entity(tableName = "data_track")
    @Keep
    public static class Logs {
        /**
         * Room generates the key on insert while this is 0.
         */
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "_id")
        private int id;
        @ColumnInfo(name = "address")
        public String address;
        @ColumnInfo(name = "areacode")
        public String areacode;
        /**
         * Column names here are lower case, unlike the beginTime and eventId columns of ab_track,
         * so queries against the two tables differ.
         */
        @ColumnInfo(name = "begintime")
        public long begintime;
        @ColumnInfo(name = "eventcontent")
        public String eventcontent;
        @ColumnInfo(name = "eventid")
        public String eventid;
        @ColumnInfo(name = "lat")
        public String lat;
        @ColumnInfo(name = "lon")
        public String lon;
        @ColumnInfo(name = "net")
        public String net;
        /**
         * Saved by Room as an integer, 0 or 1, and defaults to false for a new row.
         */
        @ColumnInfo(name = "reporting")
        public boolean reporting;//是否正在上报
        @ColumnInfo(name = "sessionid")
        public String sessionid;
        /**
         * The user identifier is named uid here, whereas the A/B rows call it userId.
         */
        @ColumnInfo(name = "uid")
        public String uid;

        public String getAddress() {
            return address;
        }

        public String getAreacode() {
            return areacode;
        }

        public long getBegintime() {
            return begintime;
        }

        public String getEventcontent() {
            return eventcontent;
        }

        public String getEventid() {
            return eventid;
        }

        public int getId() {
            return id;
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

        public String getSessionid() {
            return sessionid;
        }

        public String getUid() {
            return uid;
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

        public void setBegintime(long begintime) {
            this.begintime = begintime;
        }

        public void setEventcontent(String eventcontent) {
            this.eventcontent = eventcontent;
        }

        public void setEventid(String eventid) {
            this.eventid = eventid;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setSessionid(String sessionid) {
            this.sessionid = sessionid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
