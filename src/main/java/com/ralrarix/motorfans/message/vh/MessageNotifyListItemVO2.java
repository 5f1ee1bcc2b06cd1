package com.ralrarix.motorfans.message.vh;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A notice of the message center (a praise, collect, reply or mention of the user's content): who
 * did it, on what, and the row's read, praise and select state.
 */
public interface MessageNotifyListItemVO2 extends DataSet.Data {

    String getId();

    /** The user who did it. */
    int getFrom();

    String getNickname();

    String getAvatar();

    @Nullable
    List<AuthorCertifyEntity> getCertifyList();

    /** How that user relates to the current user: 1 a fan, 2 followed, 3 mutual. */
    int getMyFansFlag();

    /** When, in s. */
    long getDateline();

    /** 0 unread, 1 read, 8 hidden. */
    int getStatus();

    /** What was done: 0 reply, 6 and 7 mentions, 8 praise of a comment, ... */
    int getAction();

    String getType();

    int getSubjectId();

    int getSubjectExtraId();

    /** 0 a post, 1 a comment. */
    int getSubjectType();

    String getSubject();

    String getSourceId();

    String getReplyId();

    /** The review state of the content it was on. */
    int getEssayStatus();

    String getContent();

    String getDesc();

    String getSubjectReplayDesc();

    /** Whether the replied comment can still be shown. */
    boolean subjectReplayStatus();

    @Nullable
    ImageInfo getImg();

    @Nullable
    List<ImageEntity> getSubImgs();

    /** 1 when the user praised the reply. */
    int getPraise();

    void setPraise(int praise);

    /** The praise action a tap sends: "cancel" when praised, else "collect". */
    String praiseStatus();

    boolean canSelectMode();

    boolean isSelectType();

    boolean isEdit();
}
