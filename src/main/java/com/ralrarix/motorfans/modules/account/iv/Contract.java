/*
 * Declares the contract for the account iv form. The presenter exposes the AccountIvDto both
 * directly and as LiveData, picks an image for a given view id, takes activity results and handles
 * submit and back. The view is told when a commit succeeds.
 */
package com.ralrarix.motorfans.modules.account.iv;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.uic.bean.AccountIvDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Contract {
    public interface Presenter extends IBasePresenter<Contract.View> {
        @NotNull
        MutableLiveData<AccountIvDto> getModelLiveData();

        @NotNull
        AccountIvDto getModel();

        void selectIdentifyImage(int viewId);

        /**
         * Mirrors the parameters of Activity.onActivityResult, with a boolean result the caller
         * can branch on; data may be null.
         */
        boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

        void submit();

        void onBackPressed();
    }

    public interface View extends ICommonView {
        void displayCommitSuccess();
    }
}
