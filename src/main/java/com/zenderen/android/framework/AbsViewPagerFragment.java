/*
 * Gives a view-pager fragment the common view callbacks: loading dialogs, centered toasts, and
 * loading, empty, error and content states on a StateView. decorRootView binds the StateView to
 * the root view, and until that has run every state method does nothing because stateView is still
 * null. Progress dialogs are kept to one at a time in mProgressDialog: a request made while one is
 * showing is logged and dropped, not queued.
 */
package com.zenderen.android.framework;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenderen.android.R;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.zenderen.android.util.CenterToast;

import osp.leobert.android.tracker.pager.ITrackedPager;

/**
 * Desc: 简单的框架类，提供通用模板
 */
@Deprecated
public abstract class AbsViewPagerFragment extends BaseSimpleFragment implements ICommonView, ITrackedPager.FragmentInViewPager {

    protected ProgressDialog mProgressDialog;
    /**
     * Stays null until decorRootView binds it, so each state method checks for null first.
     */
    protected StateView stateView;


    @Override
    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.base_dialog_msg_loading));
    }

    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog(message, true);
    }

    @Override
    public void showUnCancelableLoadingDialog(String message) {
        showProgressDialog(message, false);
    }

    @Override
    public void showToastMessage(String message) {
        CenterToast.showToast(message);
    }

    @Override
    public void showLoadingView() {
        if (stateView != null) {
            stateView.showLoading();
        }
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
    public void showErrorView(StateView.OnRetryClickListener l) {
        // The retry listener is attached before the error view is shown, so it is already in place
        // when the user can tap retry.
        if (stateView != null) {
            stateView.setOnRetryClickListener(l);
            stateView.showError();
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        showProgressDialog(message, isCancelable);
    }

    @Override
    public void showErrorView(String errText, StateView.OnRetryClickListener l) {
        showErrorView(errText, R.drawable.qsy_no_net, l);
    }

    @Override
    public void showErrorView(String errText, int errDrawableRes, StateView.OnRetryClickListener l) {
        // The error style is applied only when a StateView exists, and the delegated showErrorView
        // checks for null again on its own.
        if (stateView != null) {
            stateView.setErrorViewStyle(errText, errDrawableRes);
        }
        showErrorView(l);
    }

    private void logBreakInteractRules() {
        L.e(TAG, "one dialog is showing, should not display another one");
    }

    private void showProgressDialog(String message, boolean isCancelable) {
        // A second request while a dialog is showing keeps the first dialog and its message, and
        // the new message is lost.
        if (isDialogShowing()) {
            logBreakInteractRules();
            return;
        }
        // The dialog is created even when the fragment is detached, but it is shown only when the
        // fragment is added and not finished. An unshown dialog reports isShowing false, so the
        // next request replaces it.
        mProgressDialog = new LoadingProgressDialog(getContext(), message, isCancelable);
        if (!isFinished() && isAdded()) {
            mProgressDialog.show();
        }
    }

    @Override
    public View decorRootView(View rootView) {
        stateView = StateView.bind(rootView);// must before super#decorate
        return super.decorRootView(rootView);
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismissing keeps the reference, so isDialogShowing later reads the dismissed dialog's
        // isShowing, which is false.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    @Override
    public void dismissStateView() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    @Override
    public  Context getAttachedContext(){
        return context;
    }

    /**
     * 判断弹窗是否在显示
     *
     * @return true弹窗已显示
     */
    public boolean isDialogShowing() {
        if (mProgressDialog == null) {
            return false;
        }
        return mProgressDialog.isShowing();
    }


}
