/*
 * Declares the view and presenter pair for a sub pager. The presenter's fetchNeoTagList makes the
 * request, and the view's displayTabInfo receives a non-null list of tag beans for the tabs.
 */
package com.ralrarix.motorfans.modules.carbarn.neo.sub;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoTagBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NeoMotorSubPagerContract {

    interface View extends ICommonView{

        void displayTabInfo(@NotNull List<? extends NeoTagBean> beanList);
    }

    interface Presenter extends IBasePresenter<NeoMotorSubPagerContract.View>{

        void fetchNeoTagList();
    }
}
