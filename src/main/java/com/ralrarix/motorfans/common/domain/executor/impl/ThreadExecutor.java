/*
 * Process-wide executor that runs interactors on a ThreadPoolExecutor; getInstance lazily creates
 * one instance with double-checked locking. execute wraps each interactor in a task that skips run
 * when the interactor is already canceled. The task always calls onFinished afterward, so the
 * interactor's flags are reset even if run throws.
 */
package com.ralrarix.motorfans.common.domain.executor.impl;

import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadExecutor implements Executor {

    /*默认核心线程数*/
    public static final int CORE_POOL_SIZE = 3;
    /*线程池最大线程数*/
    public static final int MAX_POOL_SIZE = 5;
    /*当线程数大于核心线程数时，此为终止前多余的空闲线程等待新任务的最长时间*/
    public static final int KEEP_ALIVE_SECONDS = 120;
    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    /*执行前用于保持任务的队列*/
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully built object.
     */
    public static volatile ThreadExecutor instance;
    public ThreadPoolExecutor threadPool;

    public ThreadExecutor() {
        this.threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, KEEP_ALIVE_UNIT, workQueue);
    }

    public static Executor getInstance() {
        if (instance == null) {
            synchronized (ThreadExecutor.class) {
                if (instance == null) {
                    instance = new ThreadExecutor();
                }
            }
        }
        return instance;
    }

    @Override
    public void execute(final AbstractInteractor interactor) {
        this.threadPool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!interactor.isCanceled()) {
                        interactor.run();
                    }
                } finally {
                    interactor.onFinished();
                }
            }
        });
    }
}
