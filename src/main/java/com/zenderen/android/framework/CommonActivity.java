/*
 * Base activity that gives screens one loading dialog, a StateView for loading, empty, error and
 * content states, a centred toast and day/night switching through the AppCompat delegate.
 * stateView is bound when decorRootView runs, so each state method does nothing until then. All
 * the showLoadingDialog variants and showUnCancelableLoadingDialog lead to showProgressDialog,
 * which keeps at most one showing dialog in mProgressDialog. finish dismisses that dialog before
 * the activity closes, and every LayoutInflater it hands out is wrapped by LayoutInflaterWrapper.
 */
package com.zenderen.android.framework;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.zenderen.android.R;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.zenderen.android.util.CenterToast;

import java.util.ArrayList;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

@KeepSuperState
public abstract class CommonActivity extends BaseActivity implements ICommonView {

    /**
     * Null until decorRootView binds it, which is why every state method checks it first.
     */
    public StateView stateView;
    @Nullable
    public ProgressDialog mProgressDialog;
    public final ArrayList<View> escapeHideInputs = new ArrayList<>();

    @SuppressWarnings("deprecation")
    private void showProgressDialog(String message, boolean cancel) {
        // Only one dialog at a time: a second request while one shows is logged and dropped, so
        // its message never replaces the current one.
        if (isDialogShowing()) {
            logBreakInteractRules();
        } else if (!isFinishing() && !isFinished()) {
            mProgressDialog = new LoadingProgressDialog(this, message, cancel);
            mProgressDialog.show();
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
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                L.e(e);
                mProgressDialog = null;
            }
        }
    }

    @Override
    public void dismissStateView() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    @Override
    public void finish() {
        // Dismissed before finishing so the dialog window does not outlive the activity.
        if (isDialogShowing()) {
            dismissLoadingDialog();
        }
        super.finish();
    }

    public boolean isDialogShowing() {
        if (mProgressDialog == null) {
            return false;
        }
        return mProgressDialog.isShowing();
    }

    /**
     * 设置夜间模式
     *
     * @param isNightMode 是否夜间模式
     */
    public void setThemeModeByActivity(Boolean isNightMode) {
        // The Boolean is unboxed here, so passing null throws a NullPointerException; the mode set
        // applies only to this activity's delegate.
        if (isNightMode) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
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
    public void showLoadingDialog() {
        showLoadingDialog("努力加载中...");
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
            // The retry listener is set first, so the error view already carries it when it
            // appears.
            showErrorView();
        }
    }

    @Override
    public void showErrorView(String errorMessage, StateView.OnRetryClickListener listener) {
        showErrorView(errorMessage, R.drawable.qsy_no_net, listener);
    }

    @Override
    public void showErrorView(String errorMessage, int errorIcon, StateView.OnRetryClickListener listener) {
        if (stateView != null) {
            // The text and icon are applied only when a StateView is bound; the listener step
            // below checks for it again.
            stateView.setErrorViewStyle(errorMessage, errorIcon);
        }
        showErrorView(listener);
    }

    private void logBreakInteractRules() {
        L.e(TAG, "one dialog is showing, should not display another one");
    }

    @NonNull
    @Override
    public Context getAttachedContext() {
        return this;
    }

    @NonNull
    @Override
    public LayoutInflater getLayoutInflater() {
        // Wrapped on every call, so each inflation through this activity passes through the
        // tracker wrapper.
        return LayoutInflaterWrapper.wrapInflater(super.getLayoutInflater());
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
