package com.zenderen.android.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The base of the app's loading dialogs: a progress dialog in the given theme, whose content view
 * the subclass sets.
 */
public abstract class BaseProgressDialog extends ProgressDialog {

    public BaseProgressDialog(Context context, int theme) {
        super(context, theme);
    }
}
