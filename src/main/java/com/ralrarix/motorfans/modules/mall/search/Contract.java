/*
 * Declares the MVP contract for the mall search page. The Presenter loads discovery entries and
 * hot goods and passes them to the View's display methods, and it also saves search keywords and
 * reads them back as SearchEntity records. MiddleHost lets a component store the discovery list
 * with saveRec and fetch it again with getRec, which may return null.
 */
package com.ralrarix.motorfans.modules.mall.search;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.dbcache.entity.SearchEntity;
import com.ralrarix.motorfans.entity.mall.MallFindEntity;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contract {
    interface View extends ICommonView {
        void saveRec(@NotNull List<? extends MallFindEntity> list);
        void displayHotGoods(@NotNull List<? extends MallItemEntity> list);
        void displayDiscovery(@NotNull List<? extends MallFindEntity> list);
    }

    interface Presenter extends IBasePresenter<View> {
        void queryDiscovery();
        void queryHotGoods();

        void saveSearchKey(@Nullable String key);

        @Nullable List<SearchEntity> getSearchInfo();
    }

    interface MiddleHost {
        void saveRec(@NotNull List<? extends MallFindEntity> list);

        @Nullable List<MallFindEntity> getRec();
    }
}
