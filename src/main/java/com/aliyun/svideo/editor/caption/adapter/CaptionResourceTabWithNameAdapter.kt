/*
 * Lists caption resources through data binding, using the
 * caption_edit_panel_resource_item_with_name layout for each row. A new
 * CaptionResourceItemViewModel is attached to each created binding, with this adapter as its click
 * listener, and each bind refills it with the resource and its position. A click therefore reaches
 * onItemClick here and is forwarded to whatever listener setOnItemClickListener stored.
 */
package com.aliyun.svideo.editor.caption.adapter

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.aliyun.svideo.editor.caption.R
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelResourceItemWithNameBinding
import com.aliyun.svideo.editor.caption.model.CaptionResource
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter.OnItemClickListener

/**
 * 带有 Name 的 resource列表
 */
class CaptionResourceTabWithNameAdapter(val context: Context) :
    RecyclerAdapter<CaptionResource, CaptionEditPanelResourceItemWithNameBinding>(context),
    OnItemClickListener<CaptionResource> {

    private var onItemClickListener: OnItemClickListener<CaptionResource>? = null


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.caption_edit_panel_resource_item_with_name
    }

    override fun onViewCreated(binding: CaptionEditPanelResourceItemWithNameBinding, viewType: Int) {
        binding.viewModel = CaptionResourceItemViewModel().apply {
            onItemClickListener = this@CaptionResourceTabWithNameAdapter
        }
        // Requires the context to implement LifecycleOwner; otherwise this cast throws
        // ClassCastException.
        binding.lifecycleOwner = context as LifecycleOwner
    }

    override fun onBindItem(
        binding: CaptionEditPanelResourceItemWithNameBinding?,
        data: CaptionResource,
        position: Int
    ) {
        binding?.viewModel?.bind(data, position)
        binding?.executePendingBindings()
    }

    override fun onItemClick(t: CaptionResource, position: Int) {
        // With no listener set, the click is ignored.
        onItemClickListener?.onItemClick(t, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<CaptionResource>) {
        this.onItemClickListener = listener
    }
}
