/*
 * Ties a Disposable to a Lifecycle: on ON_DESTROY it disposes it, runs the optional onCancel, then
 * unregisters itself so these steps happen at most once.
 */
package com.ralrarix.motorfans.modules.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * 自动 Dispose
 */
class OnDestroyObserver(
    val lifecycle: Lifecycle,
    val disposable: Disposable,
    val onCancel: (() -> Unit)? = null
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposable.dispose()
            onCancel?.invoke()
            lifecycle.removeObserver(this)
        }
    }
}
