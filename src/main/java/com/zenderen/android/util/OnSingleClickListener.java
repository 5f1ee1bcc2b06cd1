/*
 * Debounces clicks: onClick pushes each view into a per-instance PublishSubject, and throttleFirst
 * passes only the first click in each window (one second by default) and drops the rest. The
 * clicks that pass are delivered to the subclass's onClicked on the main thread. clickTime is kept
 * only to log the delay between the raw click and the delivered one.
 */
package com.zenderen.android.util;

import android.os.Looper;
import android.view.View;

import com.zenderen.android.log.L;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * 单击选项，防抖动处理，使用rx的防抖动处理
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long TIMEOUT = 1;
    private PublishSubject<View> subject = PublishSubject.create();
    private long clickTime;

    public OnSingleClickListener() {
        this(TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * @param timeOut  时间
     * @param timeUnit 时间单位
     */
    public OnSingleClickListener(long timeOut, TimeUnit timeUnit) {
        // observeOn brings delivery back to the main thread, since throttleFirst emits on the
        // computation scheduler.
        subject.throttleFirst(timeOut, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<View>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull View view) {
                        // Exceptions from onClicked are caught and handed to this observer's own
                        // onError, which only logs, so the stream is not terminated and later
                        // clicks still get through.
                        try {
                            OnSingleClickListener.this.onClicked(view);
                            L.d("单次点击2" + (System.currentTimeMillis() - clickTime));
                        } catch (Exception e) {
                            L.e(e);
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        L.e("", "单次点击2,error" + (System.currentTimeMillis() - clickTime), throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        clickTime = System.currentTimeMillis();
        L.d("单次点击1" + clickTime);
        // Throws IllegalStateException off the main thread before the click reaches the subject.
        checkUiThread();
        subject.onNext(v);
    }

    public abstract void onClicked(View v);

    private static void checkUiThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }
}
