package osp.leobert.android.uibinding.delegate

import androidx.lifecycle.Lifecycle
import osp.leobert.android.uibinding.onDestroyOnce
import kotlin.properties.ReadOnlyProperty

/**
 * A property delegate whose value lives as long as the lifecycle: it is made on first read and
 * dropped (see [destroy]) when the lifecycle is destroyed.
 */
abstract class LifeCycledBindingDelegate<R, T>(lifecycle: Lifecycle) : ReadOnlyProperty<R, T> {

    private var property: T? = null

    init {
        lifecycle.onDestroyOnce { destroy() }
    }

    fun getProperty(): T? = property

    fun setProperty(value: T?) {
        property = value
    }

    open fun destroy() {
        property = null
    }
}
