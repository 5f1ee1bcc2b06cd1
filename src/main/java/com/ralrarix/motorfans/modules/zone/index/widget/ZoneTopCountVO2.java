/*
 * Carries a single count for a list item and lets the view refresh when it changes. setCount
 * stores the count silently, and refreshCount fires property id 0 on the item's own
 * BaseObservable. Its callback passes the change to the reactive view holder bound through
 * bindReactiveVh, or drops it when none is bound. Callers therefore set the count first and then
 * refresh.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ZoneTopCountVO2 extends DataSet.Data, ReactiveData<ZoneTopCountVO2> {
    int getCount();
    void setCount(int count);
    void refreshCount();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements ZoneTopCountVO2 {
        /**
         * Public and mutable; setCount only stores it, so the view sees a new value only after
         * refreshCount.
         */
        public int count;
        @Nullable
        public IReactiveViewHolder<ZoneTopCountVO2> reactiveHolder;

        @NotNull
        public final BaseObservable observable;

        public Impl(int count) {
            this.count = count;
            BaseObservable o = new BaseObservable();
            o.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Changes are forwarded only while a holder is bound; a null sender is
                    // replaced by this item's observable.
                    if (null != reactiveHolder) {
                        reactiveHolder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });

            observable = o;
        }


        @Override
        public int getCount() {
            return count;
        }

        @Override
        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZoneTopCountVO2> holder) {
            this.reactiveHolder = holder;
        }

        @Override
        public void refreshCount() {
            // Property id 0 is the only id this item fires, so the holder handles every refresh
            // the same way.
            observable.notifyPropertyChanged(0);
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            ZoneTopCountVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }
    }

    final class DefaultImpls {
        /**
         * Ignores a null holder; otherwise sets this item as the holder's data.
         */
        public static  void setToViewHolder(@NotNull ZoneTopCountVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData(vo);
            }
        }
    }
}
