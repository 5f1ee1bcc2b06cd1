/*
 * Defines list data that a Pandora view holder can display and that can relay data-binding
 * property changes to a bound reactive view holder. Impl owns a BaseObservable whose one
 * registered callback forwards each change to whichever holder was last passed to bindReactiveVh.
 * Changes raised before binding, or after unbindReactiveVh, reach no one.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UserMoreAddZoneManagerVO2 extends DataSet.Data , ReactiveData<UserMoreAddZoneManagerVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        /**
         * Hands the data item itself to the holder's setData; a null holder is ignored rather than
         * causing a failure.
         */
        public static void setToViewHolder(@NotNull UserMoreAddZoneManagerVO2 vo,
                @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    /**
     * 空的实现，仅能使用自身
     */
    final class Impl implements UserMoreAddZoneManagerVO2{
        @NotNull public final BaseObservable observable;
        /*可响应数据的viewholder*/
        @Nullable public IReactiveViewHolder<UserMoreAddZoneManagerVO2> reactiveViewHolder;

        public Impl(){
            this.observable = new BaseObservable();
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    if(null!= reactiveViewHolder){
                        // Passes the item itself as the data, and falls back to Impl's own
                        // observable when the sender is null, so the holder never receives a null
                        // observable.
                        reactiveViewHolder.onPropertyChanged(null==observable? Impl.this.observable : observable,Impl.this, i);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UserMoreAddZoneManagerVO2> viewHolder) {
            this.reactiveViewHolder= viewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            UserMoreAddZoneManagerVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder= null;
        }
    }
}
