package com.aliyun.svideo.editor.caption.viewmodel

import android.view.View
import com.aliyun.svideo.editor.common.panel.viewmodel.BaseViewModel

/**
 * The frame around the caption being edited: its edit and delete buttons go to the listeners.
 */
class CaptionBorderViewModel : BaseViewModel() {

    var onEditListener: (() -> Unit)? = null
    var onDeleteListener: (() -> Unit)? = null

    fun onEditClick(view: View) {
        onEditListener?.invoke()
    }

    fun onDeleteClick(view: View) {
        onDeleteListener?.invoke()
    }
}
