/*
 * Connects the cashier module to the app in three calls: the shared Retrofit client, the app's
 * image-loading function and the WeChat app id from resources.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.zenderen.android.http.RetrofitClient;

import mf.android.cashier.CashierInit;

/**
 * Hands the cashier module the app's HTTP client, image loader and WeChat app id.
 */
public final class CashierInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        // The second argument is passed as null.
        CashierInit.INSTANCE.init(RetrofitClient.getClient(), null);
        // A method reference, so the cashier loads every image through ImageLoader.adapterLoadImg.
        CashierInit.INSTANCE.setImageLoader(ImageLoader::adapterLoadImg);
        CashierInit.INSTANCE.initWechatId(application.getString(R.string.wechat_id));
    }

    @NonNull
    @Override
    public String moduleName() {
        return "Cashier";
    }
}
