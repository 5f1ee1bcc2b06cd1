/*
 * Declares an MVP contract that pairs a view (IView) with a presenter (IPresenter), which
 * IBasePresenter binds to that view. The presenter takes publish parameters and a toolbar tip and
 * has calls to load zone and shop-zone lists and to save a draft. The view takes non-null strings
 * and zone lists that may be null.
 */
package com.ralrarix.motorfans.edit;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.po.PublishParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PublishVideoContract {
    interface IView extends ICommonView{
        void updatePublishStr(@NotNull String str);

        void setToolBarTip(@NotNull String tip);

        void setZoneData(@Nullable List<RelationZoneBean> data);

        void setData();

        boolean isFromDraft();

        void hasCreateActivity();

        void displayShopZone(@Nullable List<RelationZoneBean> data);

        void isHaveDraft(boolean isHave);
    }

    interface IPresenter extends IBasePresenter<IView>{
        void getZoneData();

        void saveDraft();

        /**
         * Both arguments must be non-null here, while setPublishParams accepts null.
         */
        void initData(@NotNull PublishParams publishParams, @NotNull String toolBarTip);

        void getShopZoneList();

        void setPublishParams(@Nullable PublishParams publishParams);

    }
}
