package osp.leobert.android.uibinding.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import osp.leobert.android.uibinding.ViewProvider
import osp.leobert.android.uibinding.delegate.LifeCycledBindingDelegate
import kotlin.reflect.KProperty

/**
 * Binds the view that the provider gives to a binding on first read; [onBind] then sees it first.
 * The binding is dropped when the lifecycle is destroyed.
 */
class FindDataBinding<B : ViewDataBinding>(
    private val clz: Class<B>,
    private val viewProvider: ViewProvider,
    lifecycle: Lifecycle,
    private val onBind: ((B) -> Unit)? = null
) : LifeCycledBindingDelegate<Any, B>(lifecycle) {

    override fun getValue(thisRef: Any, property: KProperty<*>): B {
        getProperty()?.let { return it }
        val binding: B = clz.cast(DataBindingUtil.bind<B>(viewProvider.provide()))!!
        setProperty(binding)
        onBind?.invoke(binding)
        return binding
    }
}
