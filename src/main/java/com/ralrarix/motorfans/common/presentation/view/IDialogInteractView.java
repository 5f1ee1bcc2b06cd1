package com.ralrarix.motorfans.common.presentation.view;

/**
 * A screen that shows one loading dialog at a time for its presenter.
 */
public interface IDialogInteractView extends IBaseInteractView {

    void showLoadingDialog();

    void showLoadingDialog(String text);

    /**
     * cancelable: whether back or a tap outside closes it.
     */
    void showLoadingDialog(boolean cancelable);

    void showUnCancelableLoadingDialog(String message);

    void cancelLoadingDialog();

    boolean isDialogShowing();
}
