/*
 * Base for background tasks: execute marks the task running and hands it to its Executor.
 * ThreadExecutor, for example, calls run unless the task is canceled, then onFinished. cancel only
 * sets flags, so it prevents run only if it lands before the executor checks isCanceled.
 */
package com.ralrarix.motorfans.common.domain.interactors.base;

import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.MainThread;
import com.ralrarix.motorfans.common.domain.executor.impl.ThreadExecutor;
import com.ralrarix.motorfans.common.threading.MainThreadImpl;

public abstract class AbstractInteractor implements Interactor {
    public Executor mThreadExecutor;
    public MainThread mMainThread;

    /*是否被停止*/
    public volatile boolean mIsCanceled;
    /*是否运行*/
    public volatile boolean mIsRunning;

    public AbstractInteractor(Executor threadExecutor, MainThread mainThread){
        this.mThreadExecutor = threadExecutor;
        this.mMainThread = mainThread;
    }

    public void cancel() {
        this.mIsCanceled = true;
        this.mIsRunning = false;
    }

    @Override
    public void execute() {
        this.mIsRunning = true;
        mThreadExecutor.execute(this);
    }

    public void onFinished() {
        this.mIsRunning = false;
        // Clearing the cancel flag here lets the same instance be executed again after a cancel.
        this.mIsCanceled = false;
    }

    public boolean isCanceled(){
        return mIsCanceled;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public abstract void run();

    public abstract static class NormalInteractor extends AbstractInteractor{
        /**
         * Binds subclasses to the shared ThreadExecutor and MainThreadImpl singletons.
         */
        public NormalInteractor(){
            super(ThreadExecutor.getInstance(), MainThreadImpl.getInstance());
        }
    }
}
