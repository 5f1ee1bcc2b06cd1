/*
 * Creates a presenter for a view lazily, on the first read of a delegated property, and calls the
 * presenter's onDestroy when the lifecycle-bound delegate is destroyed.
 */
package com.zenderen.android.mvp

import androidx.lifecycle.Lifecycle
import kotlin.reflect.KProperty
import osp.leobert.android.uibinding.delegate.LifeCycledBindingDelegate

 class PresenterDelegate<V : IBaseView, T : IBasePresenter<V>>(lifecycle: Lifecycle, val creator: (V) -> T) : LifeCycledBindingDelegate<V, T>(lifecycle) {
    override fun getValue(thisRef: V, property: KProperty<*>): T {
        // creator runs only while no presenter is stored; every later read returns the stored
        // instance.
        val presenter = if (getProperty() == null) {
            val p = creator(thisRef)
            setProperty(p)
            p
        } else {
            getProperty()!!
        }

        return presenter
    }

    override fun destroy() {
        // When no read ever created a presenter, nothing is called before the base teardown.
        getProperty()?.onDestroy()
        super.destroy()
    }
}

inline fun <V : IBaseView, T : IBasePresenter<V>> V.presenter(
        lifecycle: Lifecycle,
        noinline creator: (V) -> T
): PresenterDelegate<V, T> = PresenterDelegate(lifecycle, creator)
