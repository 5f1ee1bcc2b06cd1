/*
 * Declares only the view side of a refit sub-page contract. The view supplies its lifecycle owner
 * and several non-null search and label strings. It takes its top text view, its parent layout and
 * a data filter view, sets up the top section, and receives a refit car info bean.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;
import com.zennerel.emotofine.refit.bean.RefitCarInfoBean;

import org.jetbrains.annotations.NotNull;

public interface NewRefitSubContract {
    interface View extends ICommonView {
        @NotNull
        LifecycleOwner getLifeOwner();

        @NotNull
        String getSearchGoodId();

        @NotNull
        String getSearchType();

        void setTopView(@NotNull TextView view);

        void setTopParentView(@NotNull ConstraintLayout viewById);

        void initTop();

        void getRefitCarInfoBean(@NotNull RefitCarInfoBean bean);

        @NotNull
        String getRefitType();

        @NotNull
        String getModifyStr();

        @NotNull
        String getRefitStr();

        @NotNull
        String getTagStr();


        void setDataFilterViews(@NotNull DataFilterView dataFilterView);
    }

}
