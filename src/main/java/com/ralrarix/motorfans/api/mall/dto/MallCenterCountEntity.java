package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;

/**
 * A count of the user's mall centre (e.g. coupons).
 */
public class MallCenterCountEntity implements Serializable {
    public String cnt;
}
