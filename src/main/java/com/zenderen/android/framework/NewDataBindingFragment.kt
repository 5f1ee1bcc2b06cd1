/*
 * Abstract view-pager fragment base that binds its root view with data binding and holds a
 * bury-point context created on demand. decorRootView sets binding, runs bindBuryPointContext,
 * then calls the parent's decorRootView. onDestroyView unbinds and drops the binding.
 */
package com.zenderen.android.framework

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenderen.android.log.L
import osp.leobert.android.magicbox.annotations.KeepSuperState
import osp.leobert.android.tracker.BuryPointContextWrapper

@Deprecated("use BaseDataBindingFragment")
@KeepSuperState
abstract class NewDataBindingFragment<VDB : ViewDataBinding> : AbsViewPagerFragment() {

    abstract fun createBuryPointContext(): BuryPointContextWrapper
    abstract fun bindBuryPointContext()

    fun useBindingComponent(): DataBindingComponent? {
        return null
    }

    var binding: VDB? = null
        @JvmName("bindingOrNull") get

    /**
     * The same as [binding]; kept for callers (Java and Kotlin) that ask for it as a method.
     */
    fun getBinding(): VDB? = binding
    @get:JvmName("buryPointContextValue")
    val buryPointContext: BuryPointContextWrapper by lazy(LazyThreadSafetyMode.NONE) {
        createBuryPointContext()
    }

    /** The same context, as subclasses call it: getBuryPointContext(). */
    fun getBuryPointContext(): BuryPointContextWrapper = buryPointContext

    override fun decorRootView(view: View?): View {
        // When view is null, binding is set to null.
        binding = if (view == null) null else {
            DataBindingUtil.bind(view)
        }
        // Runs with binding already set; exceptions are logged and do not stop the view from being
        // returned.
        try {
            bindBuryPointContext()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        return super.decorRootView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the view, so it is not held after the view is
        // destroyed.
        binding?.unbind()
        binding = null
    }

}
