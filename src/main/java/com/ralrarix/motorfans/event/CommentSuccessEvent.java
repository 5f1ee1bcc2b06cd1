package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;

/**
 * Posted after a comment was added. flag names the page that added it ("p", "c", ...), so that
 * page can skip its own event.
 */
public class CommentSuccessEvent {
    public int articleId;
    public CommentVoImpl data;
    public String flag;

    public CommentSuccessEvent(int articleId, CommentVoImpl data, String flag) {
        this.articleId = articleId;
        this.data = data;
        this.flag = flag;
    }
}
