/*
 * Base fragment that gives the common view contract two kinds of feedback: a StateView bound to
 * the content view for the loading, empty, error and content states, and one modal loading dialog.
 * decorRootView has to run before the state methods have any effect, because each of them is
 * skipped while stateView is null. Every loading-dialog overload goes through showProgressDialog,
 * which will not open a second dialog while one is showing. Theme switching and toasts are passed
 * straight on to the host activity's delegate and to CenterToast.
 */
package com.fenrovio.base.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zenderen.android.R;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.zenderen.android.util.CenterToast;

import osp.leobert.android.tracker.pager.ITrackedPager;

public abstract class CommonFragment extends BaseFragment implements ICommonView,
        ITrackedPager.FragmentInViewPager {

    /**
     * Loading dialog
     */
    public ProgressDialog mProgressDialog;
    /**
     * The custom state view which includes retry button, empty view etc
     */
    public StateView stateView;

    @Override
    public View decorRootView(View contentView) {
        // Binding here, before super builds the root, is what lets the state methods below take
        // effect; until this runs, stateView is null and they do nothing.
        stateView = StateView.bind(contentView);
        return super.decorRootView(contentView);
    }

    public boolean isDialogShowing() {
        // Returns false before any dialog has been created, so the first call to
        // showProgressDialog always builds one.
        return !(mProgressDialog == null) && mProgressDialog.isShowing();
    }

    public final void showProgressDialog(String msg, boolean cancelable) {
        // A request made while a dialog is up is dropped, and the existing message and cancelable
        // flag stay.
        if (isDialogShowing()) {
            logBreakInteractRules();
            return;
        }
        // A new dialog is built on each call. If the fragment is not added, the dialog is kept but
        // not shown, and isDialogShowing then reports false.
        mProgressDialog = new LoadingProgressDialog(getContext(), msg, cancelable);
        if (isAdded()) {
            mProgressDialog.show();
        }
    }

    private void logBreakInteractRules() {
    }

    public void setThemeModeByActivity(Boolean isNight) {
        if (getActivity() instanceof AppCompatActivity){
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            // A null isNight counts as day and gives MODE_NIGHT_NO; a host that is not an
            // AppCompatActivity is left unchanged.
            activity.getDelegate().setLocalNightMode(Boolean.TRUE.equals(isNight)
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing when no dialog has been created or when it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showEmptyView() {
        if (stateView != null) {
            stateView.showEmpty();
        }
    }

    @Override
    public void showErrorView(StateView.OnRetryClickListener listener) {
        if (stateView != null) {
            // The listener is set before showError, so the retry button is wired when the error
            // state appears.
            stateView.setOnRetryClickListener(listener);
            stateView.showError();
        }
    }

    @Override
    public void showLoadingView() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void dismissStateView() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    @Override
    public void showLoadingDialog() {
        // This overload is cancelable and uses the base loading string as its message.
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
    public void showUnCancelableLoadingDialog(String message) {
        showProgressDialog(message, false);
    }

    @Override
    public Context getAttachedContext() {
        // requireContext throws IllegalStateException when the fragment is not attached, instead
        // of returning null.
        return requireContext();
    }

    @Override
    public void showErrorView(String errorMsg, StateView.OnRetryClickListener listener) {
        // Uses a fixed no-network drawable as the error picture when the caller gives none.
        showErrorView(errorMsg, R.drawable.qsy_no_net, listener);
    }

    @Override
    public void showErrorView(String errorMsg, int errorPic, StateView.OnRetryClickListener listener) {
        // The style is applied only when a state view exists; the listener overload then shows the
        // error, and that step is also skipped when stateView is null.
        if(stateView != null) {
            stateView.setErrorViewStyle(errorMsg, errorPic);
        }
        showErrorView(listener);
    }

    @Override
    public void showToastMessage(String message) {
        CenterToast.showToast(message);
    }
}
