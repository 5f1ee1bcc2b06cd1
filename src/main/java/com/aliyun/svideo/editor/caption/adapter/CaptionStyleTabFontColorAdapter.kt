/*
 * Lists font color choices and paints each row's color swatch from the resource before binding its
 * item view model. Each created binding gets its own item view model, whose clicks come back to
 * this adapter and are passed on to the listener set through setOnItemClickListener.
 */
package com.aliyun.svideo.editor.caption.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable

import androidx.lifecycle.LifecycleOwner

import com.aliyun.svideo.editor.caption.R
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontColorItemBinding
import com.aliyun.svideo.editor.caption.model.CaptionResource
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter.OnItemClickListener

/**
 * Caption Font Color Adapter
 */
class CaptionStyleTabFontColorAdapter(val context: Context) :
    RecyclerAdapter<CaptionResource, CaptionEditPanelStyleFontColorItemBinding>(context),
    OnItemClickListener<CaptionResource> {

    private var onItemClickListener: OnItemClickListener<CaptionResource>? = null


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.caption_edit_panel_style_font_color_item
    }

    override fun onViewCreated(binding: CaptionEditPanelStyleFontColorItemBinding, viewType: Int) {
        binding.viewModel = CaptionResourceItemViewModel().apply {
            onItemClickListener = this@CaptionStyleTabFontColorAdapter
        }
        // The context must be a LifecycleOwner, or this cast throws ClassCastException.
        binding.lifecycleOwner = context as LifecycleOwner
    }

    override fun onBindItem(
        binding: CaptionEditPanelStyleFontColorItemBinding?,
        data: CaptionResource,
        position: Int
    ) {
        binding?.let {
            // The resource id is used directly as the ARGB color int, so id 0xFFFF0000 paints
            // opaque red; a new ColorDrawable is created on every bind.
            it.colorItem.setImageDrawable(ColorDrawable(data.id))
            it.viewModel?.bind(data, position)
            it.executePendingBindings()
        }
    }

    override fun onItemClick(t: CaptionResource, position: Int) {
        // If no listener is stored, the click is dropped.
        onItemClickListener?.onItemClick(t, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<CaptionResource>) {
        this.onItemClickListener = listener
    }
}
