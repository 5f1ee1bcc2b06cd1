package com.aliyun.svideo.editor.caption.viewmodel

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel
import com.aliyun.svideo.editor.common.panel.viewmodel.BaseViewModel

/**
 * The caption entry panel: its action bar, over the caption track.
 */
class CaptionEntryViewModel : BaseViewModel() {
    val actionBarViewModel = ActionBarViewModel()
}
