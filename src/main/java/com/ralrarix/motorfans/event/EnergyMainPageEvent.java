package com.ralrarix.motorfans.event;

/**
 * Asks the home page to show an energy page; relativeType is "type_0", "type_1", ...
 */
public class EnergyMainPageEvent {
    private final String relativeType;

    public EnergyMainPageEvent(String relativeType) {
        this.relativeType = relativeType;
    }

    public String getRelativeType() {
        return relativeType;
    }
}
