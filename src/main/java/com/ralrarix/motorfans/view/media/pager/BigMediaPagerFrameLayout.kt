/*
 * Full-screen frame that inflates a layout holding a ViewPager, a count TextView and a back
 * button. It hands the pager and count to code in the same module and lets callers set the back
 * action and the pager's bottom margin.
 */
package com.ralrarix.motorfans.view.media.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.R

/**
 * 图片/视频全屏展示viewpager
 */
class BigMediaPagerFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var backButton: AppCompatImageView? = null
    internal var viewPager: ViewPager? = null
    internal var textCount: TextView? = null

    init {
        // attachToRoot is true, so the returned view is this frame and the lookups search the
        // inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.framelayout_meida_pager_big, this, true)

        viewPager = view.findViewById(R.id.pager_big_view_pager)
        textCount = view.findViewById(R.id.pager_big_count)
        backButton = view.findViewById(R.id.pager_big_back)

        // consume clicks so they don't reach the views underneath
        setOnClickListener { }
    }

    fun bindBackListener(listener: View.OnClickListener) {
        backButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onClick(v)
            }
        })
    }

    fun setBottomOffset(offset: Int) {
        // Only FrameLayout.LayoutParams are adjusted; reassigning them makes the pager lay out
        // again with the new margin.
        val viewPagerLayoutParams = viewPager?.layoutParams as? FrameLayout.LayoutParams
        if (viewPagerLayoutParams != null) {
            viewPagerLayoutParams.bottomMargin = offset
            viewPager?.layoutParams = viewPagerLayoutParams
        }
    }
}
