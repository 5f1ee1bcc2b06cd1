package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/**
 * A used motor as feeds, histories and agencies show it. placeStatus: 0 on sale, 1 reserved,
 * 2 sold; status 0 or 4: no longer valid.
 */
public class UsedMotorEntity implements Serializable {
    public static final int PLACE_STATUS_SOLD = 2;

    public Integer id;
    public String title;
    public String firstImage;
    public Integer price;
    public Integer goodsId;
    public String goodsName;
    public String brandName;
    public String carportName;
    public String carportGoodsName;
    public String newMileage;
    public Long placeTime;
    public Integer placeStatus;
    public Integer status;
    public Integer ifSell;
    public Integer shopId;

    public Integer getId() {
        return id;
    }

    public boolean isSold() {
        return placeStatus != null && placeStatus == PLACE_STATUS_SOLD;
    }
}
