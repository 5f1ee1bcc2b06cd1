package com.ralrarix.motorfans.modules.home.moment.topic.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A followed topic in the follow list: the topic with its count of new posts since the last
 * visit, which the row clears once opened.
 */
public interface FollowTopicItemVO2 extends DataSet.Data {

    int getShortTopicId();

    String getName();

    String getTitleImgs();

    /** New posts since the last visit. */
    int getNewNum();

    /** Sets the new-post count to 0 after the topic was opened. */
    void clearNewNum();

    /** The label shown on a recommended topic. */
    String getRecommendLableName();

    /** Time of the latest post, in milliseconds. */
    long getUpdateTime();
}
