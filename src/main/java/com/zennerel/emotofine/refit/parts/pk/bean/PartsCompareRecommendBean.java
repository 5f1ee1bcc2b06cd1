/*
 * Gson-mapped recommendation entry for parts comparison, holding material, part and model ids, a
 * count, a price range, a url and a model name. Every field is a nullable string bound to the JSON
 * key of the same name, so a missing key leaves that field null. Each getter and setter reads or
 * writes exactly one field, with no conversion or validation.
 */
package com.zennerel.emotofine.refit.parts.pk.bean;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PartsCompareRecommendBean {

    @SerializedName(value = "materialId")
    @Nullable
    private String materialId;
    @SerializedName(value = "partId")
    @Nullable
    private String partId;
    /**
     * The count is stored as a string, so a missing key gives null rather than 0, and callers must
     * parse it before doing any arithmetic.
     */
    @SerializedName(value = "num")
    @Nullable
    private String num;
    @SerializedName(value = "modelId")
    @Nullable
    private String modelId;
    /**
     * The maximum and minimum prices together form a price range held as text. Comparing them as
     * strings would order "100" before "20", so convert them to numbers first.
     */
    @SerializedName(value = "maxPrice")
    @Nullable
    private String maxPrice;
    @SerializedName(value = "minPrice")
    @Nullable
    private String minPrice;
    @SerializedName(value = "url")
    @Nullable
    private String url;
    @SerializedName(value = "modelName")
    @Nullable
    private String modelName;

    @Nullable
    public final String getMaterialId() {
        return materialId;
    }

    @Nullable
    public final String getMaxPrice() {
        return maxPrice;
    }

    @Nullable
    public final String getMinPrice() {
        return minPrice;
    }

    @Nullable
    public final String getModelId() {
        return modelId;
    }

    @Nullable
    public final String getModelName() {
        return modelName;
    }

    @Nullable
    public final String getNum() {
        return num;
    }

    @Nullable
    public final String getPartId() {
        return partId;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setMaterialId(@Nullable String materialId) {
        this.materialId = materialId;
    }

    public final void setMaxPrice(@Nullable String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public final void setMinPrice(@Nullable String minPrice) {
        this.minPrice = minPrice;
    }

    public final void setModelId(@Nullable String modelId) {
        this.modelId = modelId;
    }

    public final void setModelName(@Nullable String modelName) {
        this.modelName = modelName;
    }

    public final void setNum(@Nullable String num) {
        this.num = num;
    }

    public final void setPartId(@Nullable String partId) {
        this.partId = partId;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

}
