/*
 * Declares a presenter and view pair for a store list. The presenter sets up a given RecyclerView
 * and fetches all stores, and the view adds no methods.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface PersonStoreContract {

    interface Presenter extends IBasePresenter<View>{

        void initRecyclerView(@NotNull RecyclerView rv);

        void fetchAllStores();

    }

    interface View  extends ICommonView{
    }
}
