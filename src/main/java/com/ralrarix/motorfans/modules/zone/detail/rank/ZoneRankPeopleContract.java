/*
 * Declares the MVP view for a periodic ranking member list. The view receives three separate
 * results through three callbacks: the period list, a QueryHoopInfoBean and the user's weekly
 * ActivationRankListBean.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationRankListBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.QueryHoopInfoBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneListWeekDayBean;

import org.jetbrains.annotations.NotNull;

//周期排行榜 成员列表
public interface ZoneRankPeopleContract {

    interface View extends ICommonView{

        /**
         * ZoneListWeekDayBean carries both the period list and leftHours.
         */
        void listWeekDay(@NotNull ZoneListWeekDayBean zoneListWeekDayBean);
        void queryHoopInfoBean(@NotNull QueryHoopInfoBean queryHoopInfoBean);
        void userWeekActivation(@NotNull ActivationRankListBean activationRankListBean);
    }
}
