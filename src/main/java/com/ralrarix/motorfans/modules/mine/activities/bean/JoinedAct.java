package com.ralrarix.motorfans.modules.mine.activities.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * An activity the user has joined. type "activity" or "link" opens linkUrl; other types open the
 * content relatedId.
 */
@Keep
public class JoinedAct implements DataSet.Data {
    private int activityId;
    private String imgUrl;
    private String linkUrl;
    private int relatedId;
    private String type;
    private boolean isHot;
    /** 1 under way, 2 ended; anything else not started. */
    private int status;

    public int getActivityId() {
        return activityId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public String getType() {
        return type;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public int getStatus() {
        return status;
    }

    /** The state text shown on the activity's card. */
    @NonNull
    public static String getDisplayState(@NonNull JoinedAct act) {
        switch (act.status) {
            case 1:
                return "进行中";
            case 2:
                return "已结束";
            default:
                return "未开始";
        }
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }
}
