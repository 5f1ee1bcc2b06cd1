/*
 * Builds the text and image URL for a vehicle-certification card from one nullable
 * AuthorCertifyEntity. Every getter computes its value on each call and falls back to an empty
 * string when data is missing. Unlike setters that notify, setBean only stores the entity. The
 * view learns of a change only when onBeanUpdated fires property id 2, so callers call setBean and
 * then onBeanUpdated. The constructor's callback forwards that event to the reactive holder bound
 * at the time, and DefaultImpls hands the item to a plain holder.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * Description: 认证车辆
 */

public interface MotorCertify2VO2 extends DataSet.Data, ReactiveData<MotorCertify2VO2> {

    @Nullable
    CharSequence sectionName();

    @NotNull
    String styleName();

    @Nullable
    String motorImage();

    @Nullable
    String motorName();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class Impl implements MotorCertify2VO2 {
        @Nullable
        public AuthorCertifyEntity bean;

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<MotorCertify2VO2> reactiveViewHolder;

        /**
         * The entity passed here is stored without firing any notification.
         */
        public Impl(@Nullable AuthorCertifyEntity bean) {
            this.bean = bean;
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The field is read when the event fires, so nothing is delivered while
                    // unbound. The sender is passed on unchanged.
                    if (reactiveViewHolder != null) {
                        reactiveViewHolder.onPropertyChanged(sender, MotorCertify2VO2.Impl.this, propertyId);
                    }
                }
            });
        }

        public final boolean isNonCertify() {
            // True when no entity is set or its count is zero. Any non-zero count makes this
            // false.
            return bean == null || (bean != null && bean.getCount() == 0);
        }

        @NotNull
        @Override
        public CharSequence sectionName() {
            // Example: a count of 3 gives 车辆管理(3). A missing entity, or a count of zero or below,
            // gives 车辆管理 with no suffix.
            String countText = bean != null && bean.getCount() > 0 ? "(" + bean.getCount() + ")" : "";
            return "车辆管理" + countText;
        }

        @NotNull
        @Override
        public String styleName() {
            String carName = bean != null ? bean.carName : null;
            return carName != null ? carName : "";
        }

        @NotNull
        @Override
        public String motorImage() {
            // Declared nullable in the interface, but this implementation returns an empty string
            // instead of null.
            String imgUrl = bean != null ? bean.imgUrl : null;
            return imgUrl != null ? imgUrl : "";
        }

        @NotNull
        @Override
        public String motorName() {
            // Brand and goods name, joined by a space, are used only when both are non-null.
            // Otherwise the certify name is used, then an empty string.
            if (bean != null && bean.brandName != null && bean.goodsName != null) {
                return bean.brandName + " " + bean.goodsName;
            }
            String certifyName = bean != null ? bean.getCertifyName() : null;
            return certifyName != null ? certifyName : "";
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MotorCertify2VO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;

        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }

        public final void setBean(@Nullable AuthorCertifyEntity bean) {
            // Only stores the entity. Call onBeanUpdated afterwards so a bound view refreshes.
            this.bean = bean;
        }

        public final void onBeanUpdated(){
            // The only property id this class fires.
            observable.notifyPropertyChanged(2);
        }

        @Nullable
        public final AuthorCertifyEntity getBean() {
            return this.bean;
        }
    }

    final class DefaultImpls {
        /**
         * Passes the item to a non-null holder as its data.
         */
        public static void setToViewHolder(@NotNull final MotorCertify2VO2 thi, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(thi);

            }
        }
    }
}
