/*
 * Row model for the user header on the mine page: avatar, user entity, certification list, and the
 * sign-in button's text and state. Impl keeps the user entity and the sign-in result, and both
 * setters raise a change on an internal BaseObservable. That observable's callback forwards the
 * change to whichever reactive view holder is bound at that moment. Sign-in fields are worked out
 * on every read and need both beans; if either is missing, defaults are returned.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface EMMineUserInfoVO extends DataSet.Data,ReactiveData<EMMineUserInfoVO> {

    @NotNull
    String getAvatar();

    void setBean(@Nullable UserInfoEntity bean);

    @Nullable
    UserInfoEntity getBean();

    @Nullable
    List<AuthorCertifyEntity> getCertifyList();


    boolean getHasSigned();

    @NotNull
    String getSignText();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull EMMineUserInfoVO vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements EMMineUserInfoVO {
        @Nullable
        public CheckSignResBean signBean;
        @Nullable
        public UserInfoEntity bean;
        @Nullable
        public IReactiveViewHolder<EMMineUserInfoVO> reactiveViewHolder;
        @NotNull
        public final BaseObservable observable;

        public Impl() {
            // One callback is registered per instance. It reads reactiveViewHolder when a change
            // fires, not at construction, so a holder bound later still gets notices and an
            // unbound one gets none.
            BaseObservable observable = new BaseObservable();
            // forwards property changes to the bound reactive view holder
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    IReactiveViewHolder<EMMineUserInfoVO> holder = EMMineUserInfoVO.Impl.this.reactiveViewHolder;
                    if (holder != null) {
                        // A null sender is replaced by the observable itself, so the holder always
                        // receives a source.
                        holder.onPropertyChanged(sender == null ? observable : sender, EMMineUserInfoVO.Impl.this, propertyId);
                    }
                }
            });
            this.observable = observable;
        }

        @Override
        @NotNull
        public String getSignText() {
            UserInfoEntity userInfo = getBean();
            // This default is kept when the user entity or the sign-in result is missing; a sign
            // bean on its own does not change the text.
            String signText = "签到 +60能量";
            if (userInfo != null) {
                CheckSignResBean sign = this.signBean;
                if (sign != null) {
                    String value;
                    String prefix;
                    // An already-signed user sees tomorrow's reward, otherwise today's: isSign
                    // true with tomorrowValue "20" gives 明日 +20能量, and isSign false with
                    // todayValue "10" gives 签到 +10能量.
                    if (sign.isIsSign()) {
                        value = sign.getTomorrowValue();
                        prefix = "明日 +";
                    } else {
                        value = sign.getTodayValue();
                        prefix = "签到 +";
                    }
                    signText = prefix + value + "能量";
                }
            }
            return signText;
        }

        @Override
        public void setBean(@Nullable UserInfoEntity bean) {
            this.bean = bean;
            // Raises id 1 on the observable, the same id setSignBean uses, so both changes reach
            // the holder under one property id.
            observable.notifyPropertyChanged(1);
        }

        public final void setSignBean(@Nullable CheckSignResBean signBean) {
            this.signBean = signBean;
            observable.notifyPropertyChanged(1);
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<EMMineUserInfoVO> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        @NotNull
        public String getAvatar() {
            UserInfoEntity userInfo = getBean();
            String avatarWithReview;
            if (userInfo != null) {
                avatarWithReview = userInfo.getAvatarWithReview();
            } else {
                avatarWithReview = null;
            }
            // A missing entity and a missing avatar both give an empty string, which keeps the
            // @NotNull contract.
            return avatarWithReview == null ? "" : avatarWithReview;
        }

        @Override
        @Nullable
        public UserInfoEntity getBean() {
            return bean;
        }

        @Override
        @Nullable
        public List<AuthorCertifyEntity> getCertifyList() {
            // Always returns null in this implementation, so callers must handle a missing list.
            return null;
        }

        @Override
        public boolean getHasSigned() {
            UserInfoEntity userInfo = getBean();
            // True only when both a user entity and a sign-in result are held and the result says
            // signed; this matches the branch chosen in getSignText.
            boolean hasSigned = false;
            if (userInfo != null) {
                CheckSignResBean sign = this.signBean;
                if (sign != null) {
                    hasSigned = sign.isIsSign();
                }
            }
            return hasSigned;
        }

        @Nullable
        public final CheckSignResBean getSignBean() {
            return signBean;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            EMMineUserInfoVO.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }
}
