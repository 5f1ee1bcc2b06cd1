/*
 * Fragment counterpart of the common view: it binds a StateView in decorRootView, drives its
 * loading, empty, error and content states, and keeps at most one showing loading dialog in
 * mProgressDialog. All loading-dialog variants go through showProgressDialog, and toasts go to
 * CenterToast. The default loading text comes from a string resource, and getAttachedContext
 * returns the context field inherited from BaseFragment.
 */
package com.zenderen.android.framework;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenderen.android.R;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.zenderen.android.util.CenterToast;

@Deprecated
public abstract class CommonFragment extends BaseFragment implements ICommonView {

    public StateView stateView;
    public ProgressDialog mProgressDialog;

    @SuppressWarnings("deprecation")
    private void showProgressDialog(String message, boolean cancel) {
        if (isDialogShowing()) {
            logBreakInteractRules();
        } else {
            // The dialog is built and stored before the attach check. If the fragment is not added
            // it stays unshown, isDialogShowing stays false, and the next call replaces it.
            mProgressDialog = new LoadingProgressDialog(getContext(), message, cancel);
            if (!isFinished() && isAdded()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public View decorRootView(View view) {
        stateView = StateView.bind(view);
        return super.decorRootView(view);
    }

    @Override
    public void dismissLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // Unlike the show path there is no guard here, so an exception from dismiss reaches
            // the caller.
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissStateView() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    public boolean isDialogShowing() {
        if (mProgressDialog == null) {
            return false;
        }
        return mProgressDialog.isShowing();
    }

    @Override
    public void showEmptyView() {
        if (stateView != null) {
            stateView.showEmpty();
        }
    }

    @Override
    public void showErrorView() {
        if (stateView != null) {
            stateView.showError();
        }
    }

    @Override
    public void showLoadingDialog() {
        // getString needs the fragment to be attached to a context, otherwise it throws.
        showLoadingDialog(getString(R.string.base_dialog_msg_loading));
    }

    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog(message, true);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        showProgressDialog(message, cancelable);
    }

    @Override
    public void showLoadingView() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void showErrorView(StateView.OnRetryClickListener listener) {
        if (stateView != null) {
            stateView.setOnRetryClickListener(listener);
            // Calls stateView.showError directly, skipping showErrorView.
            stateView.showError();
        }
    }

    @Override
    public void showErrorView(String errorMessage, StateView.OnRetryClickListener listener) {
        showErrorView(errorMessage, R.drawable.qsy_no_net, listener);
    }

    @Override
    public void showErrorView(String errorMessage, int errorIcon, StateView.OnRetryClickListener listener) {
        if (stateView != null) {
            stateView.setErrorViewStyle(errorMessage, errorIcon);
        }
        showErrorView(listener);
    }

    private void logBreakInteractRules() {
        L.e(TAG, "one dialog is showing, should not display another one");
    }

    @Override
    public Context getAttachedContext() {
        return context;
    }

    @Override
    public void showToastMessage(String msg) {
        CenterToast.showToast(msg);
    }

    @Override
    public void showUnCancelableLoadingDialog(String msg) {
        showProgressDialog(msg,false);
    }
}
