/*
 * Lists font resources and previews each font by applying it to the row's text view before the
 * item view model is bound. Each row is created with its own item view model that reports clicks
 * back to this adapter, which forwards them to the listener from setOnItemClickListener.
 */
package com.aliyun.svideo.editor.caption.adapter

import android.content.Context
import android.graphics.Typeface

import androidx.lifecycle.LifecycleOwner

import com.aliyun.svideo.editor.caption.R
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontItemBinding
import com.aliyun.svideo.editor.caption.model.CaptionResource
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter.OnItemClickListener

/**
 * Caption Font Adapter
 */
class CaptionStyleTabFontAdapter(val context: Context) :
    RecyclerAdapter<CaptionResource, CaptionEditPanelStyleFontItemBinding>(context),
    OnItemClickListener<CaptionResource> {

    private var onItemClickListener: OnItemClickListener<CaptionResource>? = null


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.caption_edit_panel_style_font_item
    }

    override fun onViewCreated(binding: CaptionEditPanelStyleFontItemBinding, viewType: Int) {
        binding.viewModel = CaptionResourceItemViewModel().apply {
            onItemClickListener = this@CaptionStyleTabFontAdapter
        }
        // Throws ClassCastException if the context is not a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
    }

    override fun onBindItem(
        binding: CaptionEditPanelStyleFontItemBinding?,
        data: CaptionResource,
        position: Int
    ) {
        binding?.let {
            val file = data.source.path
            // Resetting to Typeface.DEFAULT for a null or empty path stops a reused row from
            // keeping the font of the item it showed before; for example, path "" shows the
            // default face.
            if (file.isNullOrEmpty()) {
                it.textView.typeface = Typeface.DEFAULT
            } else {
                // Loads the font file on every bind; a null result leaves the view's current
                // typeface unchanged.
                val typeface: Typeface? = Typeface.createFromFile(data.source.path)
                typeface?.let { tf ->
                    it.textView.typeface = tf
                }
            }
            it.viewModel?.bind(data, position)
            it.executePendingBindings()
        }
    }

    override fun onItemClick(t: CaptionResource, position: Int) {
        onItemClickListener?.onItemClick(t, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<CaptionResource>) {
        this.onItemClickListener = listener
    }
}
