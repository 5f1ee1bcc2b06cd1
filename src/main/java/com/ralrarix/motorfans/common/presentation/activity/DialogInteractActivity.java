/*
 * Tracks at most one dialog for the activity and implements the dialog part of the interaction
 * view. Each show method first calls isDialogShowing. If the tracked dialog is up, the method only
 * logs an error; otherwise it builds a LoadingProgressDialog, shows it and records it through
 * setDialog. cancelLoadingDialog dismisses the tracked dialog and clears the field.
 */
package com.ralrarix.motorfans.common.presentation.activity;

import android.app.Dialog;

import com.zenderen.android.log.L;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.ralrarix.motorfans.common.presentation.MtBaseActivity;
import com.ralrarix.motorfans.common.presentation.view.IDialogInteractView;

/**
 * 展示对话框的页面基类
 */
@Deprecated
public abstract class DialogInteractActivity extends MtBaseActivity implements IDialogInteractView {

    public static final String TAG = "[MotorFans#DialogAc]";

    /**
     * The single tracked dialog. It may be null, or it may be non-null but already dismissed.
     */
    public Dialog dialog = null;

    /**
     * Replaces the tracked reference without dismissing the old dialog, then logs the new holder's
     * class and identity.
     */
    public final void setDialog(Dialog dialog) {
        this.dialog = dialog;
        String message = "update dialog holder to: "
                + (dialog == null ? "null" : dialog.getClass().getSimpleName() + " ; " + dialog.toString());
        L.d(TAG, message);
    }

    @Override
    public void cancelLoadingDialog() {
        // Only a dialog that is showing is dismissed and cleared. A tracked dialog that is no
        // longer showing stays in the field until a later show call replaces it.
        if (isDialogShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean isDialogShowing() {
        if (dialog == null) return false;
        return dialog.isShowing();
    }

    @Override
    public void showLoadingDialog() {
        // The call is skipped rather than replacing the dialog. This keeps the existing dialog's
        // handle, so a later cancel still dismisses it.
        if (isDialogShowing()) logBreakInteractRules();
        else {
            Dialog loadingProgressDialog = new LoadingProgressDialog(this);
            loadingProgressDialog.show();
            setDialog(loadingProgressDialog);
        }
    }

    @Override
    public void showUnCancelableLoadingDialog(String message) {
        if (isDialogShowing()) logBreakInteractRules();
        else {
            // The false argument is passed where the other overloads pass nothing. Going by the
            // method name, it makes this dialog non-cancelable by the user.
            Dialog dialog = new LoadingProgressDialog(this, message, false);
            dialog.show();
            setDialog(dialog);
        }
    }

    @Override
    public void showLoadingDialog(String text) {
        if (isDialogShowing()) logBreakInteractRules();
        else {
            Dialog loadingProgressDialog = new LoadingProgressDialog(this, text);
            loadingProgressDialog.show();
            setDialog(loadingProgressDialog);
        }
    }


    @Override
    public void showLoadingDialog(boolean showResult) {
        if (isDialogShowing()) logBreakInteractRules();
        else {
            Dialog loadingProgressDialog = new LoadingProgressDialog(this, "", showResult);
            loadingProgressDialog.show();
            setDialog(loadingProgressDialog);
        }
    }

    public final void logBreakInteractRules() {
        L.e(getLogTag(), "one dialog is showing, should not display another one");
    }

}
