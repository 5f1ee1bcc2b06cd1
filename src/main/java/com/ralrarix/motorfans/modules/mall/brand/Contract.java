/*
 * Declares the callbacks that join the brand screen's parts. A child page and its host call each
 * other: one asks for a move to the top, and the other shows or hides a top icon, opens a drawer
 * with optional search data and reports the brand name. Separately, the presenter fetches the
 * brand's category list, and the view displays the tab categories, shows brand detail and exposes
 * its lifecycle.
 */
package com.ralrarix.motorfans.modules.mall.brand;

import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;
import com.ralrarix.motorfans.entity.mall.MallSearchEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contract {
    ///////////////////////////////////////////////////////////////////////////
    // child --> host
    ///////////////////////////////////////////////////////////////////////////
    interface Child{
        void moveToTop();
    }

    ///////////////////////////////////////////////////////////////////////////
    // host --> child
    ///////////////////////////////////////////////////////////////////////////
    interface Host{
        /**
         * true shows the top icon and false hides it.
         */
        void displayToTopIcon(boolean isShow);

        /**
         * searchResultEntity may be null, so implementers must open the drawer without search data
         * in that case.
         */
        void openDrawLayout(@Nullable MallSearchEntity searchResultEntity);

        /**
         * May return null, so callers must cope with a missing brand name.
         */
        @Nullable
        String getBrandName();
    }


    ///////////////////////////////////////////////////////////////////////////
    // presenter --> view
    ///////////////////////////////////////////////////////////////////////////
    interface View extends ICommonView {

        void displayTabCategory();

        /**
         * entity may be null, so implementers must handle a missing brand detail.
         */
        void displayBrandDetail(@Nullable MallBrandEntity entity);

        /**
         * Must return a non-null Lifecycle for the view.
         */
        @NotNull
        Lifecycle lifecycleCtr();
    }


    ///////////////////////////////////////////////////////////////////////////
    // view --> presenter
    ///////////////////////////////////////////////////////////////////////////
    interface Presenter extends IBasePresenter<View> {

        void fetchBrandCategoryList();

    }
}
