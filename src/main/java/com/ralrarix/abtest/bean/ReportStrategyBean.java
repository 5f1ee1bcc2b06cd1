/*
 * Has the same envelope shape as AbTrackBean, with app, channel, version and client identifiers
 * plus a list of rows, but without the device fields. Its nested AbDataBean is a separate Room
 * entity for the strategy table. It keeps only the flag, value, time, user, original, reporting
 * and session columns, with no event or location data. Both nested classes share the simple name
 * AbDataBean, so code using both must qualify them by their outer class.
 */
package com.ralrarix.abtest.bean;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Keep
public class ReportStrategyBean {
    private String plateform;
    private String version;
    private String channel;
    /**
     * The element type is this file's nested AbDataBean, not AbTrackBean.AbDataBean, so rows from
     * ab_track cannot be placed here without conversion.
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
     * Each instance is a row of the strategy table. Room reaches the private fields through their
     * getters and setters.
     */
    @Entity(tableName = "strategy")
    @Keep
    public static class AbDataBean {
        /**
         * Room assigns the key on insert when the value is 0.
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
        /**
         * Kept as an int column and passed through its getter and setter unchanged, with no range
         * enforced.
         */
        @ColumnInfo(name = "isOriginal")
        private int isOriginal;

        /**
         * Stored by Room as an integer column and false for each new row.
         */
        @ColumnInfo(name = "reporting")
        public boolean reporting;//是否正在上报
        /**
         * The column sessionid is lower case while the field is sessionId.
         */
        @ColumnInfo(name = "sessionid")
        public String sessionId;

        public long getBeginTime() {
            return beginTime;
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

        public String getSessionId() {
            return sessionId;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isReporting() {
            return reporting;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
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
