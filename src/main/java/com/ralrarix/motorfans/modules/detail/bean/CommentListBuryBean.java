package com.ralrarix.motorfans.modules.detail.bean;

import java.io.Serializable;

/**
 * The tracking keys a caller hands to CommentListActivity: the events sent when a comment is
 * tapped, replied to or praised, and the "type" and "tag" values sent with them.
 * <p>
 * Travels in the intent as a Serializable extra. Any key may be left null.
 */
public class CommentListBuryBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Sent with every event of the page, next to the article id. */
    public String tag;

    /** The content type sent with the comment events. */
    public String type;

    /** Event key of a tap on a comment. */
    public String itemClick;

    /** Event key of a tap on reply. */
    public String clickReply;

    /** Event key of a praise. */
    public String clickPraise;

    public CommentListBuryBean() {
    }

    public CommentListBuryBean(String tag, String type, String itemClick, String clickReply, String clickPraise) {
        this.tag = tag;
        this.type = type;
        this.itemClick = itemClick;
        this.clickReply = clickReply;
        this.clickPraise = clickPraise;
    }
}
