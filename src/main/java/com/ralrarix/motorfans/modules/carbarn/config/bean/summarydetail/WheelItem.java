package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The chassis column: tyres, brakes, suspension and a picture. The config page reads the fields by their JSON names.
 */
@Keep
public class WheelItem implements Serializable {
    public String goodFrontWheel;
    public String goodBackWheel;
    public String goodFrontBrake;
    public String goodRearBrake;
    public String goodFrontSuspension;
    public String goodRearSuspension;
    public Img img;

    public Img getImg() {
        return img;
    }
}
