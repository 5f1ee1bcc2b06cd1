package com.aliyun.svideo.editor.caption

import android.view.View
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel

/**
 * One tab page of the caption edit panel: its view, set up once ([onTabInit]) and bound to the
 * panel's view model.
 */
interface ICaptionTabPage {
    val view: View

    fun onTabInit()

    fun onBind(viewModel: CaptionEditViewModel)
}
