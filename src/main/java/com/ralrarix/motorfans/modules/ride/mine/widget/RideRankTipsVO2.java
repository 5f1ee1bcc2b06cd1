/*
 * A list-item view object that carries no data, for a tips row in the ride ranking list. Each
 * instance owns a BaseObservable whose change callback forwards to the bound reactive view holder
 * when one is set. Binding and unbinding only swap that reference. setToViewHolder passes the
 * object to a plain holder through the static DefaultImpls helper.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * 说明：骑行排行-亲，你骑的好远呀
 */
public interface RideRankTipsVO2 extends DataSet.Data, ReactiveData<RideRankTipsVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Static body of the interface's setToViewHolder, shared by implementations; holder.setData
     * runs only for a non-null holder.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull RideRankTipsVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements RideRankTipsVO2 {

        @Nullable
        public IReactiveViewHolder<RideRankTipsVO2> reactiveViewHolder;

        @NotNull
        public final BaseObservable observable;

        public Impl() {
            this.observable = new BaseObservable();
            final BaseObservable observable = this.observable;

            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    IReactiveViewHolder<RideRankTipsVO2> holder = reactiveViewHolder;
                    // Changes fired while no holder is bound are dropped, and a null sender is
                    // replaced by this instance's own observable.
                    if (holder != null) {
                        holder.onPropertyChanged(
                                sender != null ? sender : observable,
                                Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RideRankTipsVO2> reactiveHolder) {
            this.reactiveViewHolder = reactiveHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            RideRankTipsVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }
}
