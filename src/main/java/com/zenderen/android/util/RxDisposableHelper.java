package com.zenderen.android.util;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Collects the subscriptions of a page or presenter so that they can be disposed together. Once
 * disposed, whatever is added later is disposed at once.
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
            compositeDisposable.dispose();
        }
    }

    public boolean isDisposed() {
        return compositeDisposable == null || compositeDisposable.isDisposed();
    }
}
