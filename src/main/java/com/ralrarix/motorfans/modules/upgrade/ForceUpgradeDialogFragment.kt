/*
 * Shows a forced-upgrade dialog with a title, content text and a single upgrade button, and the
 * user cannot dismiss it. Builder puts title and content into the arguments Bundle and sets the
 * listener field directly. onCreateDialog inflates the data-bound layout and wires the button,
 * after which setupDialog copies the argument strings into the binding. Title and content
 * therefore persist in the arguments, while the listener exists only on the instance the builder
 * created.
 */
package com.ralrarix.motorfans.modules.upgrade

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragmentFix
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppFgForceUpgradeDialogBinding
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ForceUpgradeDialogFragment : DialogFragmentFix() {

    companion object {
        const val EXT_STR_TITLE = "ext_str_title"
        const val EXT_STR_CONTENT = "ext_str_content"

        fun newBuilder() = Builder()

        class Builder {
            var title: String? = null
            var content: String? = null
            var onUpgradeClickListener: OnClickListener? = null

            fun create() : ForceUpgradeDialogFragment {
                val dialogFragment = ForceUpgradeDialogFragment()
                val args = Bundle()
                // A null title or content is stored as null and later reaches the binding as null.
                args.putString(EXT_STR_TITLE, title)
                args.putString(EXT_STR_CONTENT, content)
                dialogFragment.arguments = args
                dialogFragment.onUpgradeClickListener = onUpgradeClickListener
                return dialogFragment
            }
        }

        interface OnClickListener {
            fun onClick(dialogFragment: ForceUpgradeDialogFragment)
        }
    }

    private var binding: AppFgForceUpgradeDialogBinding? = null
    var onUpgradeClickListener: OnClickListener? = null

    fun show(manager: FragmentManager) {
        super.show(manager, logTag)
    }

    fun show(transaction: FragmentTransaction): Int {
        return super.show(transaction, logTag)
    }

    /**
     * Depends on binding having been set by setupDialogViews during onCreateDialog. If binding is
     * still null, the ?. assignments are skipped.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val args = arguments
        if (args != null) {
            binding?.title = args.getString(EXT_STR_TITLE)
            binding?.content= args.getString(EXT_STR_CONTENT)
        }
    }

    private fun setupDialogViews(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {

            val inflater = LayoutInflaterWrapper.from(dialog.context)
            val container = window.decorView as ViewGroup
            // decorView only supplies layout params, since attachToRoot is false; setContentView
            // then installs the root. Without a window, nothing is inflated and the button is not
            // wired.
            binding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.app_fg_force_upgrade_dialog,
                        container,
                        false
                )
            binding?.root?.let { dialog.setContentView(it) }

            // This button is the dialog's only action: it calls onUpgradeClickListener if one is
            // set and does nothing else.
            binding?.forceUpgradeConfirm?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    onUpgradeClickListener?.onClick(this@ForceUpgradeDialogFragment)
                }
            })
        }
    }

    /**
     * Returns true for KEYCODE_BACK, consuming Back so it cannot close the dialog; other keys fall
     * through.
     */
    private fun isBackKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // Runs before setupDialogViews because requestFeature must come before setContentView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        // There is no cancel on Back or on outside touches, so the dialog stays until code
        // dismisses it.
        dialog.setCancelable(false)
        dialog.setOnKeyListener { dialogInterface, i, keyEvent ->
            isBackKey(dialogInterface, i, keyEvent)
        }

        setupDialogViews(dialog)
        configDialogSize(dialog)
        return dialog
    }

    /**
     * Clears the listener when the fragment is destroyed, so the fragment holds no caller
     * reference afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        onUpgradeClickListener = null
    }
}
