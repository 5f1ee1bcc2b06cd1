package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;

/**
 * A navigation tab of the mall home.
 */
public class MallTabEntity implements Serializable {
    public String navigationId;
    public String navigationName;
    /** Whether this is the mall's main tab, the one the home shows first; as the server sends it. */
    public boolean isFirstTab;

    public boolean isFirstTab() {
        return isFirstTab;
    }
}
