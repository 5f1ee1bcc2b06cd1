package com.ralrarix.motorfans.api.zone.bean;

import java.io.Serializable;

/**
 * The basic info of a zone (circle): id, name and logo.
 */
public class BaseZoneInfoEntity implements Serializable {
    public String hoopId;
    public String name;
    public String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
