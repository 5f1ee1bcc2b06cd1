package com.ralrarix.motorfans.message.vh;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A private-message conversation row of the message center: the other user, the last message
 * and its time, the unread count, and the row's edit (select) state.
 */
public interface MessageNewListItemVO2 extends DataSet.Data {

    int getOppositeId();

    String getOppositeAuthor();

    String getOppositeAvatar();

    @NonNull
    List<AuthorCertifyEntity> getCertifyList();

    /** "1" man, "2" woman, anything else none. */
    @NonNull
    String getGender();

    /** 1 when the conversation has unread messages. */
    int getIsnew();

    /** The number of unread messages, as sent. */
    String getNewCount();

    @NonNull
    String getLastmessage();

    /** When the last message was sent, in s. */
    long getLastdateline();

    boolean isEdit();

    boolean isChecked();

    void setChecked(boolean checked);
}
