/*
 * Sets up the shared Retrofit and OkHttp stack at startup. It installs the Rx error-handling call
 * adapter, then builds the OkHttp client with the app domain and a chain of proxy, header,
 * signing, token, tracking and domain interceptors. It then injects the slide verify manager,
 * loads emojis and registers a domain interceptor on the download API. A null application makes
 * initialize return before any of this.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.http.api.DownloadApi;
import com.zenderen.android.http.rx.SlideVerifyInject;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.http.RxErrorHandlingCallAdapterFactory;
import com.ralrarix.motorfans.http.interceptor.ABTestHeaderInterceptor;
import com.ralrarix.motorfans.http.interceptor.ChannelHeaderInterceptor;
import com.ralrarix.motorfans.http.interceptor.CommonHeaderInterceptor;
import com.ralrarix.motorfans.http.interceptor.DomainInterceptor;
import com.ralrarix.motorfans.http.interceptor.NetTrackerInterceptor;
import com.ralrarix.motorfans.http.interceptor.ProxyInterceptor;
import com.ralrarix.motorfans.http.interceptor.SignHeaderInterceptor;
import com.ralrarix.motorfans.http.interceptor.TokenHeaderInterceptor;
import com.ralrarix.motorfans.modules.feed.face.EmojiManger;
import com.ralrarix.motorfans.modules.global.humancheck.OkhttpVerifyManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OKHttpInitializer implements InitializableModule {
    @Override
    public void initialize(@Nullable Application application) {
        // Returning early on null leaves RetrofitClient without the adapter and client set up
        // here.
        if (application == null) return;

        // 设置错误处理与解析框架
        RetrofitClient.setCallAdapter(RxErrorHandlingCallAdapterFactory.create());
        // 设置OkHttpClient
        RetrofitClient.buildOkHttpClient(
                DomainInterceptor.Companion.getAppDomain(),
                new ProxyInterceptor(),
                new CommonHeaderInterceptor(),//公共请求头拦截器
                new ChannelHeaderInterceptor(),//渠道配置拦截器
                new ABTestHeaderInterceptor(),//AB测试请求头拦截器
                new SignHeaderInterceptor(),//接口验签拦截器
                new TokenHeaderInterceptor(),//Token拦截器
                new NetTrackerInterceptor(),//网络追踪拦截器
                new DomainInterceptor());


        //注入人机验证管理类
        injectVerifyManager();

        //初始化表情包
        EmojiManger.Companion.getNewInstant().initLoadFace();

        // The download API gets its own DomainInterceptor instance, separate from the one in the
        // main client chain, so downloads also pass through domain handling.
        DownloadApi.ApiManager.registerInterceptor(new DomainInterceptor());
    }

    /**
     * 注入人机验证管理类
     */
    public final void injectVerifyManager() {
        // Hands a new OkhttpVerifyManager to SlideVerifyInject; the method is public, so callers
        // outside initialize can run it again.
        SlideVerifyInject.INSTANCE.inject(new OkhttpVerifyManager());
    }

    @NotNull
    @Override
    public String moduleName() {
        return "OkHttp";
    }
}
