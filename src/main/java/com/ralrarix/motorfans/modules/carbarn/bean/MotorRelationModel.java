package com.ralrarix.motorfans.modules.carbarn.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A model the user has linked to before (recent picks of the brand chooser): its id(s) and the
 * name shown. It is handed back to the publishing page in an Intent.
 */
@Keep
public class MotorRelationModel implements Serializable {
    private String carIds;
    private String carIdsName;

    public String getCarIds() {
        return carIds;
    }

    public void setCarIds(String carIds) {
        this.carIds = carIds;
    }

    public String getCarIdsName() {
        return carIdsName;
    }

    public void setCarIdsName(String carIdsName) {
        this.carIdsName = carIdsName;
    }
}
