/*
 * Wraps a possibly null riding detail entity as a list-item view object for a ride summary card.
 * The three getters read total distance, ride count and ride time from the entity, falling back to
 * zero-like text when the entity or the field is null. Each instance owns a BaseObservable whose
 * change callback forwards to the reactive view holder currently bound, if any. Binding and
 * unbinding only swap that reference. setToViewHolder hands the object to a plain view holder
 * through the shared DefaultImpls helper.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * 说明：骑行卡片VO
 */
public interface MineRideCardVO2 extends DataSet.Data, ReactiveData<MineRideCardVO2> {

    @NotNull
    String getAllDistance();

    @NotNull
    String getAllRideCount();

    @NotNull
    String getAllRideTimes();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Holds the interface's setToViewHolder body as a static method so implementations can
     * delegate to it; a null holder is ignored.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MineRideCardVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements MineRideCardVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; read on every property change, so
         * changes fired while nothing is bound are dropped.
         */
        @Nullable
        public IReactiveViewHolder<MineRideCardVO2> reactiveViewHolder;

        @NotNull
        public final BaseObservable observable;

        @Nullable
        public final RidingDetailEntity ridingDetail;

        public Impl(@Nullable RidingDetailEntity ridingDetail) {
            this.ridingDetail = ridingDetail;

            this.observable = new BaseObservable();
            final BaseObservable observable = this.observable;

            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The field is read once into a local, so the null check and the call use the
                    // same holder.
                    IReactiveViewHolder<MineRideCardVO2> holder = reactiveViewHolder;
                    if (holder != null) {
                        // A null sender is replaced by this card's own observable, so the holder
                        // always receives a non-null source.
                        holder.onPropertyChanged(
                                sender != null ? sender : observable,
                                Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MineRideCardVO2> reactiveHolder) {
            this.reactiveViewHolder = reactiveHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @NotNull
        @Override
        public String getAllDistance() {
            String sumDistance = this.ridingDetail != null ? this.ridingDetail.sumDistance : null;
            // For example, a null entity or a null sumDistance yields "0.00"; the count falls back
            // to "0" and the time to "00:00:00" in the same way.
            return sumDistance != null ? sumDistance : "0.00";
        }

        @NotNull
        @Override
        public String getAllRideCount() {
            String counts = this.ridingDetail != null ? this.ridingDetail.counts : null;
            return counts != null ? counts : "0";
        }

        @NotNull
        @Override
        public String getAllRideTimes() {
            String sumTime = this.ridingDetail != null ? this.ridingDetail.sumTime : null;
            return sumTime != null ? sumTime : "00:00:00";
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MineRideCardVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }
}
