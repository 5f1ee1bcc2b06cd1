package com.ralrarix.motorfans.modules.home.near.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

/**
 * One page of the activity lists (all activities or one city's): ActivityFragment is the view,
 * AllActivityPresenter and CityActivityPresenter the presenters.
 */
public interface ActivityContract {

    interface IView extends ICommonView {
        /** The fragment, for starting pages whose result comes back to it. */
        Fragment getSupportFragment();

        /** The list's "more" row was tapped. */
        void onMoreClick();
    }

    interface IPresenter extends IBasePresenter<IView> {
        void initRecyclerView(RecyclerView recyclerView);

        /** The first request, made when the page is first shown. */
        void initRequestData();

        /** @return true when the result was handled here. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
