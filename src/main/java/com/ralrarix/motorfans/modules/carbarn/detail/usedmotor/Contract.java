/*
 * Declares the MVP contract for a used-motor list. The presenter fetches the list. The view shows
 * each page's result, which may be null, records a "more" event, reports an extra-from value and
 * supplies its load-more support.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.usedmotor;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contract {
    interface View extends ICommonView {
        void displayUsedMotorList(int page, @Nullable List<UsedMotorDetailEntity> result);

        void trackMorePoint();

        int obtainExtraFrom();

        @NotNull
        LoadMoreSupport loadMoreSupport();
    }

    interface Presenter extends IBasePresenter<View> {
        void getUsedMotorList();
    }
}
