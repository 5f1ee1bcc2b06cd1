package osp.leobert.android.uibinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Hands out the view a binding is found on, when the binding is first read. */
interface ViewProvider {
    fun provide(): View
}

/** Hands out the inflater a binding is inflated with, when the binding is first read. */
interface InflaterProvider {
    fun provide(): LayoutInflater
}

fun inflaterProvider(context: Context): InflaterProvider = object : InflaterProvider {
    override fun provide(): LayoutInflater = LayoutInflater.from(context)
}

@JvmName("inflaterProviderOf")
fun Context.inflaterProvider(): InflaterProvider = inflaterProvider(this)

/** Runs [block] once, when the lifecycle is destroyed. */
fun Lifecycle.onDestroyOnce(block: () -> Unit) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(this)
                block()
            }
        }
    })
}
