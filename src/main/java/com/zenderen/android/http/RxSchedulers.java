/*
 * Helpers that run a one-off action on the Android main thread or the IO scheduler, immediately or
 * after a delay, plus transformers that set threading for request streams. Each helper creates its
 * own worker, logs rather than rethrows exceptions from the action, and disposes the worker once
 * the action has run.
 */
package com.zenderen.android.http;

import com.zenderen.android.http.rx.RxSlideVerifyTransform;
import com.zenderen.android.log.L;

import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Realization dependent scheduling thread
 */
public class RxSchedulers {
    /**
     * 当前任务放置mainThread
     */
    public static void scheduleMainThread(Action action) {
        Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
        worker.schedule(() -> {
            try {
                action.run();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            } finally {
                // Disposing in finally releases the worker whether the action succeeded or threw.
                worker.dispose();
            }
        });
    }

    /**
     * 当前任务放置 Io线程
     */
    public static void scheduleWorkerIo(Action action) {
        Scheduler.Worker worker = Schedulers.io().createWorker();
        worker.schedule(() -> {
            try {
                action.run();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            } finally {
                worker.dispose();
            }
        });
    }

    public static void scheduleMainThread(Action action, long delayTime, TimeUnit timeUnit) {
        Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
        worker.schedule(() -> {
            try {
                action.run();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            } finally {
                // Disposal happens only after the delayed run, so the worker stays live until
                // then.
                worker.dispose();
            }
        }, delayTime, timeUnit);
    }

    public static void scheduleWorkerIo(Action action, long delayTime, TimeUnit timeUnit) {
        Scheduler.Worker worker = Schedulers.io().createWorker();
        worker.schedule(() -> {
            try {
                action.run();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            } finally {
                worker.dispose();
            }
        }, delayTime, timeUnit);
    }


    /**
     * 后台执行滑动验证码的{@link  FlowableTransformer }
     */
    public static <T> FlowableTransformer<Result<T>, Result<T>> applyFlowableIo() {
        // Each call returns a new transformer instance.
        return new RxSlideVerifyTransform<>();
    }

    /**
     * 流动的任务队列的异步线程调度操作
     */
    public static <T> FlowableTransformer<T, T> applyFlowableIo2() {
        // Subscription and disposal run on IO and items arrive on the main thread; retryWhen sits
        // last, so a retry resubscribes the whole chain, and a fresh RxHttpRetry for each applied
        // stream keeps retry counts separate.
        return flowable -> flowable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RxHttpRetry());
    }
}
