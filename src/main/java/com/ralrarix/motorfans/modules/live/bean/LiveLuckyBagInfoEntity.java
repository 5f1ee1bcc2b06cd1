package com.ralrarix.motorfans.modules.live.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * The lucky bag of a live room and the user's part in it. type is "1" for an energy chest, "2"
 * for a real object and "3" for a custom chest; participateWay is 1 comment, 2 share, 3 follow.
 */
@Keep
public class LiveLuckyBagInfoEntity implements Serializable {
    public String id;
    public String type;
    public String luckyBagName;
    public String imageUrl;
    public int winPrizeNum;
    public int participateTotal;
    @Nullable
    public Integer participateWay;
    /** The page a share way opens. */
    public String link;
    /** The WeChat id to contact for a real object prize. */
    public String wechatNumber;
    /** "2" once the draw has ended. */
    public String status;
    @Nullable
    public LuckyBagParticipateRecordEntity participateRecord;

    public boolean isLuckyEnded() {
        return "2".equals(status);
    }

    public boolean isJoinLuckyBag() {
        return participateRecord != null;
    }

    public boolean isWinLuckyBag() {
        return participateRecord != null && participateRecord.appWinPrizeVo != null;
    }

    @NonNull
    public String strLuckyName() {
        if ("1".equals(type)) {
            return "能量宝箱";
        }
        return luckyBagName == null ? "" : luckyBagName;
    }

    /** How to take part, as shown to the user. */
    @NonNull
    public String strParticipateWay() {
        if (participateWay == null) {
            return "";
        }
        switch (participateWay) {
            case 1:
                return "发送评论参与";
            case 2:
                return "分享直播间参与";
            case 3:
                return "关注主播参与";
            default:
                return "";
        }
    }

    /** How the user took part, as sent with the join tracking. */
    @NonNull
    public String strPointParticipateWay() {
        if (participateWay == null) {
            return "";
        }
        switch (participateWay) {
            case 1:
                return "评论";
            case 2:
                return "分享";
            case 3:
                return "关注";
            default:
                return "";
        }
    }
}
