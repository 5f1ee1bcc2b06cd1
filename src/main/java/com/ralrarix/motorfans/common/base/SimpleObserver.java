/*
 * RxJava observer that ignores all events and only holds its subscription, so callers can dispose
 * through it; subclasses override the callbacks they need.
 */
package com.ralrarix.motorfans.common.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public class SimpleObserver<T> implements Observer<T>, Disposable{
    public Disposable disposable;

    @Override public void onSubscribe(Disposable d) {
        // validate rejects a second subscription, keeping the first.
        if(DisposableHelper.validate(this.disposable,d)){
            this.disposable=d;
        }
    }

    @Override public void onNext(T value) {

    }

    @Override public void onError(Throwable e) {

    }

    @Override public void onComplete() {

    }

    @Override public void dispose() {
        if(disposable!=null) disposable.dispose();
    }

    @Override public boolean isDisposed() {
        return disposable!=null && disposable.isDisposed();
    }
}
