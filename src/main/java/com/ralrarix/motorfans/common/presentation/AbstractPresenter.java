/*
 * Base presenter that holds an attached view along with the executor and main-thread handles given
 * to it, and logs each lifecycle callback under the subclass's simple class name. bindView stores
 * the view and destroy clears it, so isAttached is true only between those two calls. Subclasses
 * can check it before touching the view once asynchronous work finishes.
 */
package com.ralrarix.motorfans.common.presentation;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.MainThread;
import com.ralrarix.motorfans.common.presentation.view.IBaseInteractView;

/**
 * Presenter 基类，提供共享能力，约束生命周期方法
 */
public abstract class AbstractPresenter<V extends IBaseInteractView> implements BasePresenter<V> {

    public V viewInterface;
    public Executor mExecutor;
    public MainThread mMainThread;

    public AbstractPresenter(Executor executor, MainThread mainThread) {
        mExecutor = executor;
        mMainThread = mainThread;
    }

    /**
     * The no-argument constructor leaves mExecutor and mMainThread null, so a subclass built this
     * way must not use them unless it assigns them itself.
     */
    public AbstractPresenter() {
    }

    public String getLogTag() {
        return this.getClass().getSimpleName();
    }

    public V getViewInterface() {
        return viewInterface;
    }

    public boolean isAttached() {
        return viewInterface != null;
    }


    @Override
    public void bindView(@NonNull V view) {
        this.viewInterface = view;
        L.d(getLogTag(), "bindView");
    }

    @Override
    public void resume() {
        L.d(getLogTag(), "resume");
    }

    @Override
    public void pause() {
        L.d(getLogTag(), "pause");
    }

    @Override
    public void start() {
        L.d(getLogTag(), "start");
    }

    @Override
    public void stop() {
        L.d(getLogTag(), "stop");
    }

    @Override
    public void destroy() {
        L.d(getLogTag(), "destroy");
        // Dropping the view reference releases the view and makes isAttached return false for any
        // callbacks that arrive late.
        this.viewInterface = null;
    }
}
