/*
 * Backs a text row in the zone preview list that holds no display data of its own. Impl binds
 * itself to a view holder and, through a BaseObservable, forwards property change events to
 * whichever reactive view holder is currently bound.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ZonePreviewTextVO2 extends DataSet.Data, ReactiveData<ZonePreviewTextVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Shared binding body for implementers; a null holder is ignored.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull ZonePreviewTextVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements ZonePreviewTextVO2 {

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<ZonePreviewTextVO2> reactiveViewHolder;

        {
            // Registered in an initializer placed after the observable field, so that field is
            // already set. The callback reads the bound holder on each event, so events go nowhere
            // before bindReactiveVh or after unbindReactiveVh.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    IReactiveViewHolder<ZonePreviewTextVO2> holder = reactiveViewHolder;

                    if (holder != null) {
                        // A null sender is replaced by this item's own observable before the
                        // holder is notified.
                        holder.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZonePreviewTextVO2> holder) {
            this.reactiveViewHolder = holder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            ZonePreviewTextVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }

}
