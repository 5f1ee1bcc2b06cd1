package osp.leobert.android.uibinding.binding

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import osp.leobert.android.uibinding.InflaterProvider
import osp.leobert.android.uibinding.delegate.LifeCycledBindingDelegate
import kotlin.reflect.KProperty

/**
 * Inflates the layout into a binding on first read; [onBind] then sees it first. The binding is
 * unbound when the lifecycle is destroyed.
 */
class BindDataBinding<B : ViewDataBinding>(
    private val clz: Class<B>,
    private val inflaterProvider: InflaterProvider,
    @LayoutRes private val layoutId: Int,
    lifecycle: Lifecycle,
    private val onBind: ((B) -> Unit)? = null
) : LifeCycledBindingDelegate<Any, B>(lifecycle) {

    override fun getValue(thisRef: Any, property: KProperty<*>): B {
        getProperty()?.let { return it }
        val binding: B = clz.cast(DataBindingUtil.inflate<B>(inflaterProvider.provide(), layoutId, null, false))!!
        setProperty(binding)
        onBind?.invoke(binding)
        return binding
    }

    override fun destroy() {
        getProperty()?.unbind()
        super.destroy()
    }
}
