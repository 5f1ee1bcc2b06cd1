package com.zenderen.android.mvp;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.zenderen.android.ui.StateView;

/**
 * A view that shows the common states of a page: loading, empty and error views, loading dialogs
 * and toasts.
 */
public interface ICommonView extends IBaseView {

    void showLoadingView();

    void showEmptyView();

    /** The error view with no retry. */
    default void showErrorView() {
        showErrorView((StateView.OnRetryClickListener) null);
    }

    void showErrorView(StateView.OnRetryClickListener listener);

    void showErrorView(String errorMessage, StateView.OnRetryClickListener listener);

    void showErrorView(String errorMessage, @DrawableRes int errorIcon, StateView.OnRetryClickListener listener);

    void dismissStateView();

    void showLoadingDialog();

    void showLoadingDialog(String message);

    void showLoadingDialog(String message, boolean cancelable);

    void showUnCancelableLoadingDialog(String message);

    void dismissLoadingDialog();

    void showToastMessage(String message);

    Context getAttachedContext();
}
