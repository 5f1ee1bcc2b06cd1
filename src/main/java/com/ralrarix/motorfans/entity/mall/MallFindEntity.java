package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;

/**
 * A search-history / found entry of the mall search: what it names and its id.
 */
public class MallFindEntity implements Serializable {
    public String objectId;
    public String objectName;
    /** 0 a brand, 1 a product depot, 2 a second category. */
    public int type;

    public int getType() {
        return type;
    }

    public String getObjectName() {
        return objectName;
    }
}
