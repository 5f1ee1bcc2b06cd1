/*
 * Declares a contract for a collected mall goods list. The presenter fetches favorites, deletes a
 * post by id with optional extra parameters, and deletes off-shelf goods. The view ends
 * refreshing, holds a nullable LoadMoreSupport, learns the next page and whether one exists, shows
 * each page of MallItemEntity items, and has two delete-success callbacks.
 */
package com.ralrarix.motorfans.modules.mine.collect;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CollectMallContract {

    interface Presenter extends IBasePresenter<View>{

        void fetchMallFavList();

        void deletePost(@NotNull String postId, @Nullable ApiParam.MultiValue extra);

        /**
         * 触发资讯收藏浏览
         */
        void deleteOffShelfGoods();
    }

    interface View extends ICommonView{

        void refreshingEnd();

        @Nullable
        LoadMoreSupport getLoadMore();
        void setLoadMore(@Nullable LoadMoreSupport loadMore);

        void haveNextPage(int nextPage, boolean haveNext);

        void displayMallList(@NotNull List<? extends MallItemEntity> mallList, int nextP);


        /**
         * 回调：删除某段时间的数据
         */
        void actionDeleteSuccess();

        void onDeleteSuccess();
    }
}
