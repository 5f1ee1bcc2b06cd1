/*
 * MVP contract for the non-member agency view. The presenter owns an AgencyNotMemberDataSet and
 * fills it by fetching agencies for a given Agency. The view mounts that set together with an ad
 * list presenter and shows score items with a total count. The view also exposes a lifecycle owner
 * and a nullable load-more helper.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.member;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AgencyNotMemberContract {
    interface Presenter extends IBasePresenter<View> {
        @NotNull
        AgencyNotMemberDataSet getDataSet();

        /**
         * Requires a non-null Agency as the basis of the fetch.
         */
        void fetchQualityAgencyList(@NotNull Agency agency);
    }

    interface View extends ICommonView {
        void onDataSetMounted(@NotNull AgencyNotMemberDataSet dataSet, @NotNull AdListPresenter adListPresenter);

        void displayScoreInfo(@NotNull List<? extends ScoreDisplayItemVO2.Impl> modelList,int totalCount);

        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);

        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        /**
         * Annotated non-null, giving the presenter a lifecycle to tie its work to.
         */
        @NotNull
        LifecycleOwner getLifecycleOwner();
    }
}
