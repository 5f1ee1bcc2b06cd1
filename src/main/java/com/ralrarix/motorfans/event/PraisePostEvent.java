/*
 * Plain event object that pairs a post's detail id with a praise state, both kept in public
 * mutable fields.
 */
package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.entity.base.PraiseState;

public class PraisePostEvent {
    public int detailId;

    /**
     * @see PraiseState
     */
    @PraiseState
    public int praiseState;

    public PraisePostEvent(int detailId, @PraiseState int praiseState) {
        this.detailId = detailId;
        this.praiseState = praiseState;
    }
}
