package com.ralrarix.motorfans.api.forum.essay.bean;

import com.ralrarix.motorfans.entity.base.CarScoreFollowVO;
import com.ralrarix.motorfans.entity.base.CarScoreTag;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's word-of-mouth score of a motor: the motor and its purchase, the part scores (out of
 * ten), the picked labels (tags: label ids; tagList: the labels) and the text and media.
 */
public class KouBeiDetailScoreBean implements Serializable {
    public Integer carId;
    public Integer certCarId;
    public Integer status;
    public String brandName;
    public String goodsName;
    public Integer carPrice;
    public String nakedPrice;
    public String purchaseTime;
    public String province;
    public String purchaseCity;
    public String invoiceUrl;
    public Float carScore;
    public Float showScore;
    public Float handlingScore;
    public Float qualityScore;
    public Float comfortScore;
    public Float driveScore;
    public Integer isTop;
    public String satisfaction;
    public String notSatisfied;
    public List<String> tags;
    public List<CarScoreTag> tagList;
    public List<ContentBean> content;
    /** The follow-page view of this score (its images and review state), when the server sends it. */
    public CarScoreFollowVO carScoreFollowVO;

    public CarScoreFollowVO getCarScoreFollowVO() {
        return carScoreFollowVO;
    }
}
