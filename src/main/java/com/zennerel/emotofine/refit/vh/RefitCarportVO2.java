/*
 * List item model that pairs a modify goods entry with a riding position for the pandora
 * RecyclerView data set. Impl stores both as nullable public fields, reached through its getters
 * and setters. It also owns a BaseObservable whose callback forwards each property change to the
 * reactive view holder bound at that moment. bindReactiveVh and unbindReactiveVh switch that
 * forwarding on and off, and setToViewHolder goes through DefaultImpls so a null holder is
 * skipped.
 */
package com.zennerel.emotofine.refit.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.zennerel.emotofine.refit.bean.BrandListBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface RefitCarportVO2 extends DataSet.Data, ReactiveData<RefitCarportVO2> {
    @Nullable
    BrandListBean.ModifyGoodVOS getGoodVOS();

    @Nullable
    BrandListBean.RidingPosition getRidingPosition();

    void setGoodVOS(@Nullable BrandListBean.ModifyGoodVOS modifyGoodVOS);

    void setRidingPosition(@Nullable BrandListBean.RidingPosition ridingPosition);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    /**
     * Shared setToViewHolder body kept as a static helper, so Impl and any other implementation
     * follow one path that ignores a null holder.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull RefitCarportVO2 vo, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(vo);
            }

        }
    }

    final class Impl implements RefitCarportVO2 {
        @NotNull
        public final BaseObservable observable;
        @Nullable
        public IReactiveViewHolder<RefitCarportVO2> reactiveViewHolder;

        @Nullable
        public BrandListBean.ModifyGoodVOS goodVOS;

        @Nullable
        public BrandListBean.RidingPosition ridingPosition;

        /**
         * Either argument may be null. The getters then return null, so every caller must check
         * before reading the goods entry or the riding position.
         */
        public Impl(@Nullable BrandListBean.ModifyGoodVOS goodVOS, @Nullable BrandListBean.RidingPosition ridingPosition) {
            this.goodVOS = goodVOS;
            this.ridingPosition = ridingPosition;
            BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable1, int propertyId) {
                    // The holder is read into a local once per callback, so the null check and the
                    // call use the same holder. Changes raised while nothing is bound are dropped.
                    IReactiveViewHolder _reactiveViewHolder = reactiveViewHolder;
                    if (_reactiveViewHolder != null) {
                        // When the change comes with a null source, the owning observable is
                        // passed instead, so the holder gets a non-null Observable.
                        _reactiveViewHolder.onPropertyChanged(observable1 == null ? observable : observable1, Impl.this, propertyId);
                    }

                }
            });
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RefitCarportVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }


        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        @Nullable
        public BrandListBean.ModifyGoodVOS getGoodVOS() {
            return goodVOS;
        }

        @Override
        @Nullable
        public BrandListBean.RidingPosition getRidingPosition() {
            return ridingPosition;
        }

        /**
         * Both setters only write their field and raise no change on the observable. A bound
         * holder therefore shows the new values only after the item is set to a holder again.
         */
        @Override
        public void setGoodVOS(@Nullable BrandListBean.ModifyGoodVOS modifyGoodVOS) {
            this.goodVOS = modifyGoodVOS;
        }

        @Override
        public void setRidingPosition(@Nullable BrandListBean.RidingPosition ridingPosition) {
            this.ridingPosition = ridingPosition;
        }



        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            DefaultImpls.setToViewHolder(this, vh);
        }
    }
}
