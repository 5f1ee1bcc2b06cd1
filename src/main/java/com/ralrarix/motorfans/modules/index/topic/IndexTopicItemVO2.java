package com.ralrarix.motorfans.modules.index.topic;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One topic of a topic block: its text, its covers (joined in one string), and how many viewed it.
 */
public interface IndexTopicItemVO2 extends DataSet.Data {
    String getContent();

    String getCover();

    int getViewCnt();

    /** The id the topic opens (a short topic). */
    String getMotorId();

    String getType();
}
