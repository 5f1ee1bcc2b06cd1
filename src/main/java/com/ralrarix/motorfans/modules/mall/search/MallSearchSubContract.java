/*
 * Declares the contract for a paged search-results list. The Presenter's fetchSearchList hands
 * items to View.displayMallList together with the page number they were requested for. The View
 * keeps the current MallSearchEntity and an optional LoadMoreSupport. Host shares the search
 * entity and filter string with the list, and it takes requests to show the back-to-top icon or
 * open the drawer.
 */
package com.ralrarix.motorfans.modules.mall.search;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;
import com.ralrarix.motorfans.entity.mall.MallSearchEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public interface MallSearchSubContract {
    interface Presenter extends IBasePresenter<View> {
        void fetchSearchList();
    }

    interface View extends ICommonView {
        void displayMallList(@NotNull List<? extends MallItemEntity> list,int requestPage);

        @Nullable LoadMoreSupport getLoadMore();

        void setLoadMore(@Nullable LoadMoreSupport loadMoreSupport);

        @NotNull MallSearchEntity getMallSearchEntity();
    }

    interface Host{
        @NotNull MallSearchEntity getMallSearchEntity();

        /**
         * Declared to throw JSONException, so every caller building the filter string has to
         * handle that failure.
         */
        @NotNull String getCtrFilterStr() throws JSONException;

        void displayToTopIcon(boolean topButtonVisible);

        void openDrawLayout(@Nullable MallSearchEntity searchEntity);
    }
}
