package com.ralrarix.motorfans.entity.energy;

import java.io.Serializable;

/**
 * The user's energy: what is available now, and what was gained today.
 */
public class EnergyCountEntity implements Serializable {
    public int available;
    public int todayEnergyAmount;
}
