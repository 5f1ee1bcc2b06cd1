package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The power column: engine or battery figures and a picture. The config page reads the fields by their JSON names.
 */
@Keep
public class PowerItem implements Serializable {
    public String goodVolume;
    public String goodCylinder;
    public String goodMaxPower;
    public String goodCoolDown;
    public String goodEnvStandard;
    public String goodBatterySpecification;
    public String goodEndurance;
    public Img img;

    public Img getImg() {
        return img;
    }
}
