/*
 * Warns the user about fraud in a fixed-width dialog that the user cannot cancel, offering cancel,
 * confirm and a tappable check icon. Cancel closes this dialog and the parentDialog handed in.
 * Confirm stores the checked choice under JUMP_DES when the icon is checked, closes the dialog,
 * then runs confirmCallback. View references are looked up in onCreateView and wired in
 * onViewCreated.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.JUMP_DES
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.modules.global.binding.getDp

/**
 * 防骗弹框
 */
class AvoidCheatDialog(
    private val confirmCallback: (() -> Unit)? = null,
    private val parentDialog: DialogInterface? = null
) : DialogFragment(R.layout.dialog_avoid_cheat) {

    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var privacyIcon: ImageView? = null
    /**
     * Starts false for each new fragment; the icon is only refreshed after the first tap, so the
     * layout's own image shows until then.
     */
    private var privacyChecked = false

    private fun onCancelClick(it: View) {
        dismiss()
        parentDialog?.dismiss()
    }

    private fun onConfirmClick(it: View) {
        if (privacyChecked) {
            // Only ever writes true; confirming while unchecked writes nothing and leaves any
            // stored value as it was.
            context?.dataStoreEdit(JUMP_DES, true)
        }
        dismiss()
        confirmCallback?.invoke()
    }

    private fun onPrivacyClick(it: View) {
        privacyChecked = !privacyChecked
        updatePrivacyIcon()
    }

    private fun adjustWindowLayout() {
        dialog?.window?.apply {
            attributes = attributes.apply {
                // The width of 320 is passed through getDp; this runs from onViewCreated, when the
                // dialog window already exists.
                width = 320.getDp()
                gravity = Gravity.CENTER
            }
        }
    }

    fun initView() {
        cancelButton?.setOnClickListener { onCancelClick(it) }
        confirmButton?.setOnClickListener { onConfirmClick(it) }
        privacyIcon?.setOnClickListener { onPrivacyClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragment)
        // Back presses and outside touches don't close the dialog; only the two buttons do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout given to the constructor; if it returns null the
        // fields stay null and initView skips them.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        rootView?.apply {
            cancelButton = findViewById(R.id.btn_cancel)
            confirmButton = findViewById(R.id.btn_confirm)
            privacyIcon = findViewById(R.id.vPrivacyIV)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        adjustWindowLayout()
    }

    private fun updatePrivacyIcon() {
        privacyIcon?.setImageResource(if (privacyChecked) R.drawable.button_gouxuan_select_privacy else R.drawable.icon_one_key_login)
    }
}
