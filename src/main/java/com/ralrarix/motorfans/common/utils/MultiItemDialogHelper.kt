/*
 * Shows a dialog anchored to the bottom of the screen, with one button for each DialogMultiItem,
 * up to six, and tracks it in the shared dialog field. showMultiItemDialog builds and shows the
 * dialog and stores it. A tap runs onItemClick, which calls the item's listener and then dismisses
 * the dialog. Any dismissal runs onDismiss, which clears the field so the next call can show a new
 * dialog.
 */
package com.ralrarix.motorfans.common.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button

import androidx.annotation.Size

import com.ralrarix.motorfans.R
import com.zenderen.android.util.ApplicationContext

object MultiItemDialogHelper {
    /**
     * Set to the dialog that is showing, or null. showMultiItemDialog reads it to refuse a second
     * dialog, and onDismiss resets it.
     */
    var dialog: Dialog? = null

    fun showMultiItemDialog(context: Context,
                            @Size(max = 6) vararg items: DialogMultiItem) {
        // With no items, nothing is shown and the field stays unchanged.
        if (items.isNullOrEmpty()) return

        // Only one dialog at a time: while the field is set, later calls are ignored. It is
        // cleared by the dismiss listener, or replaced once the activity that owned it has finished.
        val owner = dialog?.ownerActivity
        if (dialog != null && (owner == null || !(owner.isFinishing || owner.isDestroyed))) return // 已经显示的

        dialog = Dialog(context, R.style.Dialog)
        // A plain Dialog has no owner activity until one is set; the check above needs it.
        ApplicationContext.getActivityContext(context)?.let { dialog?.setOwnerActivity(it) }
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_item_multi, null)
        for (i: Int in items.indices) {
            // The layout holds six buttons. With eight items, btn_1 to btn_6 are filled and the
            // items at index 6 and 7 are dropped.
            if(i >= 6) break
            var button: Button? = null
            when(i) {
                0 -> { button = contentView.findViewById(R.id.btn_1)}
                1 -> { button = contentView.findViewById(R.id.btn_2)}
                2 -> { button = contentView.findViewById(R.id.btn_3)}
                3 -> { button = contentView.findViewById(R.id.btn_4)}
                4 -> { button = contentView.findViewById(R.id.btn_5)}
                5 -> { button = contentView.findViewById(R.id.btn_6)}
            }
            // Only buttons that have an item are made visible. The rest keep the visibility set in
            // the layout.
            button?.apply {
                this.visible()
                val item: DialogMultiItem = items[i]
                text = item.name
                setOnClickListener { onItemClick(item, it) }
            }
        }
        dialog?.setContentView(contentView)
        val window: Window? = dialog?.window
        window?.setWindowAnimations(R.style.AnimBottom) //设置窗口弹出动画
        window?.setGravity(Gravity.BOTTOM) //设置对话框位置
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.alpha = 1.0F
        window?.attributes = layoutParams
        // Clearing the field here also covers the back press and the outside-touch cancel enabled
        // below, not just item taps.
        dialog?.setOnDismissListener { onDismiss(it) }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }

    private fun onItemClick(item: DialogMultiItem, view: View) {
        // The listener runs before dismiss. If the listener is null, the tap only closes the
        // dialog.
        item.listener?.onClick(item)
        dialog?.dismiss()
    }

    private fun onDismiss(di: DialogInterface) {
        dialog = null
    }
}
