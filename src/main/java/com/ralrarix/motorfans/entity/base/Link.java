/*
 * Extends the content bean with a reply count and an author, read from the replyNum and user JSON
 * keys, and bases equality on those two values alone.
 */
package com.ralrarix.motorfans.entity.base;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

public class Link extends ContentBean {
    private static final long serialVersionUID = 1L;

    @SerializedName("replyNum")
    public int replyNum;
    @SerializedName("user")
    public AuthorEntity user;

    public Link() {

    }

    /**
     * Copies the given bean through the superclass constructor; replyNum and user start at 0 and
     * null.
     */
    public Link(@NonNull ContentBean contentEntity) {
        super(contentEntity);
    }

    /**
     * Ignores every inherited field, so two links with the same replyNum and an equal user compare
     * equal even when their ContentBean data differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Link thatObj = (Link) o;

        return this.replyNum == thatObj.replyNum
                && CommonUtil.equals(this.user, thatObj.user);
    }

    @Override
    public int hashCode() {
        return CommonUtil.hash(
                this.replyNum,
                this.user
        );
    }
}
