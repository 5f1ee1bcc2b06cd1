package com.zenderen.android.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A presenter that follows its owner's lifecycle: start, resume, pause and stop are passed on, and
 * on destroy it detaches the view and stops its requests.
 */
public class BaseLifecyclePresenter<V extends IBaseView> extends BasePresenter<V> implements LifecycleEventObserver {

    @NonNull
    public final LifecycleOwner lifecycleOwner;

    public BaseLifecyclePresenter(@NonNull V baseView, @NonNull LifecycleOwner lifecycleOwner) {
        super(baseView);
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                source.getLifecycle().removeObserver(this);
                onDestroy();
                break;
            default:
                break;
        }
    }
}
