/*
 * Declares a chat detail item that is also reactive data of its own type, exposing audit texts,
 * certifications and moderation flags, plus setters for read and black-list status.
 */
package com.ralrarix.motorfans.message.vh;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ChatDetailRightVO2 extends ChatDetailVO, DataSet.Data, ReactiveData<ChatDetailRightVO2> {
    CharSequence getAuditPassStr();

    @Override
    List<AuthorCertifyEntity> getCertifyList();

    CharSequence getRightTextAuditPassStr();

    boolean isPolitics();

    boolean isImageViolation();
    boolean isAuditing();

    /**
     * Property codes for read and black-list status changes.
     */
    int PROP_CHANGE_READ = 101;
    int PROP_CHANGE_BLACK = 102;

    void postReadStatus(int resultStatus);//设置已读状态
    void joinBlackStatus(int resultStatus);

    int MIMI_TYPE_NORMAL = 5;
    int MIMI_TYPE_MN =6;
}
