package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/**
 * A used motor as the recommendation lists send it. placeStatus: 0 on sale, 1 reserved,
 * 2 sold; placeTime in milliseconds.
 */
public class RecommendUsedMotorEntity implements Serializable {
    public Integer id;
    public Integer goodsId;
    public Integer carId;
    public String title;
    public String context;
    public String firstImage;
    public Integer price;
    public String newMileage;
    public String ownerCity;
    public String licensePlateProvince;
    public String licensePlateCity;
    public Long placeTime;
    public Long editTime;
    public Integer placeStatus;
    public Integer newCarSource;
    public Integer stickStatus;
    public Integer videoCar;
    public String provideService;
    public String lookCarPlace;
    public Integer ifSell;
    public String carBalancePayment;
    public Integer status;
}
