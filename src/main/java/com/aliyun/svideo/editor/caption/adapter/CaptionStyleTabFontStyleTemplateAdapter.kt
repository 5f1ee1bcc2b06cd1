/*
 * Lists font style templates with one data-bound item per resource and leaves all display to the
 * item layout and its view model. Each created binding gets a new item view model that calls back
 * into this adapter on click, and every bind refreshes that view model with the current resource
 * and position, then executes pending bindings at once. Clicks are relayed to the listener from
 * setOnItemClickListener, or ignored when none was set.
 */
package com.aliyun.svideo.editor.caption.adapter

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.aliyun.svideo.editor.caption.R
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontStyleTemplateItemBinding
import com.aliyun.svideo.editor.caption.model.CaptionResource
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter.OnItemClickListener

class CaptionStyleTabFontStyleTemplateAdapter(val context: Context) :
    RecyclerAdapter<CaptionResource, CaptionEditPanelStyleFontStyleTemplateItemBinding>(context),
    OnItemClickListener<CaptionResource> {

    private var onItemClickListener: OnItemClickListener<CaptionResource>? = null


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.caption_edit_panel_style_font_style_template_item
    }

    override fun onViewCreated(binding: CaptionEditPanelStyleFontStyleTemplateItemBinding, viewType: Int) {
        binding.viewModel = CaptionResourceItemViewModel().apply {
            onItemClickListener = this@CaptionStyleTabFontStyleTemplateAdapter
        }
        // Casting throws ClassCastException when the context does not implement LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
    }

    override fun onBindItem(
        binding: CaptionEditPanelStyleFontStyleTemplateItemBinding?,
        data: CaptionResource,
        position: Int
    ) {
        binding?.viewModel?.bind(data, position)
        binding?.executePendingBindings()
    }

    override fun onItemClick(t: CaptionResource, position: Int) {
        onItemClickListener?.onItemClick(t, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<CaptionResource>) {
        this.onItemClickListener = listener
    }
}
