/*
 * Shows the upgrade prompt as a dialog fragment whose data-bound layout is built by hand in
 * onCreateDialog rather than in onCreateView. The companion Builder puts the title, content and
 * ignore flag into the arguments bundle and copies its callbacks onto the new instance.
 * setupDialog later pushes those arguments into the binding, so the binding must already exist by
 * then. Button taps and dismissal are passed to the three listener fields with the fragment itself
 * as argument, and onDestroy clears those fields.
 */
package com.ralrarix.motorfans.modules.upgrade

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragmentFix
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppFgNormalUpgradeDialog2Binding
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NormalUpgradeDialogFragment2 : DialogFragmentFix() {
    /**
     * Null until bindDialogView runs; every use goes through ?., so calls made before then do
     * nothing.
     */
    private var binding: AppFgNormalUpgradeDialog2Binding? = null
    var onDismissListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null
    var onUpgradeClickListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null
    var onCancelClickListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null

    private fun bindDialogView(dialog: Dialog) {
        dialog.window?.run {
            // The decor view is passed only so the root gets layout params from a parent;
            // attachToRoot is false because setContentView attaches it on the next step.
            binding = DataBindingUtil.inflate<AppFgNormalUpgradeDialog2Binding>(
                LayoutInflaterWrapper.from(dialog.context),
                R.layout.app_fg_normal_upgrade_dialog2,
                decorView as ViewGroup,
                false
            )
            binding?.root?.run { dialog.setContentView(this) }

            // The later button reports to onCancelClickListener, which the Builder fills from its
            // ignore listener; neither button dismisses the dialog itself, so the listener has to.
            binding?.upgradeLater?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    onCancelClickListener?.onClick(this@NormalUpgradeDialogFragment2)
                }
            })

            binding?.upgradeConfirm?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    onUpgradeClickListener?.onClick(this@NormalUpgradeDialogFragment2)
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity()).also { dialog ->
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            // The transparent background removes the default window frame, so only the inflated
            // layout is visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            // On the Dialog, setCancelable(false) comes last and so turns off the
            // cancel-on-outside-touch that the previous line enabled.
            dialog.setCancelable(false)
            bindDialogView(dialog)
            configDialogSize(dialog)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks drops the fragment's references to whatever the caller captured
        // in them.
        onDismissListener = null
        onUpgradeClickListener = null
        onCancelClickListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onClick(this@NormalUpgradeDialogFragment2)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Without arguments nothing is bound; a missing boolean key reads as false.
        arguments?.run {
            binding?.title = getString(EXT_STR_TITLE)
            binding?.content = getString(EXT_STR_CONTENT)
            binding?.enableIgnore = getBoolean(EXT_BOOL_ENABLE_IGNORE)
        }
    }

    fun show(manager: FragmentManager) {
        super.show(manager, logTag)
    }

    fun show(transaction: FragmentTransaction): Int {
        return super.show(transaction, logTag)
    }

    companion object {
        const val EXT_STR_TITLE = "ext_str_title"
        const val EXT_STR_CONTENT = "ext_str_content"
        const val EXT_BOOL_ENABLE_IGNORE = "ext_bool_enable_ignore"

        fun newBuilder(): Builder {
            return Builder()
        }

        class Builder : NormalUpgradeDialogBuilder<NormalUpgradeDialogFragment2>() {
            /**
             * Only the texts and the flag go into arguments, so only they are part of the saved
             * bundle; the listeners are plain fields copied onto this one instance.
             */
            override fun create(): NormalUpgradeDialogFragment2 {
                return NormalUpgradeDialogFragment2().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        putString(EXT_STR_TITLE, title)
                        putString(EXT_STR_CONTENT, content)
                        putBoolean(EXT_BOOL_ENABLE_IGNORE, enableIgnore)
                    }
                    fragment.onDismissListener = onDismissListener
                    fragment.onUpgradeClickListener = onUpgradeClickListener
                    fragment.onCancelClickListener = onIgnoreClickListener
                }
            }
        }
    }
}
