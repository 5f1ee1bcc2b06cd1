/*
 * Reactive item for a shortcut row whose visible entries depend on the user's info. setBean stores
 * a UserInfoEntity and fires property id 1 on a private BaseObservable. Its callback passes the
 * change, together with this item, to whichever reactive holder is bound, so the row can re-read
 * the flags. Every show flag is false while no bean is set, and the city-officer flag also needs
 * the global user info to report a login.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface BioShortCut2VO2 extends DataSet.Data, ReactiveData<BioShortCut2VO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Read as view flags. Impl returns false for each of them while no user info is set.
     */
    boolean getCityOfficer();

    boolean getShowHoopMasterStatus();

    boolean getShowZengZhangGuan();

    boolean getShowCommentOfficer();

    boolean getShowInspector();

    /**
     * Shared binding step; a null holder is ignored.
     */
    public static final class DefaultImpls {
        public static void setToViewHolder(final @NotNull BioShortCut2VO2 vo, final @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData(vo);
            }
        }
    }

    static final class Impl implements BioShortCut2VO2 {
        public Impl() {
            BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (null != BioShortCut2VO2.Impl.this.holder) {
                        // Reads holder at fire time. With no holder bound, the change is lost, so
                        // a holder bound later must read the current values itself.
                        BioShortCut2VO2.Impl.this.holder.onPropertyChanged(null != sender ? sender : observable, BioShortCut2VO2.Impl.this, propertyId);
                    }

                }
            });

            this.observable = observable;
        }

        @Nullable
        public final UserInfoEntity getBean() {
            return bean;
        }

        /**
         * Notifies on every call, even when the same bean is set again. A null value turns every
         * bean-based flag false.
         */
        public final void setBean(@Nullable UserInfoEntity value) {
            this.bean = value;
            // Property id 1 is the only signal this class sends, and it reaches the bound holder
            // through the callback registered in the constructor.
            this.observable.notifyPropertyChanged(1);
        }

        @NotNull
        private final BaseObservable observable;
        @Nullable
        private IReactiveViewHolder<BioShortCut2VO2> holder = null;
        @Nullable
        private UserInfoEntity bean = null;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<BioShortCut2VO2> holder) {
            this.holder = holder;
        }

        @Override
        public void unbindReactiveVh() {
            this.holder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            BioShortCut2VO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public boolean getShowCommentOfficer() {
            // Copied to a local, so the null check and the call use the same reference even if
            // setBean runs in between.
            UserInfoEntity bean = this.bean;
            return null != bean && bean.showCommentOfficer();
        }

        @Override
        public boolean getShowHoopMasterStatus() {
            UserInfoEntity bean = this.bean;
            return null != bean && bean.showHoopMasterStatus();
        }

        @Override
        public boolean getShowInspector() {
            UserInfoEntity bean = this.bean;
            return null != bean && bean.showInspector();
        }

        @Override
        public boolean getShowZengZhangGuan() {
            UserInfoEntity bean = this.bean;
            return null != bean && bean.showZengZhangGuan();
        }

        @Override
        public boolean getCityOfficer() {
            // True only when the user is logged in and the bean's cityOfficerStatus is exactly 1.
            // Any other status, such as 0 or 2, gives false, as does a null bean.
            return IUserInfoHolder.userInfo.hasLogin() && (
                    (null != this.bean && this.bean.cityOfficerStatus == 1)
                            || (null != this.bean && this.bean.cityOfficerStatus == 1)
            );
        }
    }
}
