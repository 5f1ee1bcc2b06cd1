/*
 * MVP contract for the zone management screen. The view also acts as a SingleMainListView. It
 * receives the apply count text, the user's zone management details, the list data set and apply
 * events. The presenter takes a zone id for the apply count, and a page, user id, retry listener
 * and reload flag for the detail list.
 */
package com.ralrarix.motorfans.modules.zone.manage;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contact {

    interface View extends ICommonView,SingleMainListView {

        void displayApplyNumber(@NotNull String text);

        void displayUserZoneMamgerDetailInfo(@NotNull UserZoneEntity userZoneEntity);

        void backResource(@NotNull PandoraRealRvDataSet<DataSet.Data> realRvDataSet);

        void ZoneApplyEvent(@NotNull ZoneApplyEvent manager_event);
    }

    interface Presenter extends IBasePresenter<Contact.View> {

        void applyManagernumber(@NotNull String zoneid);

        /**
         * currentPage selects the page and reload is an int flag. The listener is handed on so a
         * failed page can be retried.
         */
        void userZoneDetailInfo(int currentPage, int userid, @NotNull OnRetryClickListener listener, int reload);


    }
}
