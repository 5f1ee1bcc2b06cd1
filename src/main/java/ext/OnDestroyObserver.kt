/*
 * Runs a callback when the observed owner's lifecycle reaches DESTROYED, then unregisters itself.
 * It checks the current state on every event instead of the event type.
 */
package ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Desc: LifecycleEventObserver实现类(销毁时执行destroyed)
 */
 class OnDestroyObserver(
    var lifecycle: Lifecycle?,
    val destroyed: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // 执行destroyed
            destroyed()

            // 手动释放引用
            lifecycle?.removeObserver(this)
            // Clearing the field makes any later call skip removeObserver, and it lets the
            // Lifecycle be released.
            lifecycle = null
        }
    }
}
