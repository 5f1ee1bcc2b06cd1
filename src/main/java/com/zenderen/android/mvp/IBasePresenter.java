/*
 * Contract for presenters bound to a view of type V: attaching and detaching the view, registering
 * Rx disposables and coroutine jobs for bulk cancellation, and lifecycle callbacks.
 */
package com.zenderen.android.mvp;

import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.Job;

public interface IBasePresenter<V extends IBaseView> {
    void addDisposable(Disposable disposable);

    void addJob(Job job);

    void attachView(V view);

    void detachView();

    /**
     * 界面停止请求
     */
    void disposeAllApiRequest();

    /**
     * 停止全部请求并且重置
     */
    void disposeAllApiRequestAndReset();

    void onDestroy();

    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
