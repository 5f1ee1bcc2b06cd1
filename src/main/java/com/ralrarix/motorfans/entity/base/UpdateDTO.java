package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * The app's newest version: code and name, the download path, the notes, and updateStatus (the
 * server's force flag), and md5, the full package's checksum.
 */
public class UpdateDTO implements Serializable {
    public int code;
    public String version;
    public String path;
    public String remarks;
    public String updateStatus;
    public String md5;

    public int getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }
}
