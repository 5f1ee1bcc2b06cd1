package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;

/**
 * Posted after the praise state of a comment changed. flag names the page that changed it.
 */
public class PraiseCommentEvent {
    public int detailId;
    public CommentVoImpl data;
    public String flag;

    public PraiseCommentEvent(int detailId, CommentVoImpl data, String flag) {
        this.detailId = detailId;
        this.data = data;
        this.flag = flag;
    }
}
