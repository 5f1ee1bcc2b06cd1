/*
 * Models a list row that holds no data of its own but can still be bound to a view holder and
 * relay property changes to a reactive view holder. The constructor creates a BaseObservable with
 * one callback that forwards each notified change, with this row as the data, to the holder that
 * bindReactiveVh last stored. unbindReactiveVh clears that holder, so later changes go nowhere.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UsedMotoItemVO2 extends DataSet.Data, ReactiveData<UsedMotoItemVO2> {


    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class Impl implements UsedMotoItemVO2 {
        @NotNull
        public final BaseObservable observable;
        public @Nullable IReactiveViewHolder<UsedMotoItemVO2> reactiveVh;

        public Impl() {
            this.observable = new BaseObservable();
            // Reads reactiveVh at notify time, so binding after construction still applies to
            // later changes. A null sender is replaced by the observable.
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveVh) {
                        reactiveVh.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UsedMotoItemVO2> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Delegates to DefaultImpls, which skips a null holder and otherwise sets this row as
            // the holder's data.
            UsedMotoItemVO2.DefaultImpls.setToViewHolder(Impl.this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull UsedMotoItemVO2 $this,
                                           @Nullable IViewHolder<DataSet.Data> vh) {
            if (null != vh) {
                vh.setData($this);
            }
        }
    }
}
