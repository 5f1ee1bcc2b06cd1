package com.zenderen.android;

import androidx.annotation.NonNull;

import com.zenderen.android.ui.dialog.TmpAccountBindPhoneDialog;

/**
 * A page that can start a login and be told, on its return, that the login was its own.
 */
public interface LoginTrigger {

    void setLoginToken(String loginToken);

    boolean onCheckLoginToken(@NonNull String loginToken);

    @NonNull
    TmpAccountBindPhoneDialog onCreateTmpAccountBindPhoneDialog();
}
