package com.ralrarix.motorfans.search.entity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.home.RecommendEntity;

/**
 * One hot search word, read from the recommend entity it was loaded as.
 */
@Keep
public class SearchHotItemDTO {
    @NonNull
    private final RecommendEntity recommendEntity;

    public SearchHotItemDTO(@NonNull RecommendEntity recommendEntity) {
        this.recommendEntity = recommendEntity;
    }

    @NonNull
    public RecommendEntity getRecommendEntity() {
        return recommendEntity;
    }

    public String getSubject() {
        return recommendEntity.subject;
    }

    /** The text shown for the word. */
    public String getContent() {
        return recommendEntity.subject;
    }

    /** "lable_name" searches the word; any other type opens it as an ad. */
    public String getJumpType() {
        return recommendEntity.jumpType;
    }

    public String getBadge() {
        return recommendEntity.badge;
    }
}
