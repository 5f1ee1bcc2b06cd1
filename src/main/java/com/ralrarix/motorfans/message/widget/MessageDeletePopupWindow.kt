/*
 * Builds a popup that fills the width, is as tall as its content, shows the inflated delete layout
 * and lets a caller attach a delete callback. Callers get an instance from the companion create.
 * It inflates the binding with no parent and passes it to the private constructor. The init block
 * then gives the window a background and runs pending bindings. setOnDeleteClickListener stores
 * the listener in the binding's callback variable, which the layout reads.
 */
package com.ralrarix.motorfans.message.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.framework.DataBindingPopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.PopupMessageListRemoveBinding
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MessageDeletePopupWindow private constructor(context: Context,
                               binding: PopupMessageListRemoveBinding,
                               width: Int, height: Int) : DataBindingPopupWindow<PopupMessageListRemoveBinding>(context, binding, width, height) {


    init {
        // ColorDrawable() with no color is transparent, so the window gets a background without
        // any visible fill.
        setBackgroundDrawable(ColorDrawable())
        binding.executePendingBindings()
    }

    /**
     * Force-unwraps context, so a null argument throws before anything is inflated; otherwise it
     * builds the same window as the companion create.
     */
    fun create(context: Context?): MessageDeletePopupWindow? {
        val binding: PopupMessageListRemoveBinding = DataBindingUtil.inflate<PopupMessageListRemoveBinding>(LayoutInflaterWrapper.from(context!!),
                R.layout.popup_message_list_remove, null, false)
        return MessageDeletePopupWindow(context, binding,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setContentViewId(): Int {
        return R.layout.popup_message_list_remove
    }

    override fun bindView() {}

    fun setOnDeleteClickListener(listener: OnDeleteClickListener?) {
        // With ?. nothing is stored when binding is null; passing a null listener clears any
        // earlier one.
        binding?.callback = listener
    }

    interface OnDeleteClickListener {
        fun onDeleteClicked()
    }

    companion object {
        fun create(context: Context): MessageDeletePopupWindow {
            val binding: PopupMessageListRemoveBinding = DataBindingUtil.inflate<PopupMessageListRemoveBinding>(LayoutInflaterWrapper.from(context),
                    R.layout.popup_message_list_remove, null, false)
            return MessageDeletePopupWindow(context, binding,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
