/*
 * Declares a single-callback MVP view through which a user's activation summary, as an
 * ActivationInfoBean, is delivered to the view.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationInfoBean;

import org.jetbrains.annotations.NotNull;

//我的排行榜榜单
public interface ZoneRankMineContract {
    interface View extends ICommonView{

        void myActivationInfo(@NotNull ActivationInfoBean bean);
    }
}
