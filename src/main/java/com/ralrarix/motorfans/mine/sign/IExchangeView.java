/*
 * Describes a lifecycle-aware exchange screen that fades its bar and reports its scroll offset. It
 * exposes its lifecycle owner and coroutine scope so callers can attach observers and run work.
 */
package com.ralrarix.motorfans.mine.sign;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ILifecycleView;

import org.jetbrains.annotations.NotNull;

public interface IExchangeView extends ILifecycleView {

    void updateBarAlpha(float alpha);

    void setTimeObserver(@NotNull LifecycleObserver lifecycleObserver);

    int scrollTopOffset();

    @NotNull
    LifecycleOwner getILifecycleOwner();

    @NotNull
    LifecycleCoroutineScope getScope();

    void login(); //登录，可能会跳转
}
