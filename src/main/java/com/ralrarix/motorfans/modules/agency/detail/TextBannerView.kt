package com.ralrarix.motorfans.modules.agency.detail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * One-line text banner: shows one entry at a time and turns to the next every [FLIP_INTERVAL]
 * ms while animating. A tap reports the shown entry and its position; every entry that comes
 * into view is reported to the scroll listener.
 */
class TextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    fun interface ITextBannerItemClickListener {
        fun onItemClick(data: String, position: Int)
    }

    fun interface ITextBannerScrollListener {
        fun onItemShow(data: String, position: Int)
    }

    private val datas = ArrayList<String>()
    private var itemClickListener: ITextBannerItemClickListener? = null
    private var scrollListener: ITextBannerScrollListener? = null

    /** Position of the entry shown now. */
    val currentItem: Int
        get() = displayedChild

    init {
        setFlipInterval(FLIP_INTERVAL)
        setOnClickListener {
            val position = displayedChild
            if (position in datas.indices) {
                itemClickListener?.onItemClick(datas[position], position)
            }
        }
    }

    /** Replaces the entries and shows the first one. */
    fun setDatas(list: List<String>) {
        stopFlipping()
        removeAllViews()
        datas.clear()
        datas.addAll(list)
        for (text in datas) {
            addView(TextView(context).apply {
                this.text = text
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
            })
        }
        if (datas.isNotEmpty()) {
            displayedChild = 0
            notifyShown()
            startViewAnimator()
        }
    }

    /** Shows the ads' titles, one entry per ad, so a position indexes the given list. */
    fun setAdInfoData(list: List<AdInfoBean>) {
        setDatas(list.map { it.title ?: "" })
    }

    fun setItemOnClickListener(listener: ITextBannerItemClickListener?) {
        itemClickListener = listener
    }

    fun setScrollListener(listener: ITextBannerScrollListener?) {
        scrollListener = listener
        if (datas.isNotEmpty()) notifyShown()
    }

    /** Turns through the entries; a single entry stays put. */
    fun startViewAnimator() {
        if (datas.size > 1) startFlipping()
    }

    fun stopViewAnimator() {
        stopFlipping()
    }

    override fun showNext() {
        super.showNext()
        notifyShown()
    }

    private fun notifyShown() {
        val position = displayedChild
        if (position in datas.indices) {
            scrollListener?.onItemShow(datas[position], position)
        }
    }

    companion object {
        const val FLIP_INTERVAL = 3000
    }
}
