/*
 * Declares the contract for unbinding a bank card with a verification code. The presenter holds
 * the card, phone, old phone and code, and exposes step-two enablement and countdown text as
 * LiveData along with a CountDownTimer. The view only toggles the send button.
 */
package com.ralrarix.motorfans.modules.account.bc;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.uic.bean.BankCardBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BCUnbindContract {
    public interface Presenter extends IBasePresenter<View> {
        @NotNull
        MutableLiveData<Boolean> getStep2Enabled();

        @NotNull
        MutableLiveData<String> getCounterDownText();

        void setDto(@Nullable BankCardBean dto);

        @Nullable
        String getCode();

        @Nullable
        String getOldPhone();

        void setOldPhone(@Nullable String oldPhone);

        void requestSendVerifyCode();

        /**
         * Takes no arguments, so any card or code it needs must already be held by the presenter,
         * set through setDto and setCode.
         */
        void requestUnbind();

        void setCode(@Nullable String code);

        void mobileHelpClicked();

        @NotNull
        CountDownTimer getTimer();

        @Nullable
        String getPhone();

        void setPhone(@Nullable String phone);

        @Nullable
        BankCardBean getDto();
    }

    public interface View extends ICommonView {
        void postSendEnable(boolean enable);
    }
}
