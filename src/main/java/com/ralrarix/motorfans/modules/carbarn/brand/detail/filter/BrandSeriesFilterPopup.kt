package com.ralrarix.motorfans.modules.carbarn.brand.detail.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.modules.carbarn.brand.bean.SeriesBean

/**
 * Drop-down grid of a brand's series (three columns, BrandSeriesFilterAdapter rows). A tap selects
 * the series, dismisses the popup and reports its position. An optional dim overlay view is shown
 * while the popup is up.
 */
class BrandSeriesFilterPopup(
    private val context: Context,
    items: List<SeriesBean>
) : PopupWindow(context) {

    private val recyclerView = RecyclerView(context)
    private var items: List<SeriesBean> = items
    private var selectedIndex = -1
    private var dimOverlay: View? = null
    private var onItemSelected: ((position: Int, bean: SeriesBean) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        recyclerView.setPadding(pad, pad, pad, pad)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        contentView = recyclerView
        rebuildAdapter()
        super.setOnDismissListener { dimOverlay?.visibility = View.GONE }
    }

    private fun rebuildAdapter() {
        recyclerView.adapter = BrandSeriesFilterAdapter(items, selectedIndex) { position, bean ->
            selectedIndex = position
            (recyclerView.adapter as? BrandSeriesFilterAdapter)?.updateSelectedIndex(position)
            dismiss()
            onItemSelected?.invoke(position, bean)
        }
    }

    /** The view dimmed behind the popup; shown on show, hidden on dismiss. */
    fun setDimOverlay(overlay: View?) {
        dimOverlay = overlay
    }

    fun setOnItemSelectedListener(listener: (position: Int, bean: SeriesBean) -> Unit) {
        onItemSelected = listener
    }

    /** Replaces the series; the selection is cleared. */
    fun updateItems(list: List<SeriesBean>) {
        items = list
        selectedIndex = -1
        rebuildAdapter()
    }

    /** Keeps the dim overlay in step with the caller's own dismiss listener. */
    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener {
            dimOverlay?.visibility = View.GONE
            onDismissListener?.onDismiss()
        }
    }

    /** Shows under anchor with the series named selectedName marked (none when not found). */
    fun showAsDropDown(anchor: View?, selectedName: String?) {
        if (anchor == null) return
        selectedIndex = items.indexOfFirst { it.seriesName == selectedName }
        (recyclerView.adapter as? BrandSeriesFilterAdapter)?.updateSelectedIndex(selectedIndex)
        dimOverlay?.visibility = View.VISIBLE
        super.showAsDropDown(anchor)
    }
}
