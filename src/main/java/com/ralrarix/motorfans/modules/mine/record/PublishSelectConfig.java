package com.ralrarix.motorfans.modules.mine.record;

import java.io.Serializable;

/**
 * What a publish started from a page is bound to: the page's zone (圈子) and motor model, so the
 * publish screens can preselect them.
 */
public class PublishSelectConfig implements Serializable {
    private String zoneId = "";
    private String zoneName = "";
    private String carId = "";
    private String carName = "";

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }
}
