/*
 * Lists caption resources with one data-bound item layout per entry. Each created binding gets its
 * own item view model whose click listener is this adapter, and each bind pushes the resource and
 * its position into that view model. Clicks travel from the item view model through onItemClick to
 * the listener set by setOnItemClickListener.
 */
package com.aliyun.svideo.editor.caption.adapter

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.aliyun.svideo.editor.caption.R
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelResourceItemBinding
import com.aliyun.svideo.editor.caption.model.CaptionResource
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter.OnItemClickListener

/**
 *
 * Resource列表
 */
class CaptionResourceTabAdapter(val context: Context) :
    RecyclerAdapter<CaptionResource, CaptionEditPanelResourceItemBinding>(context),
    OnItemClickListener<CaptionResource> {

    private var onItemClickListener: OnItemClickListener<CaptionResource>? = null


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.caption_edit_panel_resource_item
    }

    override fun onViewCreated(binding: CaptionEditPanelResourceItemBinding, viewType: Int) {
        binding.viewModel = CaptionResourceItemViewModel().apply {
            onItemClickListener = this@CaptionResourceTabAdapter
        }
        // The cast throws ClassCastException unless the context is a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
    }

    override fun onBindItem(
        binding: CaptionEditPanelResourceItemBinding?,
        data: CaptionResource,
        position: Int
    ) {
        binding?.viewModel?.bind(data, position)
        // Evaluates the binding expressions now rather than on the next frame, so a reused row
        // does not show the previous resource's values.
        binding?.executePendingBindings()
    }

    override fun onItemClick(t: CaptionResource, position: Int) {
        onItemClickListener?.onItemClick(t, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<CaptionResource>) {
        this.onItemClickListener = listener
    }
}
