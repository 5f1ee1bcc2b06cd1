package com.ralrarix.motorfans.api.forum.dto.search.result;

import java.io.Serializable;

/**
 * A brand found by search: its logo, number of models and, for used motors, the count and
 * price range on offer.
 */
public class SrBrandDto implements Serializable {
    public int brandId;
    public String brandName;
    public String brandLogo;
    public int carNum;
    public int count;
    public String minPrice;
    public String maxPrice;

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }
}
