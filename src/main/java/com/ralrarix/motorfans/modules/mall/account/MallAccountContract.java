/*
 * MVP contract for paged lists of account records. The presenter loads mall or creator records for
 * a category id. The view receives each page together with its pageId, then learns whether another
 * page follows or that the page failed. The view also holds a nullable load-more helper.
 */
package com.ralrarix.motorfans.modules.mall.account;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.entity.mall.CreatorAccountItemEntity;
import com.ralrarix.motorfans.entity.mall.MallAccountItemEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MallAccountContract {
    interface View extends ICommonView {
        void displayMallAccountList(@NotNull List<? extends MallAccountItemEntity> mList, int pageId);

        void displayCreatorAccountList(@NotNull List<CreatorAccountItemEntity.CreatorItem> list, int pageId);

        /**
         * hashNext, as named, tells whether another page exists after pageId.
         */
        void haveNextPage(int pageId, boolean hashNext);

        /**
         * Reports a failed load for the given page only, so the pages already shown stay in place.
         */
        void error(int pageId);

        void setLoadMore(@Nullable LoadMoreSupport loadMore);

        @Nullable
        LoadMoreSupport getLoadMore();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchMallAccountList(@NotNull String categoryId);

        void fetchCreatorAccountList(@NotNull String categoryId);
    }
}
