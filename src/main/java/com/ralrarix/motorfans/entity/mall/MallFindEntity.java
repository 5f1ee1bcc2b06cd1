package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;

/**
 * A search-history / found entry of the mall search: what it names and its id.
 */
public class MallFindEntity implements Serializable {
    public String objectId;
    public String objectName;

    public String getObjectName() {
        return objectName;
    }
}
