package com.ralrarix.motorfans.modules.address.mvp;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;

/**
 * Contract between the province and city picker and its presenter.
 */
public interface ChooseProvinceContract {

    interface IView extends ICommonView {
        /** Shows the letters of the side index. */
        void setSideBarData(SideBar.LetterPlus[] letterPlusList);

        /** The scope the presenter's background work is tied to. */
        LifecycleCoroutineScope getMFLifecycleScope();
    }

    interface IPresenter extends IBasePresenter<IView> {
        void initData(ChoosePCIntentConfig config);

        void initRecyclerView(RecyclerView recyclerView, FakeStickyHeaderContainer stickyHeader, SideBar sideBar);

        /** Returns true when the result was the presenter's own. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);

        /** The side index moved to the given letter. */
        void onIndexChanged(String index);

        ClearableEditText getEtSearch();

        LinearLayout getLinearLayoutSearch();

        /** Lists cities (provinceMode true, with the location and hot sections) or provinces. */
        void showProvinceOrCity(boolean provinceMode);

        /** Shows the cities and provinces whose names match the search key. */
        void requestSearchData(String searchKey);
    }
}
