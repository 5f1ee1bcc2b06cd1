package com.ralrarix.motorfans.entity.base;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A brand related to the brands of a letter (alpha) of the brand list, cached by the carport
 * type it was fetched for (type).
 */
public class AnotherBrandEntity extends LitePalSupport implements Serializable {
    public int brandId;
    public String brandName;
    public String brandLogo;
    public String alpha;
    public String type;
}
