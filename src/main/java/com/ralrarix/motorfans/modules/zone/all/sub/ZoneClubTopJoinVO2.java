/*
 * List row data that can push property changes to the view holder it is bound to. Impl holds a
 * BaseObservable and forwards each change notification to whichever reactive holder is bound at
 * that moment. Binding and unbinding only swap that reference. DefaultImpls keeps the shared
 * setToViewHolder body that Impl delegates to.
 */
package com.ralrarix.motorfans.modules.zone.all.sub;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ZoneClubTopJoinVO2 extends DataSet.Data, ReactiveData<ZoneClubTopJoinVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder);

    final class Impl implements ZoneClubTopJoinVO2{

        @NotNull
        public final BaseObservable observable= new BaseObservable();

        /**
         * Null while no holder is bound; changes fired in that state go nowhere.
         */
        @Nullable
        public IReactiveViewHolder<ZoneClubTopJoinVO2> reactiveVh;

        public Impl() {
            // Registered once in the constructor and reads the field each time, so a holder bound
            // later still gets the changes.
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Copies the field to a local so that the null check and the call use the same
                    // reference.
                    IReactiveViewHolder holder = reactiveVh;
                    // A null sender is replaced with this item's own observable, so the holder
                    // always gets a source.
                    if (holder != null)
                        holder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZoneClubTopJoinVO2> iReactiveViewHolder) {
            this.reactiveVh = iReactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            // From here on, property changes are dropped until a holder is bound again.
            this.reactiveVh = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder) {
            ZoneClubTopJoinVO2.DefaultImpls.setToViewHolder(this, iViewHolder);
        }
    }

      final class DefaultImpls{

        public static void setToViewHolder(@NotNull ZoneClubTopJoinVO2 ZoneClubTopJoinVO2, @Nullable IViewHolder<DataSet.Data> vh){
            // A null holder is ignored; otherwise the holder takes the given item as its data.
            if (vh != null)
                vh.setData(ZoneClubTopJoinVO2);
        }
    }

}
