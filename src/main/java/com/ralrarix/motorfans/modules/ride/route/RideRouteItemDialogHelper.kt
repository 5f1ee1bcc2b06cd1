/*
 * Shows a bottom-anchored dialog with one row per route entry, an optional cancel row, and a demo
 * image that runs the caller's timeSelect callback. At most one dialog is kept, in the shared
 * dialog field. show returns early when there are no items. It also returns early when the stored
 * dialog's activity is still alive. Any dismissal clears the field through onDialogDismissed, so
 * the next show builds a fresh dialog. Tapping an entry row runs that entry's listener and then
 * dismisses the dialog.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.global.binding.getDp

object RideRouteItemDialogHelper {


    /**
     * The dialog currently on screen, or null. show sets it, and the dismiss listener resets it to
     * null.
     */
    var dialog: Dialog? = null

    /**
     * The entry's listener runs before the dialog is dismissed. The dismissal then clears the
     * field through onDialogDismissed.
     */
    private fun onItemClicked(data: RideRouteDialogData, view: View?) {
        data.listener?.invoke()
        dialog?.dismiss()
    }

    /**
     * Does nothing for an empty list, so an empty dialog is never shown.
     */
    fun show(context: Context, items: List<RideRouteDialogData>, showCancel: Boolean, timeSelect: () -> Unit) {
        if (items.isEmpty()) {
            return
        }

        val current = dialog
        // A stored dialog whose activity is finishing or destroyed does not block a new one. It is
        // replaced instead.
        if (current != null && isOwnerAlive(current)) {
            return
        }
        // The dialog is created before the views are inflated, so the row click handlers can
        // dismiss whatever dialog is stored at click time.
        dialog = Dialog(context, R.style.Dialog)

        val root =
            LayoutInflater.from(context).inflate(R.layout.dialog_item_ride_route, null)
        val parent = root.findViewById<LinearLayout>(R.id.parent)

        val demoImg = root.findViewById<ImageView>(R.id.demoImg)
        // Tapping the demo image only calls timeSelect and leaves the dialog open.
        demoImg?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                timeSelect()
            }
        })

        items.forEach { data ->
            val child =
                LayoutInflater.from(context).inflate(R.layout.dialog_item_ride_route_child, null)

            child.findViewById<TextView>(R.id.titleTv)?.run { this.text = data.name }
            child.findViewById<TextView>(R.id.subjectTv)?.run { this.text = data.subjectName }

            child.setOnClickListener {
                onItemClicked(data, it)
            }

            // The top margin is half of one dp in pixels, using integer division. For example, 3px
            // becomes 1px and 1px becomes 0.
            parent.addView(
                child,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .also { p ->
                        p.setMargins((0).getDp(), (1).getDp() / 2, 0, 0)
                    })
        }

        // The cancel row reuses the entry row layout with the subject text hidden. A 10dp gap sets
        // it apart from the entries.
        if (showCancel) {
            val child =
                LayoutInflater.from(context).inflate(R.layout.dialog_item_ride_route_child, null)

            child.findViewById<TextView>(R.id.titleTv)?.run {
                this.text = "取消"
            }

            child.findViewById<TextView>(R.id.subjectTv)?.gone()

            child.setOnClickListener {
                onCancelClicked(it)
            }

            parent.addView(
                child,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .also { p ->
                        p.setMargins((0).getDp(), (10).getDp(), 0, 0)
                    })
        }

        // The window attributes are set after setContentView and before show. This makes the sheet
        // full width, content height and anchored to the bottom.
        dialog?.setContentView(root)
        val window = dialog?.window
        if (null != window) {
            window.setWindowAnimations(R.style.AnimBottom)
            window.setGravity(Gravity.BOTTOM)
            val wlp = window.attributes
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.alpha = 1f
            window.attributes = wlp
        }

        // The dismiss listener fires for every kind of dismissal: entry tap, cancel row, back
        // press or outside touch. Each one clears the stored dialog.
        dialog?.setOnDismissListener(::onDialogDismissed)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }

    private fun onDialogDismissed(di: DialogInterface) {
        dialog = null
    }

    private fun onCancelClicked(view: View?) {
        dialog?.dismiss()
    }

    /**
     * Walks the ContextWrapper chain until it reaches an Activity. If no Activity is found, it
     * returns true, so the open dialog keeps blocking new ones until it is dismissed.
     */
    private fun isOwnerAlive(d: Dialog): Boolean {
        var c: Context? = d.context
        while (c is ContextWrapper) {
            if (c is Activity) return !c.isFinishing && !c.isDestroyed
            c = c.baseContext
        }
        return true
    }
}
