package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;

/**
 * A navigation tab of the mall home.
 */
public class MallTabEntity implements Serializable {
    public String navigationId;
    public String navigationName;
}
