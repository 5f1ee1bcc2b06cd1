package com.fenrovio.base.ui

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A [Widget] made of a data binding, whose state its subclass keeps.
 */
abstract class StatefulWidget<T : ViewDataBinding>(val binding: T) : Widget {
    override val rootView: View
        get() = binding.root

    /** Changes the state through [block] on the binding, then rebinds the views at once. */
    fun setState(block: (T) -> Unit) {
        block(binding)
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
