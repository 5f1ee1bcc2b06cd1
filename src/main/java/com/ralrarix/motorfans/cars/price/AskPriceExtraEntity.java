/*
 * Carries the extras for an ask-price request as a Serializable object. Location is stored flat as
 * city, province, lat and lon, and getLocation puts these back together as a LatAndLonEntity. The
 * nested builder collects values through chained with… calls; build then copies them field by
 * field and spreads the LatAndLonEntity's four values into the flat fields. All fields are public,
 * so an entity can also be filled or changed directly after it is built.
 */
package com.ralrarix.motorfans.cars.price;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.io.Serializable;

@Keep
public class AskPriceExtraEntity implements Serializable {
    public String minPrice;
    public String maxPrice;
    public boolean isOtherCity;
    public String brandId;
    public String goodsId;
    public String city;
    public String province;
    public double lat;
    public double lon;
    public int fromPage;
    public String askCarIds;
    public String adId;//广告ID


    /**
     * Builds a new LatAndLonEntity on every call from the current flat fields. Changes made to the
     * returned object are not written back into this entity.
     */
    public LatAndLonEntity getLocation(){
        return LatAndLonEntity.newBuilder()
                .city(city)
                .lat(lat)
                .lon(lon)
                .province(province)
                .build();
    }

    /**
     * Builder state is public and mutable. One builder can call build several times, and each
     * entity gets the values that were set at that moment.
     */
    public static final class AskPriceExtraEntityBuilder {
        public String minPrice;
        public String maxPrice;
        public boolean isOtherCity;
        public String brandId;
        public String goodsId;
        public LatAndLonEntity latAndLonEntity;
        public int fromPage;
        public String askCarIds;
        public String adId;

        /**
         * Starts with strings null, isOtherCity false and numbers 0 until the with… calls set
         * them.
         */
        public static AskPriceExtraEntityBuilder anAskPriceExtraEntity() {
            return new AskPriceExtraEntityBuilder();
        }

        public AskPriceExtraEntityBuilder withMinPrice(String minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public AskPriceExtraEntityBuilder withMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        public AskPriceExtraEntityBuilder withIsOtherCity(boolean isOtherCity) {
            this.isOtherCity = isOtherCity;
            return this;
        }

        public AskPriceExtraEntityBuilder withBrandId(String brandId) {
            this.brandId = brandId;
            return this;
        }

        public AskPriceExtraEntityBuilder withGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        /**
         * This must be called with a non-null value before build. build reads its city, province,
         * lat and lon without a null check, so leaving it unset makes build throw a
         * NullPointerException.
         */
        public AskPriceExtraEntityBuilder withLatAndLonEntity(LatAndLonEntity latAndLonEntity) {
            this.latAndLonEntity = latAndLonEntity;
            return this;
        }

        public AskPriceExtraEntityBuilder withFromPage(int fromPage) {
            this.fromPage = fromPage;
            return this;
        }

        public AskPriceExtraEntityBuilder withAskCarIds(String askCarIds) {
            this.askCarIds = askCarIds;
            return this;
        }

        public AskPriceExtraEntityBuilder withAdId(String adId) {
            this.adId = adId;
            return this;
        }

        /**
         * Copies every builder field. Values never set stay null, false or 0 in the result.
         */
        public AskPriceExtraEntity build() {
            AskPriceExtraEntity askPriceExtraEntity = new AskPriceExtraEntity();
            askPriceExtraEntity.minPrice = this.minPrice;
            askPriceExtraEntity.maxPrice = this.maxPrice;
            askPriceExtraEntity.isOtherCity = this.isOtherCity;
            askPriceExtraEntity.brandId = this.brandId;
            askPriceExtraEntity.goodsId = this.goodsId;
            // The location is flattened here, and the entity keeps no reference to the builder's
            // latAndLonEntity.
            askPriceExtraEntity.city = this.latAndLonEntity.city;
            askPriceExtraEntity.province = this.latAndLonEntity.province;
            askPriceExtraEntity.lat = this.latAndLonEntity.lat;
            askPriceExtraEntity.lon = this.latAndLonEntity.lon;
            askPriceExtraEntity.fromPage = this.fromPage;
            askPriceExtraEntity.askCarIds = this.askCarIds;
            askPriceExtraEntity.adId = this.adId;
            return askPriceExtraEntity;
        }
    }
}
