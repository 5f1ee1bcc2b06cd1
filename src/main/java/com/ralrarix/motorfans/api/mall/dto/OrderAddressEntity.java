package com.ralrarix.motorfans.api.mall.dto;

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
