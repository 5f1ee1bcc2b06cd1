/*
 * Row model for a tab in the highlights preview list. It holds a selection flag, an alias name, a
 * name and a category id, and it joins the pandora RecyclerView data set as reactive data. Impl
 * owns a BaseObservable whose one callback forwards each property change to the reactive view
 * holder bound at that moment. If no holder is bound, the change is dropped. A holder is attached
 * with bindReactiveVh and detached with unbindReactiveVh, while setToViewHolder hands the item to
 * a plain view holder through DefaultImpls.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.privew;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MHighlightsPreviewTabVO2 extends DataSet.Data, ReactiveData<MHighlightsPreviewTabVO2> {


    boolean isSelect();

    void setSelect(boolean select);

    @Nullable
    String getCarTypeAliasName();

    void setCarTypeAliasName(@Nullable String carTypeAliasName);

    @Nullable
    String getCarTypeName();

    void setCarTypeName(@Nullable String carTypeName);

    @Nullable
    String getCategoryId();

    void setCategoryId(@Nullable String categoryId);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);


    /**
     * Mutable implementation with public fields, which the getters and setters read and write
     * directly.
     */
    final class Impl implements MHighlightsPreviewTabVO2 {

        public boolean select;

        @Nullable
        public String carTypeAliasName;
        @Nullable
        public String carTypeName;
        @Nullable
        public String categoryId;

        /**
         * Holder bound at present. It is null when none is bound, and then observable changes go
         * nowhere.
         */
        @Nullable
        public IReactiveViewHolder<MHighlightsPreviewTabVO2> reactiveHolder;

        /**
         * One per item. The constructor registers the forwarding callback on it, so notifyChange
         * or notifyPropertyChanged on this object reaches the bound holder.
         */
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        public Impl(boolean select, @Nullable String carTypeAliasName, @Nullable String carTypeName, @Nullable String categoryId) {
            this.select = select;
            this.carTypeAliasName = carTypeAliasName;
            this.carTypeName = carTypeName;
            this.categoryId = categoryId;
            // Registered once, but it reads reactiveHolder each time it fires, so a holder bound
            // after construction still receives changes.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (reactiveHolder != null) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // always gets a non-null source together with this item and the property
                        // id.
                        reactiveHolder.onPropertyChanged((sender != null ? sender : observable), Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MHighlightsPreviewTabVO2> reactiveHolder) {
            this.reactiveHolder = reactiveHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }

        @Override
        public boolean isSelect() {
            return select;
        }

        @Override
        public void setSelect(boolean select) {
            // Plain assignment; nothing is posted to observable here, so a bound holder is not
            // told of the change by this call.
            this.select = select;
        }

        @Nullable
        @Override
        public String getCarTypeAliasName() {
            return carTypeAliasName;
        }

        @Override
        public void setCarTypeAliasName(@Nullable String carTypeAliasName) {
            this.carTypeAliasName = carTypeAliasName;
        }

        @Nullable
        @Override
        public String getCarTypeName() {
            return carTypeName;
        }

        @Override
        public void setCarTypeName(@Nullable String carTypeName) {
            this.carTypeName = carTypeName;
        }

        @Nullable
        @Override
        public String getCategoryId() {
            return categoryId;
        }

        @Override
        public void setCategoryId(@Nullable String categoryId) {
            this.categoryId = categoryId;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // Delegates to the static helper so the null-checked hand-off lives in one place.
            MHighlightsPreviewTabVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }


    /**
     * Static helper that holds the interface's default behaviour for setToViewHolder.
     */
    final class DefaultImpls {

        public static void setToViewHolder(@NotNull MHighlightsPreviewTabVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder makes this a no-op; otherwise the holder receives this item as its
            // data.
            if (holder != null) {
                holder.setData($this);
            }
        }
    }
}
