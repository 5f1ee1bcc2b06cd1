package com.ralrarix.motorfans.cars.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The deal (transaction price) summary of a model: its name, picture, score, guide price, how many
 * styles have deals, and the cities with deals.
 */
@Keep
public class DealHomeSummaryEntity {
    @SerializedName("goodsCarName")
    public String goodsCarName;
    @SerializedName("goodsThumb")
    public String goodsThumb;
    @SerializedName("goodsScore")
    public String goodsScore;
    @SerializedName("carNum")
    public String carNum;
    @SerializedName("minPrice")
    public String minPrice;
    @SerializedName("maxPrice")
    public String maxPrice;
    @SerializedName("cities")
    public List<DealCityEntity> cities = new ArrayList<>();

    /** The guide price: "min-max元", one price when both are equal, "暂无报价" without any. */
    public String strCarPrice() {
        boolean noMin = TextUtils.isEmpty(minPrice) || "0".equals(minPrice);
        boolean noMax = TextUtils.isEmpty(maxPrice) || "0".equals(maxPrice);
        if (noMin && noMax) return "暂无报价";
        if (noMin) return maxPrice + "元";
        if (noMax || minPrice.equals(maxPrice)) return minPrice + "元";
        return minPrice + "-" + maxPrice + "元";
    }
}
