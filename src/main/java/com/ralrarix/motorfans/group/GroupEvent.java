/*
 * Carries one interaction event from the circle screens as a plain object: a set of event name
 * strings, the item's type, subtype, id and related id, an arbitrary tag, and the page it came
 * from. Callers fill a Builder with chained setters and call build(), and the constructor copies
 * every builder field through the Builder's static getters. Fields left unset stay null, and all
 * fields of both classes are public, so they can still be changed after building.
 */
package com.ralrarix.motorfans.group;

/**
 * All string fields are optional; nothing checks that any of them is set or that they agree with
 * each other.
 */
public class GroupEvent {

    /**
     * Each event field below holds an event name string, or null if the builder never set it.
     */
    public String  itemViewClickEvent;

    public String recommendUserChangeEvent;

    public String recommendUserItemEvent;

    public String recommendUserFollowEvent;

    public String userIconEvent;

    public String   userFollowEvent;

    public String   userUnFollowEvent;


    /**
     * praiseEvent and unPraiseEvent are independent fields; setting one does not clear the other.
     */
    public String praiseEvent;
    public String unPraiseEvent;
    public String replayEvent;
    public String linkEvent;

    /**
     * type, subType, id and relativeId describe the item the event refers to and are copied as
     * given, without checks.
     */
    public String type;
    public String subType;
    public String id;
    public String relativeId;

    /**
     * tag can hold any object; the built event and its builder refer to the same instance.
     */
    public Object tag;

    /**圈子页面跳转日志统计*/
    public String circlerFrom;
    public String replayItemEvent;

    /**
     * Copies all eighteen values from the builder, so later changes to that builder do not reach
     * this event, apart from state inside the shared tag object.
     */
    public GroupEvent(Builder builder){
        itemViewClickEvent= Builder.getItemViewClickEvent(builder);
        recommendUserChangeEvent= Builder.getRecommendUserChangeEvent(builder);
        recommendUserItemEvent= Builder.getRecommendUserItemEvent(builder);
        recommendUserFollowEvent= Builder.getRecommendUserFollowEvent(builder);
        userIconEvent=Builder.getUserIconEvent(builder);
        userFollowEvent=Builder.getUserFollowEvent(builder);
        userUnFollowEvent=Builder.getUserUnFollowEvent(builder);
        praiseEvent=Builder.getPraiseEvent(builder);
        unPraiseEvent=Builder.getUnPraiseEvent(builder);
        replayEvent=Builder.getReplayEvent(builder);
        linkEvent=Builder.getLinkEvent(builder);
        type=Builder.getType(builder);
        subType=Builder.getSubType(builder);
        id=Builder.getId(builder);
        tag=Builder.getTag(builder);
        relativeId=Builder.getRelativeId(builder);
        circlerFrom=Builder.getCirclerFrom(builder);
        replayItemEvent=Builder.getReplayItemEvent(builder);
    }


    /**
     * Same as new Builder(); both give a builder with every field null.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Every setter stores its argument and returns this, so calls chain in any order and a later
     * call to the same setter overwrites the earlier value.
     */
    public static final class Builder {
        public String  itemViewClickEvent;

        public String recommendUserChangeEvent;

        public String recommendUserItemEvent;

        public String recommendUserFollowEvent;

        public String userIconEvent;

        public String   userFollowEvent;

        public String   userUnFollowEvent;


        public String praiseEvent;
        public String unPraiseEvent;
        public String replayEvent;
        public String linkEvent;


        /**
         * type and subType are free strings; the builder does not restrict their values.
         */
        public String type;
        public String subType;

        public String id;
        public String relativeId;

        public Object tag;
        public String circlerFrom;
        public String replayItemEvent;

        public Builder() {
        }

        public Builder itemViewClickEvent(String itemViewClickEvent) {
            this.itemViewClickEvent = itemViewClickEvent;
            return this;
        }


        public Builder recommendUserChangeEvent(String recommendUserChangeEvent) {
            this.recommendUserChangeEvent = recommendUserChangeEvent;
            return this;
        }

        public Builder recommendUserItemEvent(String recommendUserItemEvent) {
            this.recommendUserItemEvent = recommendUserItemEvent;
            return this;
        }

        public Builder recommendUserFollowEvent(String recommendUserFollowEvent) {
            this.recommendUserFollowEvent = recommendUserFollowEvent;
            return this;
        }

        public Builder userIconEvent(String userIconEvent) {
            this.userIconEvent = userIconEvent;
            return this;
        }


        public Builder userFollowEvent(String userFollowEvent) {
            this.userFollowEvent = userFollowEvent;
            return this;
        }

        public Builder userUnFollowEvent(String userUnFollowEvent) {
            this.userUnFollowEvent = userUnFollowEvent;
            return this;
        }

        public Builder praiseEvent(String praiseEvent) {
            this.praiseEvent = praiseEvent;
            return this;
        }

        /**
         * replayItemEvent is a separate field from replayEvent; both may be set on one event.
         */
        public Builder replayItemEvent(String replayItemEvent) {
            this.replayItemEvent = replayItemEvent;
            return this;
        }


        public Builder unPraiseEvent(String unPraiseEvent) {
            this.unPraiseEvent = unPraiseEvent;
            return this;
        }

        public Builder replayEvent(String replayEvent) {
            this.replayEvent = replayEvent;
            return this;
        }

        public Builder linkEvent(String linkEvent) {
            this.linkEvent = linkEvent;
            return this;
        }




        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder subType(String subType) {
            this.subType = subType;
            return this;
        }

        /**
         * id is kept as a string, so numeric ids have to be converted by the caller.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Named circlerFromEvent, yet it fills the circlerFrom field; there is no setter called
         * circlerFrom.
         */
        public Builder circlerFromEvent(String circlerFrom) {
            this.circlerFrom = circlerFrom;
            return this;
        }





        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder relativeId(String relativeId) {
            this.relativeId = relativeId;
            return this;
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can
         * produce several events.
         */
        public GroupEvent build() {
            return new GroupEvent(this);
        }


//*************************************************************************************************
// getter
//*************************************************************************************************
        public static String getRecommendUserChangeEvent(Builder builder) {
            return builder.recommendUserChangeEvent;
        }

        /**
         * These static getters read the builder's fields directly and feed the GroupEvent
         * constructor; a null builder throws NullPointerException.
         */
        public static String getItemViewClickEvent(Builder builder) {
            return builder.itemViewClickEvent;
        }

        public static String getRecommendUserItemEvent(Builder builder) {
            return builder.recommendUserItemEvent;
        }

        public static String getRecommendUserFollowEvent(Builder builder) {
            return builder.recommendUserFollowEvent;
        }

        public static String getUserIconEvent(Builder builder) {
            return builder.userIconEvent;
        }


        public static String getUserFollowEvent(Builder builder) {
            return builder.userFollowEvent;
        }

        public static String getUserUnFollowEvent(Builder builder) {
            return builder.userUnFollowEvent;
        }

        public static String getPraiseEvent(Builder builder) {
            return builder.praiseEvent;
        }

        public static String getUnPraiseEvent(Builder builder) {
            return builder.unPraiseEvent;
        }

        public static String getReplayEvent(Builder builder) {
            return builder.replayEvent;
        }

        public static String getReplayItemEvent(Builder builder) {
            return builder.replayItemEvent;
        }

        public static String getLinkEvent(Builder builder) {
            return builder.linkEvent;
        }

        public static String getSubType(Builder builder) {
            return builder.subType;
        }

        public static String getId(Builder builder) {
            return builder.id;
        }

        public static String getCirclerFrom(Builder builder) {
            return builder.circlerFrom;
        }

        /**
         * The tag is returned as the same Object, without any cast.
         */
        public static Object getTag(Builder builder) {
            return builder.tag;
        }

        public static String getType(Builder builder) {
            return builder.type;
        }

        public static String getRelativeId(Builder builder) {
            return builder.relativeId;
        }
    }


}
