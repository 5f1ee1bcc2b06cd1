/*
 * Pairs a view and presenter for recommendations. The presenter is asked for recommendations with
 * a non-null item id, and the view displays a non-null list of mall items.
 */
package com.ralrarix.motorfans.modules.mall.detail;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Contract {

    interface View extends ICommonView {
        void displayRecommendList(@NotNull List<? extends MallItemEntity> list);
    }


    interface Presenter extends IBasePresenter<View> {
        void requestRecommendList(@NotNull String itemId);
    }

}
