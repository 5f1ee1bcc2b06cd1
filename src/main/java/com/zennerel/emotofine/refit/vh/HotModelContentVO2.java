/*
 * List item model for a hot tire entry in the pandora RecyclerView data set. Impl holds a nullable
 * HotTireDataBean and a BaseObservable. The observable's only callback forwards each property
 * change to the reactive view holder bound at that moment, so changes reach the UI only between
 * bindReactiveVh and unbindReactiveVh. setToViewHolder delegates to DefaultImpls, which pushes the
 * item into the holder only when the holder is not null.
 */
package com.zennerel.emotofine.refit.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.zennerel.emotofine.refit.bean.CalculatorConfigBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface HotModelContentVO2 extends DataSet.Data, ReactiveData<HotModelContentVO2>{
    @Nullable
    CalculatorConfigBean.HotTireDataBean getHotTireDataBean();

    void setHotTireDataBean( @Nullable CalculatorConfigBean.HotTireDataBean calculatorConfigBean);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

      /**
       * Static home of the shared setToViewHolder body so Impl can reuse it; a null holder is
       * simply ignored.
       */
      final class DefaultImpls {
        public static void setToViewHolder(@NotNull HotModelContentVO2 vo, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(vo);
            }

        }
    }
    final class Impl implements HotModelContentVO2 {
        @NotNull
        public final BaseObservable observable;
        @Nullable
        public IReactiveViewHolder<HotModelContentVO2> reactiveViewHolder;

        @Nullable
        public CalculatorConfigBean.HotTireDataBean hotTireDataBean;

        public Impl(@Nullable CalculatorConfigBean.HotTireDataBean hotTireDataBean) {

            this.hotTireDataBean = hotTireDataBean;
            BaseObservable observable = new BaseObservable();
             // The holder field is read again on every callback, so a change raised while no
             // holder is bound is dropped rather than queued.
             observable.addOnPropertyChangedCallback((new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable1, int propertyId) {
                    IReactiveViewHolder holder = HotModelContentVO2.Impl.this.reactiveViewHolder;
                    if (holder != null) {
                        // When the callback gets a null source, the owning observable captured
                        // above is passed instead, so the holder receives a non-null Observable.
                        holder.onPropertyChanged(observable1 == null ? observable : observable1, HotModelContentVO2.Impl.this, propertyId);
                    }

                }
            }));
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<HotModelContentVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        @Nullable
        public CalculatorConfigBean.HotTireDataBean getHotTireDataBean() {
            return hotTireDataBean;
        }

        @Override
        public void setHotTireDataBean(@Nullable CalculatorConfigBean.HotTireDataBean calculatorConfigBean) {
            this.hotTireDataBean = calculatorConfigBean;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            HotModelContentVO2.DefaultImpls.setToViewHolder(this, vh);
        }
    }
}
