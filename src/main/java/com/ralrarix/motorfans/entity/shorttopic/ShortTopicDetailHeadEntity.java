package com.ralrarix.motorfans.entity.shorttopic;

import java.io.Serializable;

/**
 * The head of a short-topic page.
 */
public class ShortTopicDetailHeadEntity implements Serializable {
    public Head head;

    /**
     * The topic and whether the user follows it.
     */
    public static class Head implements Serializable {
        public String id;
        public int followType;
    }
}
