package com.ralrarix.motorfans.api.forum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The complaint a post carries: against which agency and motor, its status, the agency's reply
 * and the progress steps.
 */
public class ComplaintBean implements Serializable {
    public Integer id;
    public Integer shopId;
    public Integer goodsId;
    public int status;
    public String statusName;
    public BusinessReplyContent businessReplyContent;
    public List<ProgressRecordListItem> progressRecordList;

    public Integer getId() {
        return id;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getStatusName() {
        return statusName;
    }

    public BusinessReplyContent getBusinessReplyContent() {
        return businessReplyContent;
    }

    public List<ProgressRecordListItem> getProgressRecordList() {
        return progressRecordList;
    }
}
