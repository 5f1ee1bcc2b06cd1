package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.socket.SocketManager;

/**
 * Opens the message socket at start for a user who is already logged in (a fresh login opens it
 * from the login flow).
 */
public final class SocketInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            SocketManager.getInstance().connect();
        }
    }

    @NonNull
    @Override
    public String moduleName() {
        return "Socket";
    }
}
