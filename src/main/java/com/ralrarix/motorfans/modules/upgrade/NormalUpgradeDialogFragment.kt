/*
 * Shows an upgrade prompt in a dialog fragment built through the nested Builder, which puts title,
 * content and the ignore flag into the arguments bundle and hands the three callbacks over as
 * fields. onCreateDialog makes a plain untitled, transparent dialog and inflates the data-bound
 * layout into it, wiring the ignore and confirm buttons to their callbacks. setupDialog, which the
 * fragment framework calls after onCreateDialog, then pushes the argument values into the binding,
 * so the binding must exist by that point. Callbacks fire on dismissal and are cleared in
 * onDestroy.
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
import com.ralrarix.motorfans.databinding.AppFgNormalUpgradeDialogBinding
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NormalUpgradeDialogFragment : DialogFragmentFix() {

    private var binding: AppFgNormalUpgradeDialogBinding? = null

    var onDismissListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null
    var onUpgradeClickListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null
    var onIgnoreClickListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null

    /**
     * Returns without inflating if the dialog has no window, leaving binding null so the later
     * bind steps do nothing.
     */
    fun inflateLayout(dlg: Dialog) {
        val window = dlg.window ?: return
        val inflater = LayoutInflaterWrapper.from(dlg.context)

        // Inflates against the decor view for layout parameters without attaching, then sets the
        // root as the dialog's content.
        binding = DataBindingUtil.inflate<AppFgNormalUpgradeDialogBinding>(
                inflater,
                R.layout.app_fg_normal_upgrade_dialog,
                window.decorView as ViewGroup,
                false)

        binding?.root?.let { dlg.setContentView(it) }
        // OnSingleClickListener routes taps to onClicked; each handler hands this fragment to its
        // callback and does nothing while that callback is null.
        binding?.normalUpgradeIgnore?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (null != onIgnoreClickListener) onIgnoreClickListener!!.onClick(this@NormalUpgradeDialogFragment)
            }
        })
        binding?.normalUpgradeConfirm?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (null != onUpgradeClickListener) onUpgradeClickListener!!.onClick(this@NormalUpgradeDialogFragment)
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = Dialog(requireActivity())
        dlg.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dlg.setCanceledOnTouchOutside(true)
        dlg.setCancelable(false)
        this.inflateLayout(dlg)
        this.configDialogSize(dlg)

        return dlg

    }


    /**
     * Drops the callbacks so this fragment no longer holds them once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismissListener = null
        onIgnoreClickListener = null
        onUpgradeClickListener = null
    }

    /**
     * Runs after the base dismissal handling, passing this fragment to the dismiss callback when
     * one is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onClick(this)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Missing keys read as null strings and as false for the ignore flag.
        if (null != arguments) {
            binding?.setTitle(arguments!!.getString(EXT_STR_TITLE))
            binding?.setContent(arguments!!.getString(EXT_STR_CONTENT))
            binding?.setEnableIgnore(arguments!!.getBoolean(EXT_BOOL_ENABLE_IGNORE))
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

        class Builder : NormalUpgradeDialogBuilder<NormalUpgradeDialogFragment>() {

            /**
             * Each call makes a fresh fragment; text values go into arguments while callbacks are
             * assigned straight to fields.
             */
            override fun create(): NormalUpgradeDialogFragment {
                val fragment = NormalUpgradeDialogFragment()
                val args = Bundle()
                args.putString(EXT_STR_TITLE, this.title)
                args.putString(EXT_STR_CONTENT, this.content)
                args.putBoolean(EXT_BOOL_ENABLE_IGNORE, this.enableIgnore)

                fragment.arguments = args
                fragment.onDismissListener = this.onDismissListener
                fragment.onUpgradeClickListener = this.onUpgradeClickListener
                fragment.onIgnoreClickListener = this.onIgnoreClickListener

                return fragment
            }
        }

    }
}
