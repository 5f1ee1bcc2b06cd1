/*
 * Shows local video effects in a horizontal RecyclerView panel. initView assigns the lateinit
 * RecyclerView and adapter, so it must run before setViewModel, setItemClickListener or
 * notifyDataChanged. setViewModel binds the view model and fills the adapter from
 * VideoEffectResourceManager. Item clicks reach the caller through the listener handed to the
 * adapter.
 */
package com.aliyun.svideo.editor.effect

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.editor.common.panel.BasePanelView
import com.aliyun.svideo.editor.effect.databinding.UgsvEditorEffectSelectPanelBinding

class VideoEffectSelectPanelView : BasePanelView<UgsvEditorEffectSelectPanelBinding> {

    lateinit var mRecyclerView: RecyclerView
    lateinit var mVideoEffectAdapter: VideoEffectAdapter

    override fun getLayoutId(): Int {
        return R.layout.ugsv_editor_effect_select_panel
    }

    constructor(context: Context) : super(context)

    override fun initView(context: Context) {
        super.initView(context)

        mRecyclerView = findViewById(R.id.audio_effect_recyclerview)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = linearLayoutManager

        mVideoEffectAdapter = VideoEffectAdapter()
        mRecyclerView.adapter = mVideoEffectAdapter
    }

    fun setViewModel(viewModel: VideoEffectSelectViewModel) {
        mDataBinding.viewModel = viewModel
        //加载本地特效
        val videoEffects = VideoEffectResourceManager.loadVideoEffects(context)
        // Each call reloads the effect list from storage and replaces the adapter's data.
        mVideoEffectAdapter.data = videoEffects
    }

    /**
     * 消费Back键，手动移除该View
     */
    fun onBackPress(): Boolean {
        // Returns true only when the panel was attached to a ViewGroup and removed itself, so the
        // caller can consume the back key; otherwise it returns false.
        parent ?.let {
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(this)
                return true
            }
        }
        return false
    }

    /**
     * 特效控件点击监听
     */
    fun setItemClickListener(listener: VideoEffectClickListener) {
        mVideoEffectAdapter.setVideoEffectSelectListener(listener)
    }

    fun notifyDataChanged() {
        // Asks the adapter to rebind all items, with no per-item change information.
        mVideoEffectAdapter.notifyDataSetChanged()
    }

}
