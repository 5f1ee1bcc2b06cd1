package com.ralrarix.motorfans.cars.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A petrol station: name, address, location, distance (km), pictures, score and today's prices per
 * fuel.
 */
@Keep
public class GasolineEntity implements Serializable {
    public String gasId;
    public String shopName;
    public String address;
    public double latitude;
    public double longitude;
    public String distance;
    public List<String> imgUrls;
    public StoreScoreVO storeScoreVO;
    public List<OilPrice> oilPriceList;

    /**
     * The price of one fuel (oilNo, e.g. "92#"): the official price and the station's price.
     */
    @Keep
    public static class OilPrice implements Serializable {
        public String oilNo;
        public String priceOfficial;
        public String priceYfq;
    }
}
