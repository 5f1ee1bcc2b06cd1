/*
 * Gives data-binding fragments a binding that is created from the root view in decorRootView and
 * released in onDestroyView. decorRootView binds the view and then runs the subclass's
 * bindBuryPointContext, logging and swallowing any exception, before handing the view to the
 * superclass. The tracking context is built lazily by createBuryPointContext, once per fragment
 * instance, and survives view recreation.
 */
package com.fenrovio.base.ui

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenderen.android.log.L
import osp.leobert.android.magicbox.annotations.KeepSuperState
import osp.leobert.android.tracker.BuryPointContextWrapper

@KeepSuperState
abstract class BaseDataBindingFragment<VDB : ViewDataBinding?> : CommonFragment() {

    fun useBindingComponent(): DataBindingComponent? = null

    abstract fun bindBuryPointContext()

    /**
     * Null before decorRootView and after onDestroyView; the JvmName keeps the getter from
     * clashing with getBinding().
     */
    var binding: VDB? = null
        @JvmName("bindingOrNull") get

    /**
     * The same as [binding]; kept for callers (Java and Kotlin) that ask for it as a method.
     */
    fun getBinding(): VDB? = binding

    /**
     * NONE mode does no locking, so the first read must not race between threads.
     */
    private val buryPointContextLazy: Lazy<BuryPointContextWrapper> =  lazy(LazyThreadSafetyMode.NONE) {
        createBuryPointContext()
    }

    /** The same context as a property, as Kotlin subclasses read it. */
    @get:JvmName("buryPointContextValue")
    val buryPointContext: BuryPointContextWrapper
        get() = buryPointContextLazy.value

    /**
     * @note
     * 瞬时状态的context，不要托付，用完就好，不要和具体的page实例绑定
     */
    abstract fun createBuryPointContext(): BuryPointContextWrapper

    fun getBuryPointContext(): BuryPointContextWrapper {
        return buryPointContextLazy.value
    }

    override fun decorRootView(rootView: View?): View? {
        binding = if (null == rootView) {
            null
        } else {
            DataBindingUtil.bind(rootView)
        }
        try {
            bindBuryPointContext()
        }catch (e:Exception){
            L.e(e)
            e.printStackTrace()
        }
        return super.decorRootView(rootView)
    }

    override fun onDestroyView() {
        // Unbinding before clearing the field releases the binding's hold on the destroyed views.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }
}
