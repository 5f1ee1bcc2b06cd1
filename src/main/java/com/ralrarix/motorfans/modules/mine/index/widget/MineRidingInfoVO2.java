/*
 * Reactive item for the riding info row, holding a distance text from a RidingDetailEntity, an
 * on-riding flag and a pause state. setInfo announces a whole-object change, and setOnRiding
 * announces property id 1, on a private BaseObservable. Its callback passes each change, with this
 * item, to the reactive holder bound at that moment. The pause state is read from
 * RidingMemoryCache on every call and is not tracked here, so a change there reaches the row only
 * on its next refresh.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.map.RidingMemoryCache;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MineRidingInfoVO2 extends DataSet.Data, ReactiveData<MineRidingInfoVO2> {

    /**
     * Impl never returns null here, because it falls back to a fixed text.
     */
    @Nullable
    CharSequence getRidingInfo();

    boolean getOnRiding();

    void setOnRiding(boolean value);

    boolean getRidingPause();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class DefaultImpls {
        public static void setToViewHolder(final @NotNull MineRidingInfoVO2 vo, final @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData(vo);
            }
        }
    }

    public static final class Impl implements MineRidingInfoVO2 {

        public Impl() {
            BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (null != MineRidingInfoVO2.Impl.this.holder) {
                        MineRidingInfoVO2.Impl.this.holder.onPropertyChanged(null != sender ? sender : observable, MineRidingInfoVO2.Impl.this, propertyId);
                    }

                }
            });

            this.observable = observable;
        }

        @Nullable
        public final RidingDetailEntity getInfo() {
            return info;
        }

        public final void setInfo(@Nullable RidingDetailEntity value) {
            this.info = value;
            // notifyChange reports a change of every property (property id 0 in data binding), so
            // the holder re-reads all values, not just the distance.
            this.observable.notifyChange();
        }

        /**
         * Starts false and changes only through setOnRiding.
         */
        private boolean onRiding = false;

        @NotNull
        private final BaseObservable observable;
        @Nullable
        private IReactiveViewHolder<MineRidingInfoVO2> holder = null;
        @Nullable
        private RidingDetailEntity info = null;

        @Nullable
        @Override
        public CharSequence getRidingInfo() {

            // Falls back to "0.00" when info or its sumDistance is null; for example, before the
            // first setInfo the row reads 0.00.
            return null != this.info && null != this.info.sumDistance ? this.info.sumDistance : "0.00";
        }

        @Override
        public boolean getOnRiding() {
            return this.onRiding;
        }

        @Override
        public void setOnRiding(boolean value) {
            this.onRiding = value;
            // Sends property id 1 rather than a full change, and fires even when the value is
            // unchanged.
            observable.notifyPropertyChanged(1);
        }

        @Override
        public boolean getRidingPause() {
            // Reads the shared singleton at call time; nothing here notifies the holder when the
            // pause state changes.
            return RidingMemoryCache.getInstance().isPause();
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MineRidingInfoVO2> holder) {
            // Replaces any earlier holder. After unbindReactiveVh, changes are dropped until a new
            // bind.
            this.holder = holder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MineRidingInfoVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.holder = null;
        }
    }

}
