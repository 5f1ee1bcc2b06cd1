package com.ralrarix.motorfans.api.zone.bean;

import com.google.gson.annotations.JsonAdapter;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;

import java.io.Serializable;

/**
 * The zone (circle) that belongs to a motor model, and whether the user has joined it
 * (joinStatus 1).
 */
public class MotorRelatedZoneEntity implements Serializable {
    @JsonAdapter(IntegerTypeAdapter.class)
    public Integer id;
    public String name;
    public String logo;
    /** The hint shown with the zone's section. */
    public String hintInfo;
    @JsonAdapter(IntegerTypeAdapter.class)
    public Integer joinStatus;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(Integer joinStatus) {
        this.joinStatus = joinStatus;
    }

    /**
     * The hint of the zone's section.
     */
    public String createInfo() {
        return hintInfo;
    }
}
