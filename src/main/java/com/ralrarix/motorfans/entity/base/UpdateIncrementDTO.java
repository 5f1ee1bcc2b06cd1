package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * An incremental update: the url of the patch from the installed package to the newest one, and
 * md5, the checksum of the package that the patch makes.
 */
public class UpdateIncrementDTO implements Serializable {
    public String patchUrl;
    public String md5;

    public String getPatchUrl() {
        return patchUrl;
    }

    public String getMd5() {
        return md5;
    }
}
