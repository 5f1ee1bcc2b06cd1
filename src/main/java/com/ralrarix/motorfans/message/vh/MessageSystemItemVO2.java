package com.ralrarix.motorfans.message.vh;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A system message of the message center: its title, text, images, time, and where it leads.
 */
public interface MessageSystemItemVO2 extends DataSet.Data {

    @Nullable
    String getTitle();

    String getContent();

    String[] getImgs();

    /** When, in s. */
    long getDateline();

    /** Who sent it; see MessageSystemResultEntity's message sources. */
    @Nullable
    String getMessageSource();

    String getType();

    String getUrl();

    String getJumpUrl();

    String getRelatedId();

    String getRelatedType();

    String getSubjectId();

    int getStatus();

    int getTo();
}
