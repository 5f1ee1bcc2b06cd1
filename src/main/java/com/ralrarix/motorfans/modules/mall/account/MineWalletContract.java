/*
 * View side of the wallet screen, with no presenter in this contract. It shows mall account
 * information and creator profit, each passed as a non-null entity.
 */
package com.ralrarix.motorfans.modules.mall.account;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity;
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity;

import org.jetbrains.annotations.NotNull;

public interface MineWalletContract {

    interface View extends ICommonView {
        void displayAccountInfo(@NotNull MallAccountInfoEntity data);

        void displayCreatorProfit(@NotNull CreatorWithdrawEntity data);

    }
}
