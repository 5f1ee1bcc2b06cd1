/*
 * Declares the contract for reviewing bound bank cards: the presenter fetches the list and handles
 * unbinding, and the view shows the first card.
 */
package com.ralrarix.motorfans.modules.account.bc;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.uic.bean.BankCardBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BCReviewContract {
    public interface Presenter extends IBasePresenter<View> {

        void fetchCardList();

        void requestUnbind(@Nullable BankCardBean dto);
    }

    public interface View extends ICommonView {

        void setFirstCard(@NotNull BankCardBean dto);

        /**
         * The view's version takes a non-null card, while the presenter's requestUnbind accepts
         * null.
         */
        void requestUnbind(@NotNull BankCardBean dto);
    }
}
