package com.ralrarix.motorfans.modules.mine.bio.fragment.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface PersonMedalContract {
    interface Presenter extends IBasePresenter<View>{
        /**
         * Gives the presenter the list it binds to. The view must pass a non-null RecyclerView.
         */
        void initRecyclerView(@NotNull RecyclerView recyclerView);

        void firstLoad();

        /**
         * The medal list of one kind: modify "1" asks for the refit medals.
         */
        void requestMedalList(@NotNull String modify);
    }

    interface View extends ICommonView{

    }
}
