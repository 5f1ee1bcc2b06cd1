/*
 * Builds a bottom sheet of tappable text rows, one per (action, label) pair, each preceded by a
 * thin divider. Tapping a row runs its action and closes the sheet; the cancel view only closes
 * it. Every close goes through dismiss. While pointNoAction is true, dismiss also fires
 * onCancelSelectListener, and this happens after a row's action too.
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

/**
 * 选项列表弹窗
 */
class CommonSortBottomDialog(context: Context,

    /**
     * 列表数据集合
     */
    private val listenerList: List<Pair<()->Unit, String>>,
    themeResId: Int = 0) : BottomSheetDialog(context, themeResId) {
    var vCancelTV: TextView? = null

    /**
     * 取消时回调
     */
    var onCancelSelectListener: (() -> Unit)? = null

    /**
     * 表示默认是走取消默认
     */
    var pointNoAction = true

    var contentLayout:LinearLayout? = null

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        // pointNoAction is never changed in this class, so a caller must set it to false to stop
        // the cancel callback firing on option taps.
        if (pointNoAction)
            onCancelSelectListener?.invoke()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val parent: ViewGroup
        val localContentView = LayoutInflater.from(context).inflate(R.layout.common_sort_bottom_dialog, null)
        setContentView(localContentView)
        vCancelTV = localContentView.findViewById(R.id.tv_cancel)
        contentLayout = localContentView.findViewById(R.id.contentLayout)
        try {
            // The cast fails if the content view has no ViewGroup parent; the error is only logged
            // and the default background stays.
            parent = localContentView.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }
        super.onCreate(savedInstanceState)
        // Clears any children declared in the layout file, so only the generated rows remain.
        contentLayout?.removeAllViews()
        listenerList.forEach {
            contentLayout?.run {
                val v = View(this@CommonSortBottomDialog.context)
                // The divider height is 0.5dp converted to pixels; each option row below is 50dp
                // tall.
                v.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.dip2px(v.context, 0.5f))
                v.setBackgroundColor(ContextCompat.getColor(v.context, R.color.colorDividerLineStyle1))
                addView(v)
            }
            contentLayout?.run {
                val v = TextView(this@CommonSortBottomDialog.context)
                v.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        // Here `it` is the pair from forEach, not the clicked view; its action
                        // runs before dismiss.
                        it.first.invoke()
                        dismiss()
                    }
                })
                v.text = it.second
                v.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getDp(50))
                v.gravity = Gravity.CENTER
                v.setTextColor(ContextCompat.getColor(v.context, R.color.colorAppBrand))
                v.textSize = 17f
                addView(v)
            }
        }

        initListener()
    }

    private fun initListener() {
        vCancelTV?.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * 取消被点击
     */
    private fun onCancelClick(view: View?) {
        dismiss()
    }

}
