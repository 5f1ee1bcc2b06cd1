package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;

/**
 * Sorting of a mall goods list: by what (orderType) and in which direction (orderSort).
 */
public class MallRequestEntity implements Serializable {
    public String orderType;
    public String orderSort;
}
