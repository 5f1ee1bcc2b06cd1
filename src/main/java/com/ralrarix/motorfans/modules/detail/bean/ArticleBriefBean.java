package com.ralrarix.motorfans.modules.detail.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.api.forum.essay.bean.articlebrief.CircleListBean;
import com.zenderen.android.util.CommonUtil;

import java.util.List;

/**
 * The counts, review state and attached links of a post, shown over its image preview.
 */
@Keep
public class ArticleBriefBean {

    public int id;
    /** 1 when the user collected the post. */
    public int collect;
    public int praise;
    public int praisecnt;
    public int replycnt;
    public int favCnt;
    /** 1 when a caution tip is shown. */
    public int dangerTips;
    /** 1 when comments are closed. */
    public int forbidCommentStatus;
    public String followType;
    /** 2 under review, 3 refused. */
    public Integer status;
    public String reviewedFailMsg;
    public String zoneId;
    public String zoneName;
    public List<MallGoods> mallGoodsList;
    public List<LinkItem> carLink;
    public List<CircleListBean> circleList;
    public List<LinkItem> activityLink;

    /** The follow state of the author as a number; 0 when missing or not a number. */
    public int intFollowType() {
        return CommonUtil.toInt(followType);
    }

    public boolean isReviewing() {
        return status != null && status == 2;
    }

    public boolean isRefuse() {
        return status != null && status == 3;
    }

    @Keep
    public static class MallGoods {
        public String id;
        public String goodsName;
        public String sourceType;
    }

    /** A car or activity linked from the post: its id or link, and the text shown. */
    @Keep
    public static class LinkItem {
        public String id;
        public String link;
        public String content;
    }
}
