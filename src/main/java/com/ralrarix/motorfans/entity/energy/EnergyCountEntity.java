package com.ralrarix.motorfans.entity.energy;

import java.io.Serializable;

/**
 * The energy the user gained today.
 */
public class EnergyCountEntity implements Serializable {
    public int todayEnergyAmount;
}
