/*
 * Registers an OnDestroyObserver on this lifecycle, so the callback runs once the state reaches
 * DESTROYED.
 */
package ext

import androidx.lifecycle.Lifecycle

/**
 * 生命周期销毁时执行一次 [destroyed]
 */
fun Lifecycle.onDestroyOnce(destroyed: () -> Unit) {
    this.addObserver(OnDestroyObserver(this, destroyed))
}
