/*
 * Abstract fragment base that attaches a data binding to the root view and keeps a lazily created
 * bury-point context. decorRootView binds the view, then calls the subclass's
 * bindBuryPointContext, then hands the view to the parent class. onDestroyView releases the
 * binding, so binding is non-null only between those two calls.
 */
package com.zenderen.android.framework

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenderen.android.log.L
import osp.leobert.android.magicbox.annotations.KeepSuperState
import osp.leobert.android.tracker.BuryPointContextWrapper

@Deprecated(message = "用NewDataBindingFragment")
@KeepSuperState
@Suppress("unused")
abstract class DataBindingFragment<VDB : ViewDataBinding> : CommonFragment() {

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
        // A null view leaves binding null instead of calling DataBindingUtil.
        binding = if (view == null) null else {
            DataBindingUtil.bind(view)
        }
        // Runs after binding is assigned, so the subclass can use it; any Exception is logged and
        // swallowed so the view is still decorated.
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
        // Unbinding and clearing the field stop the binding from outliving the destroyed view;
        // getBinding returns null afterwards.
        binding?.unbind()
        binding = null
    }

}
