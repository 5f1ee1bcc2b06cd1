/*
 * MVP contract for account info. The presenter fetches details for a user id given as a string,
 * and the view displays the resulting non-null certification info.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.mine.bio.bean.CertifyInfoEntity;

import org.jetbrains.annotations.NotNull;

public interface IAccountInfoContract {
    interface IAccountInfoView extends ICommonView {
        void displayCertify(@NotNull CertifyInfoEntity data);
    }

    interface IAccountInfoPresenter extends IBasePresenter<IAccountInfoView> {
        void fetchInfoDetail(@NotNull String userId);
    }
}
