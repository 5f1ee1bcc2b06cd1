/*
 * Turns a user entity, a sign-in result and an energy count into the display strings for a profile
 * card's energy and sign-in area. Impl keeps the three sources in nullable fields, and each getter
 * recomputes its text from the current fields on every call. Each setter stores its value and
 * fires property id 1 on a shared BaseObservable. A callback registered in the constructor relays
 * that event to whichever reactive view holder is bound at that moment. DefaultImpls holds the
 * shared step that hands the item to a plain view holder.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.common.utils.DoubleExtKt;
import com.ralrarix.motorfans.entity.energy.EnergyCountEntity;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * Intro: 用户能量、签到等信息
 */
public interface MineSignInfoVO2 extends DataSet.Data, ReactiveData<MineSignInfoVO2> {
    
    @NotNull
    String getTodayOwned();

    @NotNull
    String getEnergyMoney();

    @NotNull
    String getSignInfo();

    @NotNull
    String getSignText();

    boolean getHasSigned();

    boolean getShowEnergyTv();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    /**
     * The three source fields are public and mutable. Assigning them directly skips the change
     * notification, so updates meant to reach the view must go through the setters.
     */
    public static final class Impl implements MineSignInfoVO2 {
        /*
        * holder
        * */
        @Nullable
        public IReactiveViewHolder<MineSignInfoVO2> reactiveViewHolder;

        /*
         * 签到 {@link com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean}
         */
        @Nullable
        public CheckSignResBean signBean;
        /*
         * 能量币余额 {@link UserInfoEntity#getAvailable()}
         */
        @Nullable
        public UserInfoEntity bean;

        /**
         * Read only by getTodayOwned. It is set and announced through setEnergyCountEntity.
         */
        @Nullable
        public EnergyCountEntity energyCountEntity;


        /**
         * Single notifier for the item. Every setter fires on it, and the constructor's callback
         * forwards each event to the bound holder.
         */
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        public Impl() {
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The holder is read when the event fires. Changes made before bindReactiveVh
                    // or after unbindReactiveVh are dropped, not queued.
                    IReactiveViewHolder<MineSignInfoVO2> holder = MineSignInfoVO2.Impl.this.reactiveViewHolder;
                    if (holder != null) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // always gets a non-null source.
                        holder.onPropertyChanged(
                                sender == null ? observable : sender,
                                MineSignInfoVO2.Impl.this, propertyId);
                    }
                }
            });
        }

        @NotNull
        public final String getEnergyMoneyStr(){
            // A configured ratio of zero or below falls back to 1000.
            int ratio = IConfigsHolder.sConfigs.getConf().getEnergyRatio() > 0 ?
                    IConfigsHolder.sConfigs.getConf().getEnergyRatio() : 1000;

            UserInfoEntity userInfoEntity = this.bean;
            double d = 0;
            if (userInfoEntity != null) {
                String coins = String.valueOf(userInfoEntity.getAvailable());

                Double aDouble = StringsKt.toDoubleOrNull(coins);
                if (aDouble != null) {
                    d = aDouble;
                }
            }

            // Example: an available balance of 2500 with ratio 1000 gives 2.5. The helper formats
            // that to two decimal places, and the result is wrapped in the 抵 and 元 text.
            return "抵" + DoubleExtKt.decimalPointAccuracyAddZeroDown(d / ratio,2) + "元";

        }

        @Override
        @NotNull
        public String getTodayOwned() {
            EnergyCountEntity energyCountEntity = this.energyCountEntity;

            // With no energy count entity set, the text falls back to "0".
            if (energyCountEntity != null) {

                String toString = String.valueOf(energyCountEntity.todayEnergyAmount);
                if (toString != null) {
                    return toString;
                }
            }
            return "0";
        }

        @NotNull
        @Override
        public String getEnergyMoney() {
            return getEnergyMoneyStr();
        }

        @Override
        @NotNull
        public String getSignInfo() {
            UserInfoEntity userInfoEntity = this.bean;
            String coins = "0";

            // Shows the raw available balance as text. With no user entity it is "0".
            if (userInfoEntity != null) {
                String toString = String.valueOf(userInfoEntity.getAvailable());
                if (toString != null) {
                    coins = toString;
                }
            }

            return coins;
        }

        @Override
        @NotNull
         public String getSignText() {
            UserInfoEntity userInfoEntity = this.bean;
            // The 60-energy default is kept when either the user entity or the sign result is
            // missing. The sign result is ignored while no user entity is set.
            String signText = "今日签到 +60能量";

            if (userInfoEntity != null) {
                String todayValue;
                CheckSignResBean signBean = this.signBean;

                if (signBean != null) {
                    // 是否签到了：true=明天，false=今天
                    String dateText;
                    // Once the user has signed, the prompt switches to tomorrow's value. With
                    // isIsSign true and a tomorrow value of 70 the text is 明日签到 +70能量; when false,
                    // today's value follows 今日签到 +.
                    if (signBean.isIsSign()) {
                        dateText = "明日签到 +";
                        todayValue = signBean.getTomorrowValue();
                    } else {
                        dateText = "今日签到 +";
                        todayValue = signBean.getTodayValue();
                    }

                    signText = String.valueOf(dateText + todayValue + "能量");
                }
            }

            return signText;
        }

        @Override
        public boolean getShowEnergyTv() {
            UserInfoEntity userInfoEntity = this.bean;
            // True only when a user entity is present and its available balance is above zero.
            return (userInfoEntity != null ? userInfoEntity.getAvailable() : 0) > 0;
        }

        @Override
        public boolean getHasSigned() {
            UserInfoEntity userInfoEntity = this.bean;
            boolean isSign = false;

            // As in getSignText, the sign flag counts only while a user entity is set; otherwise
            // the result is false.
            if (userInfoEntity != null){
                CheckSignResBean signBean = this.signBean;
                if (signBean != null) {
                    isSign = signBean.isIsSign();
                }
            }
            return isSign;
        }

        public final void setBean(@Nullable UserInfoEntity bean) {
            this.bean = bean;
            // All three setters fire the same id 1. The id alone does not tell which source
            // changed, so a holder has to re-read every getter.
            observable.notifyPropertyChanged(1);
        }

        public final void setSignBean(@Nullable CheckSignResBean signBean) {
            this.signBean = signBean;
            observable.notifyPropertyChanged(1);
        }

        public final void setEnergyCountEntity(@Nullable EnergyCountEntity energyCountEntity) {
            this.energyCountEntity = energyCountEntity;
            observable.notifyPropertyChanged(1);
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MineSignInfoVO2> reactiveViewHolder) {
            // Only one holder is kept, and a new bind replaces the previous one until
            // unbindReactiveVh clears it.
            this.reactiveViewHolder = reactiveViewHolder;

        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Nullable
        public final UserInfoEntity getBean() {
            return this.bean;
        }

        @Nullable
        public final CheckSignResBean getSignBean() {
            return this.signBean;
        }

        @Nullable
        public final EnergyCountEntity getEnergyCountEntity() {
            return this.energyCountEntity;
        }
    }

    /**
     * Shared body of setToViewHolder. It passes the item itself to the holder as its data and does
     * nothing when the holder is null.
     */
    final class DefaultImpls {
        public static void setToViewHolder(
                @NotNull final MineSignInfoVO2 thi,
                @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(thi);
            }
        }
    }
}
