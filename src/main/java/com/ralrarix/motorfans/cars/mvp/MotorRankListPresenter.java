/*
 * Fetches three motor ranking lists (ask-price, popularity and score) and hands each to the View
 * interface. Each fetch turns a null or empty serial into an empty goodType and asks for "-1"
 * rows. It runs the request on the IO scheduler and lets the base subscriber act first before
 * forwarding the result. Success goes to the matching display method. Failure in any of the three
 * goes to the same displayRankListFailure. The view is fixed at construction and may be null, so
 * every callback checks it and drops the result when it is missing.
 */
package com.ralrarix.motorfans.cars.mvp;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.ralrarix.motorfans.api.carport.CarportApi;
import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class MotorRankListPresenter {
   /**
    * Set once in the constructor; a null view makes every fetch run without showing anything.
    */
   @Nullable
   public final View view;

    @Nullable
    public final View getMView() {
        return this.view;
   }

   public final void fetchAskPriceRankList(@Nullable String serial) {
      CarportApi api = CarportApiManager.getApi();
      // Example: a null or "" serial becomes "", and "scooter" is passed through unchanged.
      String goodType = serial != null && serial.length() != 0 ? serial : "";

      api.getAskPriceRankList(goodType, "-1")
              .compose(RxSchedulers.applyFlowableIo())
              .subscribeWith(new CommonRetrofitSubscriber<List<AskPriceRankingEntity>>() {
         @Override
         public void onSuccess(@Nullable List<AskPriceRankingEntity> entity) {
            // The base subscriber's success handling runs before the list reaches the view.
            super.onSuccess(entity);
            View mView = MotorRankListPresenter.this.getMView();
            if (mView != null) {
               mView.displayAskPriceRankList(entity);
            }
         }

         @Override
         public void onFailure(@Nullable RetrofitException error) {
            super.onFailure(error);
            View mView = MotorRankListPresenter.this.getMView();
            if (mView != null) {
               mView.displayRankListFailure();
            }
         }
      });
   }

   public final void fetchHotRankList(@Nullable String serial) {
      // LinkedHashMap keeps the parameters in insertion order. Unlike the other two fetches, this
      // API takes a parameter map rather than positional arguments.
      Map<String, String> params = new LinkedHashMap<>();
      params.put("goodType", serial != null && serial.length() != 0 ? serial : "");
      params.put("rows", "-1");
      // Only this ranking request sends a source value.
      params.put("source", "goods_detail");

      CarportApiManager.getApi().getPopularRankList(params)
              .compose(RxSchedulers.applyFlowableIo())
              .subscribeWith(new CommonRetrofitSubscriber<List<PopularRankingEntity>>() {
         @Override
         public void onSuccess(@Nullable List<PopularRankingEntity> entity) {
            super.onSuccess(entity);
            View mView = MotorRankListPresenter.this.getMView();
            if (mView != null) {
               mView.displayHotRankList(entity);
            }
         }

         @Override
         public void onFailure(@Nullable RetrofitException error) {
            super.onFailure(error);
            View mView = MotorRankListPresenter.this.getMView();
            if (mView != null) {
               mView.displayRankListFailure();
            }
         }
      });
   }

   public final void fetchGradeRankList(@Nullable String serial) {
      CarportApi api = CarportApiManager.getApi();
      String goodType = serial != null && serial.length() != 0 ? serial : "";

      // Same argument pattern as the ask-price request: the goodType first, then "-1" as the
      // second argument.
      api.getScoreRankList(goodType, "-1")
              .compose(RxSchedulers.applyFlowableIo())
              .subscribeWith(new CommonRetrofitSubscriber<List<ScoreRankingEntity>>() {
         @Override
         public void onSuccess(@Nullable List<ScoreRankingEntity> entity) {
            super.onSuccess(entity);
            View mView = MotorRankListPresenter.this.getMView();
            if (mView != null) {
               mView.displayGradeRankList(entity);
            }
         }

         @Override
         public void onFailure(@Nullable RetrofitException error) {
            super.onFailure(error);
            View mView = MotorRankListPresenter.this.getMView();
            if (mView != null) {
               mView.displayRankListFailure();
            }
         }
      });
   }

   public final void onDestroy() {
   }

   /**
    * A null view is accepted; results are then discarded in each callback.
    */
   public MotorRankListPresenter(@Nullable View view) {
      this.view = view;
   }
}
