/*
 * Shows the clip transition choices as a horizontal scrolling list inside a data-bound panel.
 * initView builds the list and its adapter, setViewModel binds the panel and hands the list
 * entries to that adapter, and setItemClickListener forwards item clicks to a caller. The adapter
 * and list view are lateinit, so setViewModel, notifyDataChanged and setItemClickListener need
 * initView to have run first.
 */
package com.aliyun.svideo.editor.clip.trasition

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideo.editor.clip.R
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipTransitionPanelBinding
import com.aliyun.svideo.editor.common.panel.BasePanelView

class TransitionPanelView(context: Context) : BasePanelView<UgsvEditorClipTransitionPanelBinding>(context) {

    lateinit var mRecyclerView: RecyclerView
    lateinit var mTransitionAdapter: TransitionAdapter

    override fun initView(context: Context) {
        super.initView(context)

        mRecyclerView = findViewById(R.id.editor_transition_recyclerview)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = manager
        mTransitionAdapter = TransitionAdapter()
        mRecyclerView.adapter = mTransitionAdapter

    }

    public fun setViewModel(viewModel: TransitionPanelViewModel) {
        mDataBinding.viewModel = viewModel
        // The adapter shows the view model's listViewModel entries, so later changes to them
        // appear after notifyDataChanged.
        mTransitionAdapter.data = viewModel.listViewModel
    }


    override fun getLayoutId(): Int {
        return R.layout.ugsv_editor_clip_transition_panel
    }

    fun notifyDataChanged() {
        // Redraws every item, because no changed positions are passed along.
        mTransitionAdapter.notifyDataSetChanged()
    }

    public fun setItemClickListener(listener: TransitionClickListener) {
        mTransitionAdapter.setTransitionSelectListener(listener)
    }

}
