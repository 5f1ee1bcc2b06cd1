package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The summary column of a model's configuration (type, energy, displacement, power, weight, tank / battery, range). The config page reads the fields by their JSON names.
 */
@Keep
public class SimpleAttributeItem implements Serializable {
    public String goodType;
    public String energyType;
    public String goodVolume;
    public String goodMaxPower;
    public String goodAllWeight;
    public String goodOilBox;
    public String goodBatterySpecification;
    public String goodEndurance;
}
