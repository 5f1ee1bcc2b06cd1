package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * An incremental update: the url of the patch from the installed package to the newest one.
 */
public class UpdateIncrementDTO implements Serializable {
    public String patchUrl;

    public String getPatchUrl() {
        return patchUrl;
    }
}
