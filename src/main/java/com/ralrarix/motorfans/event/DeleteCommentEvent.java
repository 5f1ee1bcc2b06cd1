/*
 * Holds the removed comment together with the id of its detail; the constructor stores both public
 * fields as given.
 */
package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.api.forum.bean.CommentBean;

/**
 * Posted after a comment was deleted.
 */
public class DeleteCommentEvent {
    public int detailId;
    public CommentBean data;

    public DeleteCommentEvent(int detailId, CommentBean data) {
        this.detailId = detailId;
        this.data = data;
    }
}
