/*
 * List item for a score block that holds an optional MotorScore, an optional comment item and a
 * display score string derived once in the constructor. Impl relays data-binding property changes
 * from its observable to the currently bound reactive view holder, dropping them when none is
 * bound, and setToViewHolder hands the item to a plain view holder through DefaultImpls.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface SaleDetailScoreCntVO2 extends DataSet.Data, ReactiveData<SaleDetailScoreCntVO2> {

    final class Impl implements SaleDetailScoreCntVO2 {

        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<SaleDetailScoreCntVO2> reactiveViewHolder;

        @Nullable
        public final MotorScore motorScore;
        @Nullable
        public final ScoreDisplayItemVO2.Impl scoreCommentItemBean;
        /**
         * Never null: falls back to the text 0.0 when there is no usable score.
         */
        @NotNull
        public final String score;

        public Impl(@Nullable MotorScore motorScore, @Nullable ScoreDisplayItemVO2.Impl scoreCommentItemBean) {
            // Must be assigned before the score is derived below, because that derivation reads it
            // through getMotorScore; reordering would make every score 0.0.
            this.motorScore = motorScore;
            this.scoreCommentItemBean = scoreCommentItemBean;
            // Yields 0.0 when motorScore is null, when isScoreEmpty() is true, or when totalScore
            // is null; otherwise it is totalScore itself, so a non-empty score with totalScore
            // "4.5" gives "4.5". It is computed only here, so later changes inside the MotorScore
            // do not reach getScore.
            this.score = null == getMotorScore() || getMotorScore().isScoreEmpty() ? "0.0" : null == getMotorScore().totalScore ? "0.0" : getMotorScore().totalScore;
            final BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveViewHolder) {
                        // A null sender is swapped for this item's observable before the event is
                        // forwarded with this Impl.
                        reactiveViewHolder.onPropertyChanged(
                                null == sender ? observable : sender,
                                Impl.this,
                                propertyId
                        );
                    }
                }
            });
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SaleDetailScoreCntVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Nullable
        @Override
        public MotorScore getMotorScore() {
            return motorScore;
        }

        @NotNull
        @Override
        public String getScore() {
            return score;
        }

        @Nullable
        @Override
        public ScoreDisplayItemVO2.Impl getScoreCommentItemBean() {
            return scoreCommentItemBean;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SaleDetailScoreCntVO2 self, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (null != viewHolder) {
                viewHolder.setData(self);
            }
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    @Nullable
    MotorScore getMotorScore();

    @NotNull
    String getScore();

    @Nullable
    ScoreDisplayItemVO2.Impl getScoreCommentItemBean();
}
