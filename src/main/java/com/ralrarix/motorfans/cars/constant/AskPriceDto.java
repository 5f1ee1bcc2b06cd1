package com.ralrarix.motorfans.cars.constant;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A price inquiry as it is sent: the style asked about, the user's name and phone, the city, and
 * the dealers (shopIds, comma-joined) it goes to.
 */
public class AskPriceDto {
    public String carId;
    public String realName;
    public String mobile;
    public String cityName;
    public String shopIds;
    public String checkCodeToken;

    /** True when a field the inquiry needs (style, phone, dealers) is missing. */
    public boolean checkParamsFalse() {
        return TextUtils.isEmpty(carId) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(shopIds);
    }

    /** The inquiry as request parameters; unset fields are left out. */
    public Map<String, String> toRequestParams() {
        Map<String, String> map = new LinkedHashMap<>();
        put(map, "carId", carId);
        put(map, "realName", realName);
        put(map, "mobile", mobile);
        put(map, "cityName", cityName);
        put(map, "shopIds", shopIds);
        put(map, "checkCodeToken", checkCodeToken);
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) map.put(key, value);
    }
}
