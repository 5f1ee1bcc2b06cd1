/*
 * Declares the MVP view for a paged record list. The view keeps a LoadMoreSupport through a getter
 * and setter pair, and receives each batch of ListActivationRecordBean items.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ListActivationRecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//我的排行榜 历史记录
public interface ZoneRankMineHistoryContract {

    interface View extends ICommonView{

        @Nullable
        LoadMoreSupport getLoadMoreSupport() ;

        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);

        /**
         * isError marks a failed load, yet the list is still annotated non-null, so
         * implementations receive a list either way.
         */
        void listActivationRecord(@NotNull List<ListActivationRecordBean> list, boolean isError);
    }
}
