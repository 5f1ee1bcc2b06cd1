/*
 * The presenter fetches usage rankings for a car series id that may be null, and the view then
 * shows the list, itself nullable, or a failure state.
 */
package com.ralrarix.motorfans.cars.rank;

import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface UsageContract {

    interface View {
        void displayUsageRankList(@Nullable List<? extends PopularRankingEntity> rankingEntities);
        void displayRankListFailure();
    }

    interface Presenter {
        void fetchUsageRankList(@Nullable String carSeriesId);
    }
}
