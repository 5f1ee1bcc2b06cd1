/*
 * Wraps a nullable list of TagList entries as a list row that can be put into a view holder and
 * can pass property changes on to a bound reactive view holder. The constructor registers one
 * callback on a BaseObservable. Once bindReactiveVh has stored a holder, each change notified on
 * that observable is forwarded to it; after unbindReactiveVh, changes are dropped. setToViewHolder
 * hands the row to the holder through the shared DefaultImpls helper.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.api.forum.dto.search.result.TagList;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface SearchAllGoodsModelKouBeiLabelFlexBoxVO2 extends DataSet.Data, ReactiveData<SearchAllGoodsModelKouBeiLabelFlexBoxVO2> {

    @Nullable
    List<TagList> getList();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class Impl implements SearchAllGoodsModelKouBeiLabelFlexBoxVO2 {

        /**
         * Change notifications must be sent through this instance, because only its callback
         * forwards them to reactiveVh.
         */
        @NotNull
        public final BaseObservable observable;
        public @Nullable IReactiveViewHolder<SearchAllGoodsModelKouBeiLabelFlexBoxVO2> reactiveVh;

        @Nullable
        public final List<TagList> tagList;

        public Impl(@Nullable List<TagList> list) {
            this.tagList = list;
            this.observable = new BaseObservable();
            // Registered once per instance and reads reactiveVh at notify time, so a holder bound
            // later still gets later changes. A null sender is replaced by the observable, so the
            // holder never receives a null source.
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveVh) {
                        reactiveVh.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SearchAllGoodsModelKouBeiLabelFlexBoxVO2> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public @Nullable List<TagList> getList() {
            return this.tagList;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            SearchAllGoodsModelKouBeiLabelFlexBoxVO2.DefaultImpls.setToViewHolder(Impl.this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SearchAllGoodsModelKouBeiLabelFlexBoxVO2 $this,
                                           @Nullable IViewHolder<DataSet.Data> vh) {
            // A null holder is ignored, so calling this without a holder does nothing.
            if (null != vh) {
                vh.setData($this);
            }
        }
    }
}
