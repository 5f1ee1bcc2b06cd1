/*
 * Shows a non-cancellable dialog with confirm and later actions once an APK download finishes.
 * Callers set listeners on Builder, call create, then show. onCreateDialog builds the window,
 * inflates the data-bound layout and wires both buttons; each button records a tracking event,
 * then invokes its listener. Listeners live only in fields, not in the arguments Bundle, so a
 * fragment instance made without the builder has none.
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
import com.ralrarix.motorfans.burylog.upgrade.BP_Upgrade
import com.ralrarix.motorfans.databinding.AppFgApkDownloadCompleteDialogBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.LayoutInflaterWrapper

@BP_Upgrade
class ApkDownloadFinishDialogFragment : DialogFragmentFix() {

    companion object {
        fun newBuilder() = Builder()

        /**
         * Copies the listeners into the new fragment; the arguments Bundle stays empty.
         */
        class Builder {
            var onConfirmClickListener: OnClickListener? = null
            var onLaterClickListener: OnClickListener? = null

            fun create(): ApkDownloadFinishDialogFragment {
                val dialogFragment = ApkDownloadFinishDialogFragment()
                val args = Bundle()
                dialogFragment.arguments = args
                dialogFragment.onConfirmClickListener = onConfirmClickListener
                dialogFragment.onLaterClickListener = onLaterClickListener
                return dialogFragment
            }
        }

        interface OnClickListener {
            fun onClick(dialogFragment: ApkDownloadFinishDialogFragment)
        }
    }

    private var binding: AppFgApkDownloadCompleteDialogBinding? = null
    var onConfirmClickListener: OnClickListener? = null
    var onLaterClickListener: OnClickListener? = null

    /**
     * Both show overloads use logTag as the fragment tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, logTag)
    }

    fun show(transaction: FragmentTransaction): Int {
        return super.show(transaction, logTag)
    }

    /**
     * Inflates against decorView only to obtain layout params, since attachToRoot is false, then
     * installs the root with setContentView. When the dialog has no window, nothing is inflated or
     * wired.
     */
    private fun setupDialogViews(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {

            val inflater = LayoutInflaterWrapper.from(dialog.context)
            val container = window.decorView as ViewGroup
            binding = DataBindingUtil
                    .inflate(
                            inflater,
                            R.layout.app_fg_apk_download_complete_dialog,
                            container,
                            false
                    )
            binding?.root?.let { dialog.setContentView(it) }

            // Each button first records its own tracking event, then calls its listener if one is
            // set. With no listener, a click only records the event.
            binding?.upgradeConfirm?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    MotorLogManager.track("A_10029001680")
                    onConfirmClickListener?.onClick(this@ApkDownloadFinishDialogFragment)
                }
            })
            binding?.upgradeLater?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    MotorLogManager.track("A_10029001681")
                    onLaterClickListener?.onClick(this@ApkDownloadFinishDialogFragment)
                }
            })
        }
    }

    /**
     * Returning true for KEYCODE_BACK consumes Back so it cannot close the dialog. Other keys
     * return false and get normal handling.
     */
    private fun isBackKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // requestFeature must run before any content is set, which is why it precedes
        // setupDialogViews and its setContentView call.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the Back key listener, these keep the dialog open until code dismisses it,
        // typically from a listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnKeyListener { dialogInterface, i, keyEvent ->
            isBackKey(dialogInterface, i, keyEvent)
        }

        setupDialogViews(dialog)
        configDialogSize(dialog)
        return dialog
    }

    /**
     * Drops the confirm listener reference once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        onConfirmClickListener = null
    }
}
