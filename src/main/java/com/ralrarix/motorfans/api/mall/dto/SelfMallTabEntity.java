package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;

/**
 * A category tab of the self-run mall lists.
 */
public class SelfMallTabEntity implements Serializable {
    public String categoryId;
    public String categoryName;
}
