package com.ralrarix.motorfans.api.mall.dto;

import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.annotations.JsonAdapter;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;

import java.io.Serializable;

/**
 * A shipping address of the user. shippingMobile is the mobile as sent (masked), decryptMobile
 * the plain one; shippingDefault is 1 for the default address.
 */
public class OrderAddressEntity implements Serializable {
    @JsonAdapter(IntegerTypeAdapter.class)
    public Integer shippingAddressId;
    public String shippingPerson;
    public String shippingMobile;
    public String decryptMobile;
    public String shippingProvince;
    public String shippingCity;
    public String shippingCounty;
    public String shippingAddress;
    public String shippingPostcode;
    @JsonAdapter(IntegerTypeAdapter.class)
    public int shippingDefault;

    /** A place picked on the map while editing (not sent). */
    @Nullable
    public transient PoiInfo poiItem;

    /** Province, city, county and street as one text. */
    public String getAddress() {
        return nonNull(shippingProvince) + nonNull(shippingCity) + nonNull(shippingCounty) + nonNull(shippingAddress);
    }

    /** The receiver's name and mobile together, one key per person and number. */
    public String namePhoneStr() {
        return nonNull(shippingPerson) + " " + nonNull(decryptMobile);
    }

    private static String nonNull(@Nullable String s) {
        return s == null ? "" : s;
    }

    public String getShippingPerson() {
        return shippingPerson;
    }

    public String getDecryptMobile() {
        return decryptMobile;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public boolean isDefault() {
        return shippingDefault == 1;
    }
}
