package com.zenderen.android.util;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Collects the subscriptions of a page or presenter so that they can be disposed together. The
 * helper stays in use after dispose(): callers cancel the requests in flight and then start new
 * ones on it (a search that cancels the previous one, a reload after login).
 */
public class RxDisposableHelper {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(@Nullable Disposable disposable) {
        if (disposable == null) return;
        if (compositeDisposable == null) {
            disposable.dispose();
            return;
        }
        compositeDisposable.add(disposable);
    }

    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public boolean isDisposed() {
        return compositeDisposable == null || compositeDisposable.isDisposed();
    }
}
