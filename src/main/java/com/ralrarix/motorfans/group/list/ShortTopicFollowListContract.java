/*
 * Pairs the view and presenter interfaces for the short-topic follow list: the presenter attaches
 * to IView, sets up the given RecyclerView and loads data through requestData.
 */
package com.ralrarix.motorfans.group.list;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface ShortTopicFollowListContract {

    interface IView extends ICommonView {

    }

    interface IPresenter extends IBasePresenter<IView> {

        void initRecycler(@NotNull RecyclerView recyclerView);

        void requestData();
    }
}
