/*
 * Bottom sheet of chat actions, built entirely in code: a white vertical column holding one
 * horizontal row of equal-width text items, with a cancel text below. Each tap goes to the
 * listener field, which is read at click time, so it may be set after construction or stay null,
 * in which case taps do nothing. The first item is kept so the caller can change its text, top
 * icon and colour. The shop item is added only when hasRelatedShops is true, so the row holds four
 * or five items.
 */
package com.ralrarix.motorfans.message

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.utils.UiUtil

/**
 * The chat screen's "more" sheet: blacklist (the first item, whose text, icon and colour the
 * chat screen sets), chat history, the user's page, report and, when the user has related shops,
 * the shop. The views are built in code; no layout is given for them.
 */
class ChatBottomNewDialog(context: Context, hasRelatedShops: Boolean) : BottomSheetDialog(context, 0) {

    interface OnBottomItemClickListener {
        fun onHistoryChatClick()
        fun onPersonMainClick()
        fun onReportClick()
        fun onShopClick()
        fun onBlackClick()
    }

    /**
     * Read only when an item is tapped; null means the tap is ignored.
     */
    private var listener: OnBottomItemClickListener? = null
    private val firstItem: TextView

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Only this item is kept; every setFirstItem method acts on it.
        firstItem = addItem(row, "加入黑名单") { listener?.onBlackClick() }
        addItem(row, "聊天记录") { listener?.onHistoryChatClick() }
        addItem(row, "个人主页") { listener?.onPersonMainClick() }
        addItem(row, "举报") { listener?.onReportClick() }
        if (hasRelatedShops) {
            addItem(row, "店铺") { listener?.onShopClick() }
        }
        root.addView(row)
        // Cancel only dismisses the sheet; the listener is not told.
        root.addView(createText(context, "取消").apply { setOnClickListener { dismiss() } })
        setContentView(root)
    }

    private fun createText(context: Context, text: String): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        // 14dp converted to px and applied to top and bottom only, which sets each item's height;
        // horizontal spacing comes from the row weights.
        val padding = UiUtil.dip2px(14f)
        setPadding(0, padding, 0, padding)
    }

    private fun addItem(row: LinearLayout, text: String, onClick: () -> Unit): TextView {
        val item = createText(row.context, text)
        item.compoundDrawablePadding = UiUtil.dip2px(6f)
        item.setOnClickListener { onClick() }
        // Width 0 with weight 1 splits the row evenly: each item gets a fifth of the row with five
        // items, a quarter with four.
        row.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        return item
    }

    fun setOnBottomItemClickListener(listener: OnBottomItemClickListener?) {
        this.listener = listener
    }

    fun setFirstItemText(text: String) {
        firstItem.text = text
    }

    fun setFirstItemDrawableTop(@DrawableRes resId: Int) {
        // Puts the drawable above the text at its intrinsic size, spaced by the 6dp padding set in
        // addItem; a resId of 0 leaves no drawable there.
        firstItem.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
    }

    fun setFirstItemTextColor(@ColorInt color: Int) {
        firstItem.setTextColor(color)
    }
}
