package com.ralrarix.motorfans.modules.mall.detail;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.mall.detail.bean.CommentGoodEntity;

import java.util.List;

/**
 * A page of a goods item's reviews, with the review count (as text) and the share of good reviews
 * (goodRate, already formatted, e.g. "98%").
 */
@Keep
public class CommentGoodResultEntity {
    public String total;
    public String goodRate;
    public List<CommentGoodEntity> mallGoodsReplyVOList;
}
