/*
 * Shows one pager page that lists activities in a RecyclerView and hands list setup and loading to
 * a presenter chosen from its arguments. initView needs the list bound in
 * butterKnife2FindViewById, so binding must come first. initView then creates the presenter and
 * gives it the list, and data is requested only when the page is first shown. Activity results go
 * to the presenter first, and "more" clicks go to the hosting activity when it implements the
 * bridge interface.
 */
package com.ralrarix.motorfans.modules.home.near.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.AbsViewPagerFragment;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.home.vo.ActivityListDTO;

public class ActivityFragment extends AbsViewPagerFragment implements ActivityContract.IView {

    public RecyclerView recyclerView;
    public ActivityContract.IPresenter presenter;

    public static final String ARG_TYPE = "t";
    public static final String ARG_CITY = "c";
    public static final String ARG_PROVINCE = "p";
    @Nullable
    public IActivityBridge bridge;

    /**
     * Stores type, city and province as fragment arguments, where they survive recreation of the
     * fragment. City and province are read only when type is 1.
     */
    public static ActivityFragment newInstance(@ActivityListDTO.Type int type, String city, String province) {
        ActivityFragment fragment = new ActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putString(ARG_CITY, city);
        bundle.putString(ARG_PROVINCE, province);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_activity;
    }

    @Override
    public void getIntentInfo() {

    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();

        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public void initPresenter() {
        Bundle arguments = getArguments();
        // With no arguments the type falls back to 0, which selects the all-activities presenter.
        int type = arguments != null ? getArguments().getInt(ARG_TYPE, 0) : 0;

        // type 1 lists the activities of a single city
        if (1 != type) {
            presenter = new AllActivityPresenter(this);
        } else {
            // Type 1 can only come from present arguments, so this branch reads them without a
            // null check. City or province is null if it was never put.
            presenter = new CityActivityPresenter(this,
                    arguments.getString(ARG_CITY),
                    arguments.getString(ARG_PROVINCE));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Creates the presenter before passing it the list, so later callbacks that use presenter
        // find it set.
        initPresenter();

        presenter.initRecyclerView(recyclerView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter returns true when it consumed the result. Only results it did not consume
        // reach the default handling.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // bridge stays null when the host does not implement IActivityBridge, and then onMoreClick
        // does nothing.
        if (context instanceof IActivityBridge) {
            bridge = ((IActivityBridge) context);
        }
    }

    @Override
    public void onDestroyView() {
        // Lets the presenter release its pending work before the view is torn down.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Loading waits until the page is first shown, so a page never opened in the pager makes
        // no request.
        presenter.initRequestData();
    }

    @Override
    public Fragment getSupportFragment() {
        return this;
    }

    @Override
    public void onMoreClick() {
        if (bridge != null) {
            bridge.onFragmentMoreClick();
        }
    }

    /**
     * Implemented by the hosting activity so it can react when a list item raises the "more"
     * action.
     */
    public interface IActivityBridge {
        void onFragmentMoreClick();
    }

}
