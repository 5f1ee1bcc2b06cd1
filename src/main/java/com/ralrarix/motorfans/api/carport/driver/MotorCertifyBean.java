package com.ralrarix.motorfans.api.carport.driver;

import java.io.Serializable;

/**
 * A motor the user has certified as owner. status: 0 under review, 1 certified, 2 refused.
 */
public class MotorCertifyBean implements Serializable {
    public static final int STATUS_CHECKING = 0;

    public Integer certId;
    public Integer carId;
    public Integer goodId;
    public String goodName;
    public String goodPic;
    public String brandName;
    public Integer status;

    /**
     * Whether the certification is still under review.
     */
    public boolean onCertifyChecking() {
        return status != null && status == STATUS_CHECKING;
    }
}
