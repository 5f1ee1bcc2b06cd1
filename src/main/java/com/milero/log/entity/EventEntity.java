package com.milero.log.entity;

/**
 * One tracking event: its id, when it happened and its content.
 */
public class EventEntity {
    public String eventid;
    public long begintime;
    public String eventcontent;
}
