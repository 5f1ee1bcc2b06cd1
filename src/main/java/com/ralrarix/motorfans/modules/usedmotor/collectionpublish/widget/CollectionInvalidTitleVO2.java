/*
 * Item model with no fields of its own for the pandora recycler data set, which can also report
 * property changes to a reactive view holder. Binding goes through setToViewHolder, which hands
 * the model itself to the holder. Impl owns a BaseObservable and forwards each of its change
 * events to the holder set by bindReactiveVh, and stops once unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CollectionInvalidTitleVO2 extends DataSet.Data, ReactiveData<CollectionInvalidTitleVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Shared binding step, so every implementation binds the same way; a null holder is skipped.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull CollectionInvalidTitleVO2 vo,
                                           @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements CollectionInvalidTitleVO2{
        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<CollectionInvalidTitleVO2> reactiveVh;

        public Impl() {
            observable = new BaseObservable();
            // Registered once in the constructor; because the callback reads reactiveVh at each
            // event, rebinding redirects later events without touching the observable.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveVh) {
                        // A null sender is replaced by this instance's observable, so the holder
                        // receives a source either way.
                        reactiveVh.onPropertyChanged(null == sender?observable:sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CollectionInvalidTitleVO2> mHolder) {
            reactiveVh = mHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CollectionInvalidTitleVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveVh = null;
        }




    }

}
