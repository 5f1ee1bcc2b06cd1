package com.ralrarix.motorfans.api.zone.bean;

import java.io.Serializable;

/**
 * A growth tip of a zone.
 */
public class GrowthTipBean implements Serializable {
    public int id;
    public String name;
}
