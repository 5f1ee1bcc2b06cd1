/*
 * Bottom sheet that lists caller-supplied options as tappable rows with thin dividers, plus a
 * cancel row. Each option is a pair of an action and its label. onCreate inflates the layout,
 * builds one divider and one row per pair, and then wires the cancel row. Every close goes through
 * dismiss, which fires onCancelSelectListener while pointNoAction is true. A caller that wants the
 * cancel callback only on a real cancel must therefore clear that flag itself.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.zennerel.emotofine.R

class RefitCommonSortBottomDialog(
    context: Context,
    listenerList: List<Pair<() -> Unit, String>>,
    theme: Int = 0
) : BottomSheetDialog(context, theme) {

    var vCancelTV: TextView? = null

    var contentLayout: LinearLayout? = null

    var onCancelSelectListener: (() -> Unit)? = null

    private var sortItems: List<Pair<() -> Unit, String>> = listenerList


    private fun initListener() {
        vCancelTV?.setOnClickListener { dismiss() }
    }

    /**
     * While this stays true, every dismiss also runs onCancelSelectListener, including the dismiss
     * that follows an option tap.
     */
    var pointNoAction = true

    override fun dismiss() {
        if (pointNoAction) {
            onCancelSelectListener?.invoke()
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated with a null parent, so the sheet's own container is only
        // reachable after setContentView attaches it.
        val layoutView = LayoutInflater.from(context).inflate(R.layout.refit_common_sort_bottom_dialog, null)
        setContentView(layoutView)
        vCancelTV = layoutView.findViewById(R.id.tv_cancel)
        contentLayout = layoutView.findViewById(R.id.contentLayout)
        // Clears the sheet container's default background so the layout's own background shows
        // through. If the parent is not a ViewGroup, the cast fails and is only logged.
        try {
            (layoutView.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }
        super.onCreate(savedInstanceState)
        // Cleared first so that only rows built from sortItems remain.
        contentLayout?.removeAllViews()
        sortItems.forEach { item ->
            contentLayout?.run {
                // A full-width divider 0.5 dp tall goes above every option, the first one
                // included.
                View(this@RefitCommonSortBottomDialog.context).apply {
                    layoutParams = LinearLayout.LayoutParams(-1, UiUtil.dip2px(context, 0.5F))
                    setBackgroundColor(ContextCompat.getColor(context, R.color.colorDividerLineStyle1))
                }.let(::addView)
            }

            contentLayout?.run {
                TextView(this@RefitCommonSortBottomDialog.context).apply {
                    setOnClickListener(object : OnSingleClickListener() {
                        // The option's action runs first. Then dismiss runs, which also fires the
                        // cancel callback while pointNoAction is still true.
                        override fun onClicked(v: View?) {
                            item.first.invoke()
                            dismiss()
                        }
                    })
                    text = item.second
                    // Each row is as wide as the parent, 50 dp tall, with centred 17 sp text.
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(50))
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColor(context, R.color.c111111))
                    textSize = 17F
                }.let(::addView)
            }
        }
        initListener()
    }

    override fun show() {
        super.show()
    }
}
