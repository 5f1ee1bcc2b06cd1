package com.ralrarix.motorfans.modules.home;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.home.RecommendEntity;

import java.util.ArrayList;

/**
 * Hears the result of the hot search posters that RecommendSingleton loads.
 */
public interface HotSearchListener {
    void onSuccess(@NonNull ArrayList<RecommendEntity> list);

    void onFailed();
}
