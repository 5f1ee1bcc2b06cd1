/*
 * Shows the clip volume panel, whose state comes from the bound VolumePanelViewModel.
 * updateSeekStatus first refreshes the music progress, then unlocks the music seekbar when other
 * music exists and locks it otherwise; it does nothing until setViewModel has bound a view model.
 */
package com.aliyun.svideo.editor.clip.volume

import android.content.Context
import android.view.View
import com.aliyun.svideo.editor.clip.R
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipVolumePanelBinding
import com.aliyun.svideo.editor.common.panel.BasePanelView

class VolumePanelView(context: Context) : BasePanelView<UgsvEditorClipVolumePanelBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.ugsv_editor_clip_volume_panel
    }

    override fun initView(context: Context) {
        super.initView(context)
    }

    public fun setViewModel(viewModel: VolumePanelViewModel) {
        mDataBinding.viewModel = viewModel
    }

    public  fun updateSeekStatus(){
        val viewModel: VolumePanelViewModel? = mDataBinding.viewModel
        if (viewModel!=null){
            viewModel.updateMusicProgress()
            if (viewModel.hasOtherMusic()) {
                // Removing the listener lets the seekbar take drags again, undoing an earlier
                // lock.
                mDataBinding.ugsvEditorMusicSeekbar.setOnTouchListener(null)
            } else {
                // Consume all touches so the seekbar cannot be dragged
                mDataBinding.ugsvEditorMusicSeekbar.setOnTouchListener(View.OnTouchListener { v, event -> true })
            }
        }

    }
}
