package com.ralrarix.motorfans.modules.home.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The complaint a feed post carries: its handling status.
 */
@Keep
public class FeedComplaintBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public Integer id;

    /** 1 pending, 2 being handled, other values closed; drives the status tag colour. */
    public Integer status;

    /** The status as text, shown in the tag. */
    public String statusName;

    /** The complaint's kind as text. */
    public String typeName;

    /** Full name of the goods complained about, shown as the title. */
    public String goodsFullName;
}
