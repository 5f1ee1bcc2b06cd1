/*
 * Declares the MVP view for a task page, which receives a non-null list of ActivationDayInfoBean
 * entries through one callback.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationDayInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

//我的排行榜 任务
public interface ZoneRankMineTaskContract {

    interface View extends ICommonView{

        //读取活跃度累计历史记录
        void activationDayInfoBean(@NotNull List<ActivationDayInfoBean> list);
    }
}
