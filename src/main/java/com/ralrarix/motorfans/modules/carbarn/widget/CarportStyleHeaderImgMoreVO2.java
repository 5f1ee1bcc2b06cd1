/*
 * List item with no data fields of its own that can push property changes to a bound reactive view
 * holder. Impl owns a BaseObservable whose single callback forwards each change to the holder last
 * passed to bindReactiveVh. After unbindReactiveVh those changes are dropped. setToViewHolder
 * hands the item to a plain holder through DefaultImpls.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CarportStyleHeaderImgMoreVO2 extends DataSet.Data, ReactiveData<CarportStyleHeaderImgMoreVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        /**
         * Shared body of setToViewHolder; a null holder is ignored, so binding to no holder does
         * nothing.
         */
        public static void setToViewHolder(@NotNull CarportStyleHeaderImgMoreVO2 vo,
                                           @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements CarportStyleHeaderImgMoreVO2{

        @Nullable
        public IReactiveViewHolder<CarportStyleHeaderImgMoreVO2> reactiveViewHolder;
        @NotNull
        public final BaseObservable observable;

        public Impl() {
            BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){

                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    // Reading the field once into a local means the null check and the call use
                    // the same holder, even if unbind clears the field between them.
                    IReactiveViewHolder<CarportStyleHeaderImgMoreVO2> holder = reactiveViewHolder;
                    if(null!=holder){
                        // If the change arrives with a null sender, this item's own observable is
                        // reported in its place.
                        holder.onPropertyChanged(observable==null? Impl.this.observable:observable,Impl.this,i);
                    }
                }
            });
            // The callback reads this field only when a change fires, and no change fires in the
            // constructor, so assigning it after registration is enough.
            this.observable = observable;

        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CarportStyleHeaderImgMoreVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }

}
