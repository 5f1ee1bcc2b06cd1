package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * A banner of a feed: where it leads (jumpLink) and what kind of banner / target it is.
 */
public class BannerDtoEntity implements Serializable {
    public String jumpLink;
    public String bannerType;
    public String relatedType;
}
