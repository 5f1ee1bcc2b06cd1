/*
 * Defines the brand product list screen. The presenter fetches search results, and the view shows
 * a list of mall items along with a filter count. The view also reacts to categories being present
 * and scrolls back to the top. It holds a load-more helper that can be read and replaced, and Host
 * lets a child ask its container to move to the top.
 */
package com.ralrarix.motorfans.modules.mall.brand;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MallBrandContract {
    ///////////////////////////////////////////////////////////////////////////
    // child --> host
    ///////////////////////////////////////////////////////////////////////////

    interface Host {
        void moveToTop();
    }

    interface View extends ICommonView {

        /**
         * list must be non-null; filterSum arrives with it as a separate count.
         */
        void displayMallList(@NotNull List<? extends MallItemEntity> list, int filterSum);

        void hasCategory();

        void refreshToTop();

        /**
         * May return null, so a caller must check it, or call setLoadMore first, before using it.
         */
        @Nullable
        LoadMoreSupport getLoadMore();

        void setLoadMore(@Nullable LoadMoreSupport loadMore);
    }

    ///////////////////////////////////////////////////////////////////////////
    // view --> presenter
    ///////////////////////////////////////////////////////////////////////////
    interface Presenter extends IBasePresenter<View> {

        void fetchSearchList();


    }
}
