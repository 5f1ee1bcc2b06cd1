/*
 * MVP contract for the pack list screen. Its view adds nothing to the common view, and its
 * presenter receives a caller-supplied list of MallMyPackData.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.mall.self.order.response.MallMyPackData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SelfMyPackContract {
    interface View extends ICommonView{

    }


    interface Presenter extends IBasePresenter<SelfMyPackContract.View> {

        /**
         * 我的背包列表获取
         */
        void getMyPack(@NotNull List<MallMyPackData> list);
    }

}
