/*
 * Glide DataFetcher that first asks the API for a larger image URL, sending originData's thumbnail
 * URL and business type, then downloads that URL with OkHttp. If the lookup fails it falls back to
 * the thumbnail URL; a null URL from a successful lookup fails the load. Results arrive in
 * onResponse and onFailure, which report to the stored Glide callback. cleanup disposes the
 * lookup, closes the stream and body and drops the callback; cancel disposes the lookup and
 * cancels any call in flight. Unlike AuthKeyModeStreamFetcher, it never retries a download.
 */
package com.ralrarix.motorfans.common.glide.loader;

import android.util.Log;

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
 * DES: Glide下载组件 - 直接原图模式
 */
public class OriginModeStreamFetcher implements DataFetcher<InputStream>, Callback {
    public static final String TAG = "OkHttpFetcher";

    public final Call.Factory callFactory;
    public final OriginData originData;
    /**
     * volatile because cancel may read it on a different thread from the one that assigns it in
     * fetchImage.
     */
    public volatile Call call;
    public DataCallback<? super InputStream> callback;
    public ResponseBody responseBody;
    public InputStream inputStream;
    @Nullable
    public Disposable requestDisposable;

    public OriginModeStreamFetcher(Call.Factory callFactory, OriginData originData) {
        this.callFactory = callFactory;
        this.originData = originData;
    }

    public final void disposeRequest() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    @Override
    public void loadData(@NonNull Priority priority,
                         @NonNull final DataCallback<? super InputStream> callback) {
        // api: 获取（大）图url
        requestDisposable = Factory.INSTANCE.getApi().getOriginUrl(originData.getThumbnailUrl(), originData.getBusinessType())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException exception) {
                        super.onFailure(exception);
                        // 失败，用缩略图
                        fetchImage(originData.getThumbnailUrl(), callback);
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onSuccess(String url) {
                        // A null URL from a successful lookup is reported to Glide as a failed
                        // load.
                        if (url != null){
                            fetchImage(url, callback);
                        } else {
                            callback.onLoadFailed(new IllegalStateException("origin url is null"));
                        }
                    }
                });
    }

    @Override
    public void cleanup() {
        disposeRequest();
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
        disposeRequest();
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

        // Replaces the field with the callback given to loadData, so the OkHttp callbacks can
        // reach it.
        this.callback = callback;

        call = callFactory.newCall(request);
        // Asynchronous; the outcome lands in onResponse or onFailure, with this as the Callback.
        call.enqueue(this);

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


    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Log.isLoggable(TAG, Log.DEBUG);

        // Read into a local because cleanup may null the field; a failure arriving after cleanup
        // is dropped.
        DataCallback<? super InputStream> local = callback;
        if (local != null) {
            local.onLoadFailed(e);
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
            // A non-2xx status fails the load with the HTTP message and code; no fallback to the
            // thumbnail happens here.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }

    }

}
