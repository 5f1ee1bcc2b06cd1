package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;

/**
 * One change of the mall account: what, when, how much and of which order.
 */
public class MallAccountItemEntity implements Serializable {
    public String title;
    public String desc;
    public String createTime;
    public String modifyAmount;
    public String modifyType;
    public String orderNumStr;
    public String orderStatusStr;
}
