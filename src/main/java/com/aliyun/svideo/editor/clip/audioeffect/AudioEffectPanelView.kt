/*
 * Shows a horizontal list of audio effects inside a base panel. initView finds the list, gives it
 * a horizontal layout and its adapter. setViewModel binds the view model to the layout and hands
 * its item list to the adapter. initView must run before the other methods, because they use the
 * lateinit fields it sets.
 */
package com.aliyun.svideo.editor.clip.audioeffect

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideo.editor.clip.R
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBinding
import com.aliyun.svideo.editor.common.panel.BasePanelView

/**
 * 音效面板布局
 */
class AudioEffectPanelView(context: Context) : BasePanelView<UgsvEditorClipAudioEffectPanelBinding>(context) {

    /**
     * Reading either lateinit field before initView has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAudioEffectAdapter: AudioEffectAdapter


    override fun getLayoutId(): Int {
        return R.layout.ugsv_editor_clip_audio_effect_panel
    }

    override fun initView(context: Context) {
        super.initView(context)
        mRecyclerView = findViewById(R.id.audio_effect_recyclerview)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = linearLayoutManager
        mAudioEffectAdapter = AudioEffectAdapter()
        mRecyclerView.adapter = mAudioEffectAdapter
    }

    fun setViewModel(viewModel: AudioEffectPanelViewModel) {
        mDataBinding.viewModel = viewModel
        // The adapter is handed the view model's listViewModel, so later changes to that list need
        // notifyDataChanged before they show.
        mAudioEffectAdapter.data = viewModel.listViewModel
    }

    fun notifyDataChanged() {
        // This rebinds every row, not only the rows that changed.
        mAudioEffectAdapter.notifyDataSetChanged()
    }

    fun setItemClickListener(listener: AudioEffectClickListener) {
        mAudioEffectAdapter.setAudioSelectListener(listener)
    }

}
