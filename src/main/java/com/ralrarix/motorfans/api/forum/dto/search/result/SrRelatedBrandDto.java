package com.ralrarix.motorfans.api.forum.dto.search.result;

import java.io.Serializable;

/**
 * A brand related to a search.
 */
public class SrRelatedBrandDto implements Serializable {
    public int brandId;
    public String brandName;
    public String brandLogo;
}
