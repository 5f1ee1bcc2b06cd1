package com.aliyun.svideo.editor.caption.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.aliyun.svideo.editor.common.panel.viewmodel.BaseViewModel

/**
 * The caption edit panel: the caption's text, and its cancel button, which goes to the listener.
 */
class CaptionEditViewModel : BaseViewModel() {

    val text = MutableLiveData<String>()
    var onCancelListener: (() -> Unit)? = null

    fun onCancelClick(view: View) {
        onCancelListener?.invoke()
    }
}
