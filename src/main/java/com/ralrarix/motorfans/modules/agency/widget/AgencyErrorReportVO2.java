/*
 * A list-row data object for an error report entry that can push property changes to a bound view
 * holder. Impl owns a data-binding observable whose one callback forwards each change to whichever
 * reactive holder is bound at that moment. Binding and unbinding only swap that field.
 * setToViewHolder passes the object to a plain holder through DefaultImpls.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface AgencyErrorReportVO2 extends DataSet.Data,ReactiveData<AgencyErrorReportVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> t);

    final class Impl implements AgencyErrorReportVO2{
        @NotNull
        public final BaseObservable observable = new BaseObservable();
        @Nullable
        public IReactiveViewHolder<AgencyErrorReportVO2> reactiveViewHolder;

        {
            // Registered once per instance in the initializer. When no holder is bound, the change
            // is dropped. A null sender is replaced by this instance's own observable.
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Copied to a local so that the null check and the call use the same
                    // reference.
                    IReactiveViewHolder<AgencyErrorReportVO2> holder = reactiveViewHolder;
                    if (null != holder) {
                        holder.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<AgencyErrorReportVO2> t) {
            this.reactiveViewHolder = t;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> t) {
        AgencyErrorReportVO2.DefaultImpls.setToViewHolder(this, t);
    }
    }
    final class DefaultImpls {
        /**
         * A null holder is ignored; otherwise the holder receives this object as its data.
         */
        public static void setToViewHolder(@NotNull AgencyErrorReportVO2 $this, @Nullable IViewHolder<DataSet.Data> t) {
            if (t != null) {
                t.setData($this);
            }
        }
    }

}
