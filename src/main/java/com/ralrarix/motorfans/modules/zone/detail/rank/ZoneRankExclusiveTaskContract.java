/*
 * Declares the view side of an MVP contract for a task ranking screen. The view supplies a date
 * string and receives three kinds of task results through callbacks.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.GoodsCarTaskPlanBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ReplyTaskPlanBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneTaskListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

//周期排行榜 Exclusive Task
public interface ZoneRankExclusiveTaskContract {
    /**
     * The get... methods taking a bean or list are callbacks that receive data, not getters; only
     * getDateStr returns a value to its caller.
     */
    interface View extends ICommonView{

        @NotNull
        String getDateStr();
        //单feed任务

        void getGoodsCarTaskPlanBean(@NotNull GoodsCarTaskPlanBean bean);
        //单回复任务
        void getReplyTaskPlan(@NotNull ReplyTaskPlanBean bean);
        //列表任务
        void getTaskList(@NotNull List<ZoneTaskListBean> list);

    }
}
