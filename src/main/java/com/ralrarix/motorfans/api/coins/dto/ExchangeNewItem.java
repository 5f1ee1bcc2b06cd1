package com.ralrarix.motorfans.api.coins.dto;

import java.io.Serializable;

/**
 * A good that can be exchanged for energy: prices (text), energy needed, sales, and whether it
 * is a coupon (paid with energy only) or ships free.
 */
public class ExchangeNewItem implements Serializable {
    public String goodsId;
    /** Mall source of the goods (MallItemEntity.SourceType). */
    public String sourceType;
    public String goodsName;
    public String firstImg;
    public String accSellPrice;
    public String disCountPrice;
    public String disCountEnergy;
    public String energyValue;
    public String sellCount;
    public boolean isCoupon;
    public boolean isFreeFreight;
}
