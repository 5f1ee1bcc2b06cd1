package com.aliyun.svideo.editor.caption.viewmodel

import com.aliyun.svideo.editor.common.panel.viewmodel.BaseViewModel

/**
 * The caption animation page of the caption edit panel.
 */
class CaptionEditAnimationViewModel : BaseViewModel()
