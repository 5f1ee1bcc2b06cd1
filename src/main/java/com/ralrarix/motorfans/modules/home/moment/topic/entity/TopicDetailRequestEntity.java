/*
 * Request object that carries six string fields describing a topic to open. A nested Builder
 * collects the values, and build() copies them through the setters into a new instance. Each
 * getter turns a null field into an empty string, so code reading the object never sees null. It
 * is Serializable and keeps every field public.
 */
package com.ralrarix.motorfans.modules.home.moment.topic.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TopicDetailRequestEntity implements Serializable {
    public String relatedId;

    public String shortType;

    public String sid;

    public String title;

    public String type;

    public String uid;

    /**
     * Builder setters return the builder so calls chain; any field left unset stays null until
     * build() copies it.
     */
    public static final class Builder{
        public String relatedId;

        public String shortType;

        public String sid;

        public String title;

        public String type;

        public String uid;

        public Builder relatedId(String relatedId) {
            this.relatedId = relatedId;
            return this;
        }

        public Builder shortType(String shortType) {
            this.shortType = shortType;
            return this;
        }

        public Builder sid(String sid) {
            this.sid = sid;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Each call makes a new, independent entity from the builder's current values, so one
         * builder can produce several objects.
         */
        public TopicDetailRequestEntity build() {
            return new TopicDetailRequestEntity(this);
        }
    }


    /**
     * Private, so instances come only from the Builder; it copies fields through the setters one
     * by one.
     */
    private TopicDetailRequestEntity(Builder builder) {
        setTitle(builder.title);
        setSid(builder.sid);
        setUid(builder.uid);
        setType(builder.type);
        setRelatedId(builder.relatedId);
        setShortType(builder.shortType);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * This and every other getter here return "" instead of null, so an unset relatedId reads the
     * same as one explicitly set to "".
     */
    public String getRelatedId() {
        return relatedId==null?"":relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public String getShortType() {
        return shortType==null?"":shortType;
    }

    public void setShortType(String shortType) {
        this.shortType = shortType;
    }

    public String getSid() {
        return sid==null?"":sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid==null?"":uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
