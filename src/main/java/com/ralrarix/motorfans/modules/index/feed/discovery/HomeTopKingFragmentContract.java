/*
 * Pairs a view and presenter where requestAd is the presenter's only request and the view displays
 * an ArrayList of AdInfoBean.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface HomeTopKingFragmentContract {
    interface IView extends ICommonView {
        void displayKingInfo(@NotNull ArrayList<AdInfoBean> list);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void requestAd();
    }
}
