/*
 * Serializable tab descriptor with a code, a display name and a tagType. The tagType is limited to
 * the five MBrandTagType strings, and @Keep holds the class back from code shrinking.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class BrandTabEntity implements Serializable {
    @SerializedName("tagCode") public String tagCode;
    @SerializedName("tagName") public String tagName;
    /**
     * @see MBrandTagType
     */
    @MBrandTagType @SerializedName("tagType") public String tagType;

    /**
     * StringDef lets lint check constant values passed in code; values read from JSON are not
     * checked at runtime.
     */
    @StringDef(value = {
            MBrandTagType.TAG_GOOD,
            MBrandTagType.TAG_SERIES,
            MBrandTagType.TAG_SALE,
            MBrandTagType.TAG_ENERGY,
            MBrandTagType.TAG_NEW_ENERGY
    })
    public @interface MBrandTagType{
        String TAG_GOOD = "goodTypes";
        String TAG_SERIES = "series";
        String TAG_SALE = "sale";
        String TAG_ENERGY = "energyType";
        String TAG_NEW_ENERGY = "carNewEnergyTypes";
    }
}
