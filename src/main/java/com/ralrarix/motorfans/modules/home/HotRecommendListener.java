package com.ralrarix.motorfans.modules.home;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.home.RecommendEntity;

import java.util.ArrayList;

/**
 * Hears the result of the hot recommend words that RecommendSingleton loads.
 */
public interface HotRecommendListener {
    void onSuccess(@NonNull ArrayList<RecommendEntity> list);

    void onFailed();
}
