/*
 * Receives ranking results from MotorRankListPresenter, with one display method for each list
 * kind, each accepting null data, and one failure callback shared by all three requests.
 */
package com.ralrarix.motorfans.cars.mvp;

import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface View {
   /**
    * Called for a failure in any of the three ranking requests, so the view cannot tell which list
    * failed.
    */
   void displayRankListFailure();

   void displayAskPriceRankList(@Nullable List<AskPriceRankingEntity> data);

   void displayGradeRankList(@Nullable List<? extends ScoreRankingEntity> data);

   void displayHotRankList(@Nullable List<? extends PopularRankingEntity> data);
}
