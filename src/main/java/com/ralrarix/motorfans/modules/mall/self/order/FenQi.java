/*
 * Gson fills this from the keys fqNum and fqSellerPercent and keeps both as nullable strings.
 * fqNumInt gives fqNum as an int.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FenQi implements Serializable {

    @SerializedName("fqNum")
    @Nullable
    private String fqNum;

    @SerializedName("fqSellerPercent")
    @Nullable
    private String fqSellerPercent;

    /**
     * Returns 0 when fqNum is null or not a valid integer: "12" gives 12, while "12a" or null
     * gives 0. Callers cannot tell a parsed zero from a missing value.
     */
    public final int fqNumInt() {
        int type = 0;
        if (fqNum != null) {
            Integer o = StringsKt.toIntOrNull(fqNum);
            if (o != null) {
                type = o;
            }
        }
        return type;
    }

    @Nullable
    public final String getFqNum() {
        return fqNum;
    }

    @Nullable
    public final String getFqSellerPercent() {
        return fqSellerPercent;
    }

    public final void setFqNum(@Nullable String value) {
        fqNum = value;
    }

    public final void setFqSellerPercent(@Nullable String value) {
        fqSellerPercent = value;
    }
}
