/*
 * Handler for retryWhen that decides, for each upstream error, whether to resubscribe after a
 * delay or end with that error. Network-type errors, messages mentioning timeout or hostname, and
 * any RuntimeException qualify; other errors end the stream at once. The retry count lives on the
 * instance and is never reset, so it caps retries across all errors seen by one instance rather
 * than per error.
 */
package com.zenderen.android.http;

import com.zenderen.android.log.L;
import com.zenderen.android.util.NetworkManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

/**
 * RxJava网络请求重试机制
 */
public class RxHttpRetry implements Function<Flowable<? extends Throwable>, Flowable<?>> {

    /**
     * 最大重试次数
     */
    private int maxRetryCount;

    /**
     * 当前重试次数
     */
    private int retryCount = 0;

    /**
     * 每次重试间隔(秒)
     */
    private int retryDelay;

    private static final String TAG = "RxHttpRetry";

    /**
     * maxRetryCount caps the shared counter and retryDelay is the delay step in seconds. With the
     * defaults (1, 3), the first error is retried once and the next error is passed on.
     */
    public RxHttpRetry(int maxRetryCount, int retryDelay) {
        this.maxRetryCount = maxRetryCount;
        this.retryDelay = retryDelay;
    }

    public RxHttpRetry() {
        this(1, 3);
    }

    @Override
    public Flowable<?> apply(Flowable<? extends Throwable> flowable) throws Exception {
        // Emitting an item from the returned flowable makes retryWhen resubscribe; emitting an
        // error ends the source with that error.
        return flowable
                //接收onError数据
                .flatMap((Function<Throwable, Flowable<?>>) throwable -> {
                    L.d(TAG, "start retry");
                    //重试场景：UnknownHost、InterruptedIOException、ConnectException、SSLException、超时、hostname及RuntimeException
                    if (throwable instanceof UnknownHostException
                            || throwable instanceof InterruptedIOException
                            || throwable instanceof ConnectException
                            || throwable instanceof SSLException
                            || String.valueOf(throwable.getMessage()).toLowerCase().contains("timeout".toLowerCase())
                            || String.valueOf(throwable.getMessage()).toLowerCase().contains("hostname".toLowerCase())
                            || throwable instanceof RuntimeException) {
                        // Zipping the single error with range(1, maxRetryCount) yields one item
                        // for this error and bumps retryCount once for it.
                        return Flowable
                                .just(throwable)
                                .zipWith(Flowable.range(1, maxRetryCount), (throwable2, integer) -> {
                                    //累计重试次数
                                    retryCount++;
                                    return integer;
                                })
                                .concatMap((Function<Integer, Flowable<?>>) integer -> {
                                    //达到重试次数，抛出异常
                                    if (retryCount > maxRetryCount) {
                                        return Flowable.error(throwable);
                                    }
                                    //有网络连接才重试，无网络连接再调接口也没用
                                    if (!NetworkManager.Companion.getInstance().isNetConnected()) {
                                        // Without a network connection the error is passed on at
                                        // once; otherwise a timer of retryCount × retryDelay
                                        // seconds on the computation scheduler triggers the retry,
                                        // so with (3, 2) the delays are 2, 4 and 6 seconds.
                                        return Flowable.error(throwable);
                                    }
                                    //每次重试间隔递增
                                    return Flowable.timer((long) retryCount * retryDelay, TimeUnit.SECONDS, Schedulers.computation());
                                });
                    }
                    //其他异常，不重试，直接抛出
                    return Flowable.error(throwable);
                });
    }

}
