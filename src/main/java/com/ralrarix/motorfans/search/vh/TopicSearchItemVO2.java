package com.ralrarix.motorfans.search.vh;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A topic or zone row of the search results and of the followed-topics list (TopicSearchItemVH2,
 * TopicFollowVH). Implemented by ItemEntity2 and FollowTopicDto.
 * <p>
 * A "hoop_detail" row is a zone: it shows getGoodPic() and a member count from getViewcnt(). Other
 * rows are topics: they show getTopicIconUrl() and the counts getViewCnt() and getFavCnt().
 */
public interface TopicSearchItemVO2 extends DataSet.Data {

    int getId();

    /** The jump type, for example "topic_detail" or "hoop_detail". Never null. */
    String getType();

    String getRelatedType();

    /** The name, possibly with &lt;em&gt; marks around the searched words. */
    CharSequence getSubject();

    String getSearchKey();

    String getTopicIconUrl();

    /** The zone cover of a "hoop_detail" row. */
    String getGoodPic();

    /** Follower count. */
    int getFavCnt();

    /** View count of a topic. */
    int getViewCnt();

    /** Member count of a zone row. */
    int getViewcnt();

    /** 0 not followed, 1 followed. */
    int getStatus();
}
