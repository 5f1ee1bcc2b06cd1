/*
 * Serializable request parameters for loading a short-topic detail list. Builder fills them, and
 * getters read them back. The builder copies author id, topic id, short type, limit and last part
 * id into the entity. The setters let any field, including page, change after building.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.request;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ShortTopicDetailRequestEntity implements Serializable {
    private Long autherid;
    private int page = 1;
    private int topicId;
    private int shortType;
    private int limit;
    private int lastPartId;

    /**
     * page is not taken from the builder, so a built entity starts at page 1 until setPage is
     * called.
     */
    private ShortTopicDetailRequestEntity(Builder builder) {
        setAutherid(builder.autherid);
        setTopicId(builder.topicId);
        setShortType(builder.shortType);
        setLimit(builder.limit);
        setLastPartId(builder.lastPartId);
    }

    public Long getAutherid() {
        return autherid;
    }

    public int getLastPartId() {
        return lastPartId;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getShortType() {
        return shortType;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setAutherid(Long autherid) {
        this.autherid = autherid;
    }

    public void setLastPartId(int lastPartId) {
        this.lastPartId = lastPartId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShortType(int shortType) {
        this.shortType = shortType;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    /**
     * Fields that are never set keep the int default 0, and autherid stays null unless
     * autherid(...) is called.
     */
    public static final class Builder {
        private Long autherid;
        private int page = 1;
        private int topicId;
        private int shortType;
        private int limit;
        private int lastPartId;

        public Builder() {
        }

        /**
         * A null id is stored as 0. The ternary is typed long, so autherid(null) gives 0L and
         * autherid(7L) gives 7L; once this is called, null is not passed on to the entity.
         */
        public Builder autherid(Long val) {
            autherid = val == null ? 0 : val;
            return this;
        }

        public ShortTopicDetailRequestEntity build() {
            return new ShortTopicDetailRequestEntity(this);
        }

        public Builder lastPartId(@Nullable int val) {
            lastPartId = val;
            return this;
        }

        public Builder limit(int val) {
            limit = val;
            return this;
        }

        public Builder shortType(int val) {
            shortType = val;
            return this;
        }

        public Builder topicId(int val) {
            topicId = val;
            return this;
        }
    }
}
