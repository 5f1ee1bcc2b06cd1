package com.ralrarix.motorfans.modules.splash.entity;

import org.litepal.crud.LitePalSupport;

/**
 * The app version of the last start, kept on the device, and the one before it after an upgrade.
 */
public class LaunchCounts extends LitePalSupport {
    private String version;
    private String oldVer;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOldVer() {
        return oldVer;
    }

    public void setOldVer(String oldVer) {
        this.oldVer = oldVer;
    }

    /** The row's id, for updating it. */
    public long getLitePalId() {
        return getBaseObjId();
    }
}
