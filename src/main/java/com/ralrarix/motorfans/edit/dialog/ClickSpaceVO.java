/*
 * Defines a list item for the pandora RecyclerView data set that carries only a width, plus a
 * default implementation. Impl forwards each property change raised on its own BaseObservable to
 * the reactive view holder currently bound. bindReactiveVh and unbindReactiveVh set and clear that
 * holder, so changes raised while nothing is bound are dropped. setToViewHolder hands the item to
 * a holder through the static helper in DefaultImpls.
 */
package com.ralrarix.motorfans.edit.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ClickSpaceVO extends DataSet.Data, ReactiveData<ClickSpaceVO> {

    int getSpaceWidth();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull ClickSpaceVO $this, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is ignored rather than failing.
            if (null != holder) {
                holder.setData($this);
            }
        }
    }

    final class Impl implements ClickSpaceVO {

        public final int spaceWidth;

        public @Nullable
        IReactiveViewHolder<ClickSpaceVO> reactiveHolder;

        @NotNull
        public final BaseObservable observable;

        public Impl(int spaceWidth) {
            this.spaceWidth = spaceWidth;
            observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable o, int property) {
                    if (null != reactiveHolder) {
                        // When the callback gets no source observable, the item's own final
                        // observable is reported instead, so the holder never receives a null
                        // source.
                        reactiveHolder.onPropertyChanged(null == o ? observable : o, Impl.this, property);
                    }
                }
            });
        }

        @Override
        public int getSpaceWidth() {
            return spaceWidth;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ClickSpaceVO> reactiveVh) {
            reactiveHolder = reactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            ClickSpaceVO.DefaultImpls.setToViewHolder(this, viewHolder);
        }

    }
}
