/*
 * Event that carries a comment count and a detail id, which defaults to empty.
 */
package com.ralrarix.motorfans.event;

public class CommentCountSmallVideoPostEvent {

    public int count;

    public String detailId = "";

    public CommentCountSmallVideoPostEvent(int count) {
        this.count = count;
    }

}
