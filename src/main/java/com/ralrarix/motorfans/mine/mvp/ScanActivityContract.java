/*
 * Pairs a scan screen's view and presenter. The presenter takes an identify code and fetches a car
 * list, which the view then displays.
 */
package com.ralrarix.motorfans.mine.mvp;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanActivityContract {
    interface View extends ICommonView{
        /**
         * The list may be null, so the view has to cope with having no result.
         */
        void displayCarInfo(@Nullable List<? extends ContentBean> list);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchIdentifyCarList(@NotNull String identifyCode);
    }
}
