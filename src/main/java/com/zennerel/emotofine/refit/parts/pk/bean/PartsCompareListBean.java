/*
 * Gson-mapped entry for the parts comparison list. The id, name, price and picture are read from
 * JSON keys with the same names, and any of them stays null when its key is absent. The price is
 * kept as text, so callers must parse it themselves.
 */
package com.zennerel.emotofine.refit.parts.pk.bean;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PartsCompareListBean {

    @SerializedName(value = "id")
    @Nullable
    private String id;
    @SerializedName(value = "name")
    @Nullable
    private String name;
    @SerializedName(value = "goodPrice")
    @Nullable
    private String goodPrice;
    @SerializedName(value = "goodPic")
    @Nullable
    private String goodPic;

    /**
     * This field has no SerializedName, so Gson maps it by its own field name. It is public and
     * also reachable through its getter and setter, and it stays 0 when nothing sets it.
     */
    public long historySaveTime;
    @Nullable
    public final String getGoodPic() {
        return goodPic;
    }

    @Nullable
    public final String getGoodPrice() {
        return goodPrice;
    }

    public final long getHistorySaveTime() {
        return historySaveTime;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setGoodPic(@Nullable String goodPic) {
        this.goodPic = goodPic;
    }

    public final void setGoodPrice(@Nullable String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public final void setHistorySaveTime(long historySaveTime) {
        this.historySaveTime = historySaveTime;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
