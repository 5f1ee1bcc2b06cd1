package com.ralrarix.motorfans.api.zone.bean;

import java.io.Serializable;

/**
 * Pending numbers of a zone for its managers: join applications and admin applications.
 */
public class ZoneNotifyBean implements Serializable {
    public int applyNum;
    public int adminNum;
}
