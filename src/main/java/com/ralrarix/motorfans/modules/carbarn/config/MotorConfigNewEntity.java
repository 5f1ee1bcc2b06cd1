/*
 * Holds one goods record as parsed by Gson: an id, a goods id, a goods name and a list of
 * name/value configuration entries. Each field is bound to the JSON key of the same name through
 * @SerializedName. Every field is @Nullable and stays null when its key is absent. Setters store
 * and getters return the same reference.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MotorConfigNewEntity {
    /**
     * A missing key leaves this null rather than an empty list, so callers must check before
     * iterating.
     */
    @SerializedName(value = "confVOList")
    @Nullable
    private List<ConfVOList> confVOList; 
    @SerializedName(value = "goodsId")
    @Nullable
    private String goodsId; 
    @SerializedName(value = "goodsName")
    @Nullable
    private String goodsName; 
    @SerializedName(value = "id")
    @Nullable
    private String id; 

    /**
     * Leaves all four fields null until they are set or filled by deserialization.
     */
    public MotorConfigNewEntity() {

    }

    public final void setConfVOList(@Nullable List<ConfVOList> list) {
        this.confVOList = list;
    }

    public final void setGoodsId(@Nullable String str) {
        this.goodsId = str;
    }

    public final void setGoodsName(@Nullable String str) {
        this.goodsName = str;
    }

    public final void setId(@Nullable String str) {
        this.id = str;
    }

    /**
     * Despite its name, each instance holds a single configuration entry: one name paired with one
     * value.
     */
    public final static class ConfVOList {
        @SerializedName(value = "name")
        @Nullable
        private String name; 
        @SerializedName(value = "value")
        @Nullable
        private String value; 

        public ConfVOList() {

        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        @Nullable
        public final String getValue() {
            return this.value;
        }

        public final void setName(@Nullable String str) {
            this.name = str;
        }

        public final void setValue(@Nullable String str) {
            this.value = str;
        }
    }

    @Nullable
    public final List<ConfVOList> getConfVOList() {
        return this.confVOList;
    }

    @Nullable
    public final String getGoodsId() {
        return this.goodsId;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }
}
