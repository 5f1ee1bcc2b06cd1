/*
 * Retrofit CallAdapter.Factory that wraps each adapter from RetrofitRxCallAdapterFactory, so each
 * adapted Flowable reports its errors before passing them on. On error, the throwable is printed
 * and, in debuggable builds, logged with the request. It is then handed to logRequestError, which
 * sends an EventManager log entry for timeouts and JSON parse errors on requests to one API host.
 * The original error is then re-emitted unchanged, so downstream subscribers see the same
 * throwable as they would without the wrapper.
 */
package com.ralrarix.motorfans.http;

import android.text.TextUtils;
import android.util.Pair;

import com.zenderen.android.http.rx.RetrofitRxCallAdapterFactory;
import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.google.gson.JsonParseException;
import com.ralrarix.motorfans.http.interceptor.NetTrackerInterceptor;
import com.milero.log.EventManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * 在RetrofitRxCallAdapterFactory的基础上，新增一些上报与打印逻辑
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Created once in the constructor, and asked for the delegate adapter on every get call.
     */
    public final RetrofitRxCallAdapterFactory rxCallAdapterFactory;

    public RxErrorHandlingCallAdapterFactory() {
        rxCallAdapterFactory = RetrofitRxCallAdapterFactory.Companion.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(@NotNull final Type returnType, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        // Retrofit calls get for each service method's return type; the wrapped factory picks the
        // delegate, which is wrapped as returned.
        return new ErrorHandlingCallAdapter((CallAdapter<Flowable, Flowable>) rxCallAdapterFactory.get(returnType, annotations, retrofit));
    }

    public static class ErrorHandlingCallAdapter implements CallAdapter<Flowable, Flowable> {
        public final CallAdapter<Flowable, Flowable> delegate;

        public ErrorHandlingCallAdapter(CallAdapter<Flowable, Flowable> delegate) {
            this.delegate = delegate;
        }

        @NotNull
        @Override
        public Type responseType() {
            // The response type comes from the delegate, so body conversion is the same as without
            // the wrapper.
            return delegate.responseType();
        }

        @NotNull
        @Override
        public Flowable adapt(@NotNull final Call<Flowable> call) {
            // onErrorResumeNext combined with Flowable.error below re-emits the same throwable, so
            // this wrapper only adds side effects and never swallows or replaces an error.
            return delegate.adapt(call).onErrorResumeNext(new Function<Throwable, Publisher>() {
                @Override
                public Publisher apply(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    // The full request string is logged only in debuggable builds.
                    if (AppUtil.isDebuggable()) {
                        L.e("retrofit", "Http onErrorResumeNext--->" + call.request().toString() + "\n" + throwable.getMessage(),
                                throwable);
                    }
                    ErrorHandlingCallAdapter.reportRequestError(ErrorHandlingCallAdapter.this, call, throwable);
                    return Flowable.error(throwable);
                }
            });
        }

        public final void logRequestError(Call<Flowable> call, Throwable throwable) {
            String url = call.request().url().toString();
            // Only requests whose URL contains this host prefix are reported; other failures only
            // get the printing above.
            if (!TextUtils.isEmpty(url) && url.contains("https://api.service.example/")) {
                if (throwable instanceof SocketTimeoutException) {
                    Request request = call.request();
                    // The request body parsed by NetTrackerInterceptor.parseRequestBody goes into
                    // the data field of the log entry.
                    String paramsJsonStr = NetTrackerInterceptor.parseRequestBody(request);

                    EventManager.getInstance()

                            .updateLogPair("S_00000000000082",
                                    Pair.create("url", url),    // 请求接口
                                    Pair.create("time", ""),  // 请求完成耗时
                                    Pair.create("apptype", "2000"),// 设备
                                    Pair.create("data", paramsJsonStr)// 请求参数
                            );
                } else if (throwable instanceof JsonParseException) {
                    // Wrapped so that a failure while reporting is logged and does not replace the
                    // error that is being re-emitted.
                    try {
                        Request request = call.request();
                        String paramsJsonStr = NetTrackerInterceptor.parseRequestBody(request);

                        EventManager.getInstance()
                                .updateLogPair("S_00000000000082",
                                        Pair.create("url", url),
                                        Pair.create("data", paramsJsonStr),    // 请求参数
                                        Pair.create("res", throwable.getMessage())// json解析错误信息
                                );
                    } catch (Exception e) {
                        L.e(e);
                        e.printStackTrace();
                    }
                }

            }
        }

        /**
         * Static entry point used from the anonymous error function; it forwards to the instance
         * method logRequestError.
         */
        public static void reportRequestError(ErrorHandlingCallAdapter errorHandlingCallAdapter, Call<Flowable> call, Throwable throwable) {

            errorHandlingCallAdapter.logRequestError(call, throwable);
        }
    }
}
