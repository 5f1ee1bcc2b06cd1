/*
 * Declares a chat detail item for a recycler data set, exposing audit-pass texts, an author
 * certification list and four boolean moderation states.
 */
package com.ralrarix.motorfans.message.vh;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

public interface ChatDetailLeftVO2 extends ChatDetailVO, DataSet.Data {
    CharSequence getAuditPassStr();

    @Override
    List<AuthorCertifyEntity> getCertifyList();

    CharSequence getLeftTextAuditPassStr();
    boolean isPolitics();
    boolean isImageViolation();
    boolean isJoinBlack();
    boolean isAuditing();

}
