package com.ralrarix.motorfans.api.uic.bean;

/**
 * Number of unread posts of the users one follows.
 */
public class UnreadFeedsCounts {
    public int followNum;

    public int getFollowNum() {
        return followNum;
    }
}
