/*
 * Declares the contract between a two-step bank card binding view model and its view. The view
 * model holds the form fields, the agreement flag and the verification countdown, and handles both
 * submits and the code request. The view is told to move to step two, that binding succeeded, or
 * whether the send button is enabled. BankCardBean here comes from the api.other.dto package, not
 * the api.uic.bean type used by the review and unbind contracts.
 */
package com.ralrarix.motorfans.modules.account.bc;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.other.dto.BankCardBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BCBindContract {
    public interface ViewModel extends IBasePresenter<BCBindContract.View> {
        /**
         * Step flags are exposed as MutableLiveData, so the view can observe them and also write
         * to them.
         */
        @NotNull MutableLiveData<Boolean> getStep1Enabled();
        @NotNull MutableLiveData<Boolean> getStep2Enabled();
        @NotNull MutableLiveData<String> getCounterDownText();

        @Nullable String getName();
        void setName(@Nullable String name);

        @Nullable String getIdCard();
        void setIdCard(@Nullable String idCard);

        @Nullable String getPhone();
        void setPhone(@Nullable String phone);

        @Nullable String getBankCard();
        void setBankCard(@Nullable String bankCard);

        @Nullable String getCode();
        void setCode(@Nullable String code);

        @NotNull CharSequence getProtocal();

        void submitStep1();

        @Nullable BankCardBean getDto();

        void setDto(@Nullable BankCardBean dto);

        void mobileHelpClicked();

        /**
         * Returned as an android.os.CountDownTimer, whose start and cancel methods any holder of
         * this view model can call.
         */
        @NotNull CountDownTimer getTimer();

        @Nullable String getOldPhone();

        void setOldPhone(@Nullable String oldPhone);

        void requestSendVerifyCode();

        boolean getAgreeProtocal();

        void setAgreeProtocal(boolean agreeProtocal) ;

        void submitStep2();
    }

    public interface View extends ICommonView {
        /**
         * Takes a non-null card, so step two always receives a card object.
         */
        void applyToStep2(@NotNull BankCardBean dto);

        void onBindSuccess();

        void postSendEnable(boolean enable);
    }
}
