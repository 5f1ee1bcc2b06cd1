package com.zenderen.android.util;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Collects the subscriptions of a page or presenter so that they can be disposed together.
 * dispose() cancels what was added so far; the helper keeps taking new subscriptions, so a
 * presenter can cancel a request in flight and then start the next one (the search tabs do).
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
