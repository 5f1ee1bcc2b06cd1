/*
 * Gson-mapped zone summary filled from the hoopId, hoopName and status JSON keys; each field stays
 * null when its key is absent.
 */
package com.zenderen.android.http;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ZoneSimpleInfoDTO {

    @SerializedName("hoopId")
    @Nullable
    public String zoneId;
    @SerializedName("hoopName")
    @Nullable
    public String zoneName;
    @SerializedName("status")
    @Nullable
    public String joinStatus;

}
