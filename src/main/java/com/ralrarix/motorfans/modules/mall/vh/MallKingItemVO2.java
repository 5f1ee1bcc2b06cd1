/*
 * Wraps one king entry from the mall DTO package as a list model for a Pandora data set. Impl
 * keeps the entry in a final field set at construction and exposes it through getItem. A
 * BaseObservable owned by Impl relays property changes to the reactive view holder set by
 * bindReactiveVh, and unbindReactiveVh stops that relay. setToViewHolder gives the model to a
 * plain view holder so it can render the entry.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MallKingItemVO2 extends DataSet.Data, ReactiveData<MallKingItemVO2> {
    @Nullable
    MallHomeKingEntity getItem();

    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements MallKingItemVO2 {
        /**
         * May be null, and getItem passes that null on unchanged, so view holders must handle a
         * missing entry.
         */
        @Nullable
        public final MallHomeKingEntity item;
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<MallKingItemVO2> reactiveVh;

        public Impl(@Nullable MallHomeKingEntity item) {
            this.item = item;
            observable.addOnPropertyChangedCallback(
                    new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            IReactiveViewHolder<MallKingItemVO2> v = reactiveVh;
                            if (null != v) {
                                // reactiveVh is read into a local once, so the null check and the
                                // call see the same holder.
                                v.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                            }

                        }
                    }
            );
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MallKingItemVO2> vh) {
            reactiveVh = vh;
        }

        @Nullable
        @Override
        public MallHomeKingEntity getItem() {
            return item;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            // Null holders are skipped, so calling this before a holder exists is harmless.
            if (vh != null) {
                vh.setData(this);
            }
        }

        @Override
        public void unbindReactiveVh() {
            reactiveVh = null;
        }
    }
}
