/*
 * Pairs a view that shows a non-null list of create-activity items with a presenter that requests
 * that list. The request takes a refresh flag and a non-null filter name.
 */
package com.ralrarix.motorfans.edit.mvp;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SwitchCreateActivityContract {
    interface IView extends ICommonView {
        void displayList(@NotNull List<CreateActivityBean> activityList);
    }

    interface  IPresenter extends IBasePresenter<IView>{
        void requestCreateList(boolean refresh ,@NotNull String filterName);
    }
}
