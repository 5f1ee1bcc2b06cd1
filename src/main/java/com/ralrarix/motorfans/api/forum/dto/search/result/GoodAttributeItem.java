package com.ralrarix.motorfans.api.forum.dto.search.result;

import java.io.Serializable;

/**
 * The configuration summary of a motor model in search results; its fields are read by name
 * from its JSON, energyType tells fuel (1) from electric (2).
 */
public class GoodAttributeItem implements Serializable {
    public String energyType;

    /**
     * The energy type as text (a number).
     */
    public String getEnergyTypeInt() {
        return energyType == null ? "" : energyType;
    }
}
