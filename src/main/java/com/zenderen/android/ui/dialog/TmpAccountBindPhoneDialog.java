package com.zenderen.android.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zenderen.android.R;
import com.ralrarix.motorfans.common.utils.Utility;

/**
 * Asks a user who signed in by WeChat to a temporary account (no phone yet) to bind a phone, and
 * starts the binding when the user agrees.
 */
public class TmpAccountBindPhoneDialog {

    public void show(@NonNull Activity activity) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tmp_account_bind_phone_title)
                .setMessage(R.string.tmp_account_bind_phone_content)
                .setPositiveButton(R.string.tmp_account_bind_phone_positive,
                        (dialog, which) -> Utility.startOneKeyBind(activity, true))
                .setNegativeButton(R.string.tmp_account_bind_phone_negative, null)
                .show();
    }
}
