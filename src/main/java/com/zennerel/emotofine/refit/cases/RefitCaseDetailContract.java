/*
 * View contract for the refit case detail screen. Through it a caller selects a page position or a
 * first list item, reads the detail config and pager adapter, and gets a lifecycle owner.
 */
package com.zennerel.emotofine.refit.cases;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig;
import com.zennerel.emotofine.refit.bean.RefitCaseListBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RefitCaseDetailContract {
    interface View extends ICommonView {
        /*
            选择位置
         */
        void selectPos(int pos);

        @Nullable
        RefitCaseDetailConfig detailConfig();

        void selectFirstData(@NotNull RefitCaseListBean listBean);

        /**
         * Declared non-null, so lifecycle-bound observers can be attached without a null check.
         */
        @NotNull
        LifecycleOwner getLifeOwner();

        @Nullable
        RefitCaseViewPagerAdapter refitCaseViewPagerAdapter();
    }
}
