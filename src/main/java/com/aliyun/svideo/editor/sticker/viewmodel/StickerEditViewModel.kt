package com.aliyun.svideo.editor.sticker.viewmodel

import android.view.View
import com.aliyun.svideo.editor.common.panel.viewmodel.BaseViewModel

/**
 * The sticker edit panel and the frame around the sticker being edited: deleting the sticker and
 * leaving the panel go to the listeners.
 */
class StickerEditViewModel : BaseViewModel() {

    var onDeleteListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    fun onDeleteStickerClick(view: View) {
        onDeleteListener?.invoke()
    }

    fun onCancelClick(view: View) {
        onCancelListener?.invoke()
    }
}
