/*
 * Gson-mapped holder for an exam catalog, reading the JSON key examCatalogList into a nullable
 * list; @Keep stops code shrinking from removing or renaming the class.
 */
package com.ralrarix.motorfans.cars.driving.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class ExamCatalogEntity {
    /**
     * Stays null when the JSON lacks this key, so callers must null-check the getter.
     */
    @SerializedName("examCatalogList")
    private @Nullable List<ExamCatalogTypeEntity> examCatalogList;

    public final @Nullable List<ExamCatalogTypeEntity> getExamCatalogList() {
        return examCatalogList;
    }

    public final void setExamCatalogList(@Nullable List<ExamCatalogTypeEntity> examCatalogList) {
        this.examCatalogList = examCatalogList;
    }

    @Override
    public @NotNull String toString() {
        return "ExamCatalogEntity(examCatalogList=" + this.examCatalogList + ")";
    }

}
