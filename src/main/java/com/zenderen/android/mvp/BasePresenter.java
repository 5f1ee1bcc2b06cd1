/*
 * Base presenter that holds its view and tracks running work, Rx disposables in an
 * RxDisposableHelper and coroutine Jobs in a lazily created list, so all of it can be stopped at
 * once. The constructor attaches the view, and onDestroy detaches it and then cancels the tracked
 * work.
 */
package com.zenderen.android.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.RxDisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {
    public V view;
    public ArrayList<Job> jobList;

    public RxDisposableHelper disposableHelper = new RxDisposableHelper();
    public final String TAG = getClass().getSimpleName();

    public BasePresenter(@NonNull V baseView) {
        this.attachView(baseView);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // The field is public and non-final, so it is checked before use.
        if (disposableHelper != null) {
            disposableHelper.addDisposable(disposable);
        }
    }

    @Override
    public void addJob(Job job) {
        // The list stays null until the first job is added.
        if (jobList == null) {
            jobList = new ArrayList<>();
        }
        jobList.add(job);
    }

    @Override
    public void attachView(V baseView) {
        this.view = baseView;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * 界面停止请求
     */
    @Override
    public final void disposeAllApiRequest() {
        if (disposableHelper != null) {
            disposableHelper.dispose();
        }

        if (this.jobList != null) {
            for (Job job : this.jobList) {
                // Only active jobs are cancelled, and a null cause makes cancel use its default
                // CancellationException.
                if (job.isActive()) {
                    job.cancel((CancellationException) null);
                }
            }
            // Clearing lets later addJob calls start from an empty list.
            this.jobList.clear();
        }
    }

    /**
     * 停止全部请求并且重置，便于复用
     */
    @Override
    public void disposeAllApiRequestAndReset() {
        disposeAllApiRequest();
        // Disposables added after this go to a new helper, while the cleared job list is reused.
        disposableHelper = new RxDisposableHelper();
    }

    @Nullable
    public V viewInterface() {
        return view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // 解绑view
        detachView();
        // 停止全部请求
        disposeAllApiRequest();
    }
}
