package com.ralrarix.motorfans.modules.live.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The live entry on the home page, as set in the remote configuration (motorLiveIndexInfo): its
 * title, subtitle and logo. Without it, or without a logo, the page shows built-in texts and icon.
 */
@Keep
public class MotorLiveIndexInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    public String title;

    @SerializedName("subTitle")
    public String subTitle;

    /** Address of the logo, may be empty. */
    @SerializedName("logo")
    public String logo;
}
