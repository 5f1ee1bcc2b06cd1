package com.aliyun.svideo.editor.common.panel.viewmodel

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * The action bar of an editor panel: its title and its confirm and cancel buttons, whose clicks go
 * to the listeners.
 */
class ActionBarViewModel @JvmOverloads constructor(
    @StringRes titleRes: Int = 0,
    confirmVisible: Boolean = true,
    cancelVisible: Boolean = true
) : BaseViewModel() {

    val titleResId = ObservableInt().apply { set(titleRes) }
    val confirmVisible = ObservableBoolean().apply { set(confirmVisible) }
    val cancelVisible = ObservableBoolean().apply { set(cancelVisible) }

    var onConfirmListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    fun onConfirmClick(view: View) {
        onConfirmListener?.invoke()
    }

    fun onCancelClick(view: View) {
        onCancelListener?.invoke()
    }
}
