package com.ralrarix.motorfans.modules.usedmotor.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * An inspection site the web page hands over (and gets back) as JSON: its name, address and
 * coordinates. The coordinates are decimal strings.
 */
@Keep
public class MoNingLocationJumpBean implements Serializable {
    private String orgName;
    private String orgAddr;
    private String latitude;
    private String longitude;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgAddr() {
        return orgAddr;
    }

    public void setOrgAddr(String orgAddr) {
        this.orgAddr = orgAddr;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
