/*
 * One private-chat conversation row for the message list, handed to the list through
 * MessageNewListItemVO2. The getters for the certify list, gender and last message replace null
 * with an empty list, "0" and "", so the row can bind without null checks. The transient modifier
 * keeps edit and checked out of Java serialization and out of any JSON mapper that skips transient
 * fields, as Gson does by default.
 */
package com.ralrarix.motorfans.message.entity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.message.vh.MessageNewListItemVO2;

import java.util.Collections;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A private-message conversation of the message center, as the server lists it; edit and checked
 * are the list's own state, not sent.
 */
@Keep
public class MessageChatEntityItem implements MessageNewListItemVO2 {

    private int oppositeId;
    private String oppositeAuthor;
    private String oppositeAvatar;
    private List<AuthorCertifyEntity> certifyList;
    private String gender;
    private int isnew;
    private String newCount;
    private String lastmessage;
    private long lastdateline;

    private transient boolean edit;
    private transient boolean checked;

    @Override
    public int getOppositeId() {
        return oppositeId;
    }

    @Override
    public String getOppositeAuthor() {
        return oppositeAuthor;
    }

    @Override
    public String getOppositeAvatar() {
        return oppositeAvatar;
    }

    @NonNull
    @Override
    public List<AuthorCertifyEntity> getCertifyList() {
        return certifyList == null ? Collections.emptyList() : certifyList;
    }

    @NonNull
    @Override
    public String getGender() {
        // A null or empty gender reads as "0": "" gives "0", while "2" stays "2".
        return gender == null || gender.isEmpty() ? "0" : gender;
    }

    @Override
    public int getIsnew() {
        return isnew;
    }

    /**
     * Only isnew, edit and checked have setters here; the other fields have none in this class.
     */
    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    @Override
    public String getNewCount() {
        return newCount;
    }

    @NonNull
    @Override
    public String getLastmessage() {
        return lastmessage == null ? "" : lastmessage;
    }

    @Override
    public long getLastdateline() {
        return lastdateline;
    }

    @Override
    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // The row hands itself to the view holder as the data to show.
        viewHolder.setData(this);
    }
}
