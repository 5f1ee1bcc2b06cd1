/*
 * Bottom sheet in the white style that inflates its own data-bound layout in onCreate and
 * dismisses itself when ivClose is tapped. binding is lateinit, so it can be used only after
 * onCreate has run, for example after show().
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.DialogUmPublishPushTipBinding

import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMPublishPushTipBottomSheetDialog(private val context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetWhiteStyle) {
    lateinit var binding: DialogUmPublishPushTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val bindingDialog = DataBindingUtil.inflate<DialogUmPublishPushTipBinding>(
            LayoutInflaterWrapper.from(context),
            R.layout.dialog_um_publish_push_tip, null, false
        )
        binding = bindingDialog
        // The content view is set before super.onCreate, so the sheet is built around the inflated
        // root.
        setContentView(bindingDialog.root)
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * The clicked view is not used. Any close tap just dismisses the dialog.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }
}
