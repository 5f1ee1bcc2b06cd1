/*
 * MVP contract for the live-room goods list. The Presenter takes requests to load the list, delete
 * a good, mark one as being explained, add SPUs by id and edit a good's description. The View
 * switches between loading, empty, error and content states, receives the event* callbacks that
 * update single rows or the whole list, and is handed the Pandora data set to bind. It can also
 * scroll to the row being explained.
 */
package com.ralrarix.motorfans.modules.live.dialog;

import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface LiveGoodsListContract {
    interface Presenter {
        void fetchGoodsList();

        void deleteGood(@NotNull String goodsId);

        void updateGoodsExplainingStatus(@NotNull String goodsId);

        void addSpuList(@NotNull List<String> spuIds);

        void updateGoodsSpuDesc(@NotNull String goodsId, @NotNull String desc);

        void onDestroy();
    }

    interface View {
        void showEmptyView(@Nullable String emptyHint);

        void showErrorView();

        void showLoadingView();

        void dismissStateView();

        void eventDeleteGood(@NotNull String goodsId);

        void eventRefreshExplainingStatus(@NotNull String goodsId);

        void eventRefreshGoodsSpuDesc(@NotNull String goodsId, @NotNull String desc);

        void eventRefreshGoodsList();

        void eventAddSpu(@NotNull List<String> spuIds);

        void notifyRvScroll2ExplainingPosition(int position);

        /**
         * Nullable so that a view without paging can return null.
         */
        @Nullable
        LoadMoreSupport useLoadMore();

        void onBindRvData(@NotNull PandoraRealRvDataSet<LiveGoodsItemVO2.Impl> data);
    }
}
