/*
 * Declares the follow-user screen contract. The view exposes its child fragment manager, lifecycle
 * owner and an optional RecyclerView, and accepts a new layout manager. It also reports whether it
 * is in front, and takes commands to refresh, end a refresh, go to discovery and clear a red dot.
 * The presenter adds nothing to IBasePresenter.
 */
package com.ralrarix.motorfans.modules.index.followuser;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FollowUserContract {

    interface IView extends ICommonView {

        void changeLayoutManager(@NotNull RecyclerView.LayoutManager lm);

        boolean isFrontend();

        void executeRefresh();

        void goToDiscovery();

        void cancelRedDot();

        @NotNull
        FragmentManager getChildFragmentManager();

        @NotNull
        LifecycleOwner getLifecycleOwner();

        @Nullable
        RecyclerView getRecyclerView();

        void refreshEnd();
    }

    interface Presenter extends IBasePresenter<IView> {
    }
}
