/*
 * Pairs a presenter that fetches a manual list and sets up two RecyclerViews with a view that adds
 * nothing to ICommonView.
 */
package com.ralrarix.motorfans.cars.manual;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.Nullable;

public interface MotorManualContract {

    interface Presenter extends IBasePresenter<View> {

        void fetchGoodManualList();

        /**
         * Both init methods take a nullable RecyclerView, so implementations have to cope with
         * receiving none.
         */
        void initTab(@Nullable RecyclerView recyclerView);

        void initRecycler(@Nullable RecyclerView recyclerView);
    }

    interface View extends ICommonView {

    }
}
