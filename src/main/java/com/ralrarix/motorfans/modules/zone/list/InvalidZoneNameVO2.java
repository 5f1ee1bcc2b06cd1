/*
 * Lets a list item hand itself to a plain view holder and also push data-binding property changes
 * to a reactive view holder while one is bound. Impl owns a BaseObservable and registers one
 * callback on it when the instance is built. That callback forwards each change to the holder
 * stored by bindReactiveVh. After unbindReactiveVh, and before any bind, changes are dropped.
 */
package com.ralrarix.motorfans.modules.zone.list;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface InvalidZoneNameVO2 extends DataSet.Data, ReactiveData<InvalidZoneNameVO2> {


    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
        // A null holder is skipped, so this call is a no-op.
        if (null != viewHolder) {
            viewHolder.setData(this);
        }
    }

    final class Impl implements InvalidZoneNameVO2 {

        @NotNull
        public final BaseObservable mObservable = new BaseObservable();
        @Nullable
        public IReactiveViewHolder<InvalidZoneNameVO2> mRVh = null;

        {
            mObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    if (null != mRVh) {
                        // A null source is replaced by this item's own observable, so the holder
                        // always gets a non-null observable, this item and the property id.
                        mRVh.onPropertyChanged(null == observable ? mObservable : observable, Impl.this, i);
                    }
                }
            });
        }


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<InvalidZoneNameVO2> reactiveViewHolder) {
            this.mRVh = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.mRVh = null;
        }
    }

}
