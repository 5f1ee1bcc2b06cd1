/*
 * MVP contract for the mall account home. The presenter queries account information, and the view
 * receives the resulting non-null entity through displayAccountInfo.
 */
package com.ralrarix.motorfans.modules.mall.account;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity;

import org.jetbrains.annotations.NotNull;

public interface AccountHomePresenterContract {

    interface Presenter extends IBasePresenter<View> {
        void queryAccountInfo();
    }

    interface View extends ICommonView {
        void displayAccountInfo(@NotNull MallAccountInfoEntity data);
    }
}
