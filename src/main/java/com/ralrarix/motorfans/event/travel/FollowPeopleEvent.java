package com.ralrarix.motorfans.event.travel;

/**
 * Posted after the follow relation with a user changed.
 */
public class FollowPeopleEvent {
    public int authorId;
    public int followType;

    public FollowPeopleEvent(int authorId, int followType) {
        this.authorId = authorId;
        this.followType = followType;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getFollowType() {
        return followType;
    }
}
