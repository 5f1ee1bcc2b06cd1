package com.ralrarix.motorfans.message.entity;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.message.vh.MessageNotifyListItemVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A notice of the message center as the server sends it, with the row's select state.
 */
@Keep
public class MessageNotifyEntity implements MessageNotifyListItemVO2 {
    public String id;
    public int from;
    public String nickname;
    public String avatar;
    public List<AuthorCertifyEntity> certifyList;
    public int myFansFlag;
    public long dateline;
    public int status;
    public int action;
    public String type;
    public int subjectId;
    public int subjectExtraId;
    public int subjectType;
    public String subject;
    public String sourceId;
    public String replyId;
    public int essayStatus;
    public String content;
    public String desc;
    public String subjectReplayDesc;
    /** 1 when the replied comment can still be shown. */
    public int subjectReplayState;
    public ImageInfo img;
    public List<ImageEntity> subImgs;
    public int praise;

    public transient boolean isSelectType;
    private transient boolean canSelectMode;

    @Override public String getId() { return id; }
    @Override public int getFrom() { return from; }
    @Override public String getNickname() { return nickname; }
    @Override public String getAvatar() { return avatar; }
    @Nullable @Override public List<AuthorCertifyEntity> getCertifyList() { return certifyList; }
    @Override public int getMyFansFlag() { return myFansFlag; }
    @Override public long getDateline() { return dateline; }
    @Override public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    @Override public int getAction() { return action; }
    @Override public String getType() { return type; }
    @Override public int getSubjectId() { return subjectId; }
    @Override public int getSubjectExtraId() { return subjectExtraId; }
    @Override public int getSubjectType() { return subjectType; }
    @Override public String getSubject() { return subject; }
    @Override public String getSourceId() { return sourceId; }
    @Override public String getReplyId() { return replyId; }
    @Override public int getEssayStatus() { return essayStatus; }
    @Override public String getContent() { return content; }
    @Override public String getDesc() { return desc; }
    @Override public String getSubjectReplayDesc() { return subjectReplayDesc; }
    @Override public boolean subjectReplayStatus() { return subjectReplayState == 1; }
    @Nullable @Override public ImageInfo getImg() { return img; }
    @Nullable @Override public List<ImageEntity> getSubImgs() { return subImgs; }
    @Override public int getPraise() { return praise; }
    @Override public void setPraise(int praise) { this.praise = praise; }
    @Override public String praiseStatus() { return praise == 1 ? "cancel" : "collect"; }
    @Override public boolean canSelectMode() { return canSelectMode; }
    public void setCanSelectMode(boolean canSelectMode) { this.canSelectMode = canSelectMode; }
    @Override public boolean isSelectType() { return isSelectType; }
    public void setSelectType(boolean selectType) { this.isSelectType = selectType; }
    /** The row is in manage (select) mode. */
    @Override public boolean isEdit() { return canSelectMode; }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }
}
