/*
 * Lists area levels, each with a fixed integer code: city 1, province 2, county 3.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.usedmotor;

public enum UmAreaType {
    CITY(1),
    PROVINCE(2),
    COUNTY(3);

    private final int value;

    UmAreaType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
