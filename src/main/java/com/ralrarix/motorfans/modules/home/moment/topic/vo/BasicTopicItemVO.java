package com.ralrarix.motorfans.modules.home.moment.topic.vo;

/**
 * The basic facts of a topic row (TopicItemEntity): id, name, icon, type, the view and fan
 * counts as the server sends them, the follow state and whether it is a nearby topic.
 */
public interface BasicTopicItemVO {

    /** Values of the row's nearbyStatus. */
    @interface TYPE_NEARBY {
        /** The topic is a nearby one. */
        String TYPE_NEARBY = "1";
    }

    int getShortTopicId();

    String getName();

    String getTitleImgs();

    /** The topic's type, "" when unknown. */
    String getShortType();

    int getFollowType();

    /** View count as text, "0" when missing. */
    String getView();

    /** Fan count as text, "" when missing. */
    String getFans();

    /** True when nearbyStatus is {@link TYPE_NEARBY#TYPE_NEARBY}. */
    boolean isNearBy();
}
