package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;

/**
 * A default search word of the mall search box; jumpLink, when set, is opened instead of
 * searching.
 */
public class DefaultSearchEntity implements Serializable {
    public String keyword;
    public String jumpLink;
}
