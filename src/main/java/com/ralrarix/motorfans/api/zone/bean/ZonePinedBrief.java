package com.ralrarix.motorfans.api.zone.bean;

import java.io.Serializable;

/**
 * A post pinned to the top of a zone: its id, kind and subject line.
 */
public class ZonePinedBrief implements Serializable {
    public int id;
    public String type;
    public String subject;
}
