package com.ralrarix.motorfans.entity.car;

import java.io.Serializable;

/**
 * A second-hand motor of an agency: placeTime in milliseconds, mileage in 10,000 km (text),
 * updateTime in milliseconds (text).
 */
public class SecondHandMotorEntity implements Serializable {
    public String id;
    public String brandName;
    public String goodsCarName;
    public String goodPrice;
    public String goodPic;
    public String mileage;
    public long placeTime;
    public String updateTime;
}
