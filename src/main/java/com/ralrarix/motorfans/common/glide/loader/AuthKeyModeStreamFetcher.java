/*
 * Glide DataFetcher that downloads authKeyData's URL with OkHttp and, after a first failure, asks
 * the API for a refreshed URL and retries once with it. loadData starts fetchImage, and the
 * outcome arrives in onResponse or onFailure. canRefreshAuth guards the single retry: it starts
 * true only for a non-empty URL containing auth_key=, and is set false once a refresh starts.
 * cleanup disposes the refresh, closes the stream and body and drops the callback; cancel disposes
 * the refresh and cancels the current call.
 */
package com.ralrarix.motorfans.common.glide.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.api.pirate.Factory;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * DES: Glide下载组件 - 加密模式下载器
 */
public class AuthKeyModeStreamFetcher implements DataFetcher<InputStream>, Callback {
    public static final String TAG = "AuthKeyModeStreamFetcher";

    public final Call.Factory callFactory;
    public final AuthKeyData authKeyData;
    /**
     * volatile because cancel may read it on a different thread from the one where fetchImage
     * replaces it after a refresh.
     */
    public volatile Call call;
    public DataCallback<? super InputStream> callback;
    public ResponseBody responseBody;
    public InputStream inputStream;
    /**
     * True means one refresh-and-retry is still allowed.
     */
    public boolean canRefreshAuth = true;
    @Nullable
    public Disposable refreshDisposable;

    public AuthKeyModeStreamFetcher(Call.Factory callFactory, AuthKeyData authKeyData) {
        this.callFactory = callFactory;
        this.authKeyData = authKeyData;
        // Example: an empty URL, or one with no auth_key= in it, goes straight to onLoadFailed on
        // the first error.
        if (authKeyData.getAuthUrl().isEmpty() || (!authKeyData.getAuthUrl().contains("auth_key="))) {
            canRefreshAuth = false;
        }
    }

    public final void disposeRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void loadData(@NonNull Priority priority,
                         @NonNull final DataCallback<? super InputStream> callback) {
        // 直接加载普通模式加载器
        fetchImage(authKeyData.getAuthUrl(), callback);
    }

    @Override
    public void cleanup() {
        disposeRefresh();
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            L.e(e);
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        disposeRefresh();
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }


    public final void fetchImage(String url, @NonNull final DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder().url(url);
        if (url.contains(".gif")) {
            builder.addHeader("Accept", "image/gif,*/*");
        } else {
            builder.addHeader("Accept", "image/webp,*/*");
        }
        Request request = builder.build();

        // Stored so the OkHttp callbacks and the refresh subscriber can report to Glide.
        this.callback = callback;

        call = callFactory.newCall(request);
        // enqueue is asynchronous; the result arrives in onResponse or onFailure, with this as the
        // Callback.
        call.enqueue(this);
        L.d(TAG, "requestImage url = "+url);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }


    public final void refreshAuthUrl2() {
        // Sends the current auth URL to the refresh endpoint; the returned URL is fetched with the
        // same callback, and a null or empty one fails the load with code 999.
        refreshDisposable = Factory.INSTANCE.getApi().refreshAuthUrl(authKeyData.getAuthUrl())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException exception) {
                        super.onFailure(exception);
                        callback.onLoadFailed(exception);
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onSuccess(String authUrl) {
                        if (authUrl == null || authUrl.isEmpty()) {
                            callback.onLoadFailed(new RetrofitException(999, "刷新url失败"));
                        } else {
                            fetchImage(authUrl, callback);
                        }
                    }
                });
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // A canceled call is reported as failed without trying a refresh.
        if (call.isCanceled()) {
            DataCallback<? super InputStream> local = callback;
            if (local != null) {
                local.onLoadFailed(e);
            }
            return;
        }
        if (canRefreshAuth) {
            refreshAuthUrl2();
            // Cleared after the refresh starts, so a failure of the retried request is reported
            // instead of refreshing again.
            canRefreshAuth = false;
        } else {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        responseBody = response.body();
        if (response.isSuccessful()) {
            // checkNotNull throws if a successful response has no body; ContentLengthInputStream
            // uses the declared length to detect a body that ends early.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            inputStream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(inputStream);
        } else {
            if (canRefreshAuth) {
                // Closed before retrying because this response's body is never handed to Glide.
                response.close();
                refreshAuthUrl2();
                canRefreshAuth = false;
            } else {
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

    }

}
