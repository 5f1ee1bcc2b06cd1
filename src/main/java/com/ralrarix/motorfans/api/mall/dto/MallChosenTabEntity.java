package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;

/**
 * A tab of the mall's chosen page; chooseId "-1" is the default (featured) tab.
 */
public class MallChosenTabEntity implements Serializable {
    public String chooseId;
    public String name;
    public String subtitle;
}
