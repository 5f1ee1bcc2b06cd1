/*
 * Builds a dimmed long-press overlay for feed items. addPoint marks the touch spot with a ring, a
 * dot and an arrow; addViewWithListener then inflates the action menu and docks it to that arrow.
 * Both methods share imageArrow and arrowAbove, so addPoint must run first, because calling
 * addViewWithListener earlier fails on the uninitialized lateinit arrow. The enable flags and isAd
 * are read only while the menu is built, so they must be set before that call. Tapping the dim
 * background, or any menu action after its listener call, removes the overlay from its parent.
 */
package com.ralrarix.motorfans.modules.index

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.zennerel.emotofine.R

/**
 * 首页Feed🔥
 *
 */
class FeedDislikeCoverView @JvmOverloads constructor(context: Context,
                                                     attributeSet: AttributeSet? = null) : ConstraintLayout(
        context, attributeSet) {

    /**
     * Set by addPoint, and used by addViewWithListener as the anchor the menu attaches to.
     */
    private lateinit var imageArrow: AppCompatImageView
    /**
     * True when the arrow sits above the touch point, which also puts the menu above the arrow.
     */
    private var arrowAbove = false
    var carportEnable = true
    var reportEnable = true
    var dislikeEnable = true
    var isAd = false

    init {
        setBackgroundResource(R.color.black_transparent_50p)

        // Dismisses the overlay without notifying any listener.
        setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                removeFromParent()
            }
        })
    }

    /**
     * 不感兴趣点击事件
     */
    private fun onDislikeClick(dislikeClickListener: OnDisLikeClickListener,
                               coverView: FeedDislikeCoverView, v: View) {
        // Reports to the listener first and then removes the overlay. The other three item
        // handlers follow the same order.
        dislikeClickListener.onDislikeClicked()
        coverView.removeFromParent()
    }

    /**
     * 不看该车型点击事件
     */
    private fun onMotorDislikeClick(dislikeClickListener: OnDisLikeClickListener,
                                    coverView: FeedDislikeCoverView, v: View) {
        dislikeClickListener.onMotorDislikeClicked()
        coverView.removeFromParent()
    }

    /**
     * 不看该作者点击事件
     */
    private fun onExceptUserClick(dislikeClickListener: OnDisLikeClickListener,
                                  coverView: FeedDislikeCoverView, v: View) {
        dislikeClickListener.onExceptUserClicked()
        coverView.removeFromParent()
    }

    /**
     * 举报点击事件
     */
    private fun onReportClick(dislikeClickListener: OnDisLikeClickListener,
                              coverView: FeedDislikeCoverView, v: View) {
        dislikeClickListener.onReportClicked()
        coverView.removeFromParent()
    }

    /**
     * 从父控件中移除自己
     */
    private fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * 在触摸点添加视图
     */
    fun addPoint(loc: PointF) {

        val point = View(context).apply {
            id = View.generateViewId()
            setBackgroundResource(R.drawable.bg_circle_ffffff_30p)
        }

        val pointSize = 20.getDp()
        val pointLayoutParams = LayoutParams(pointSize, pointSize)
        pointLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        pointLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // The margins put the ring's centre on the touch point. If 20 dp is 60 px and the touch is
        // at x = 300, marginStart is 300 - 30 = 270.
        pointLayoutParams.marginStart = (loc.x - pointSize / 2).toInt()
        pointLayoutParams.topMargin = (loc.y - pointSize / 2).toInt()

        addView(point, pointLayoutParams)

        val point2 = View(context).apply {
            setBackgroundResource(R.drawable.bg_circle_ffffff)
        }
        val pointSize2 = 8.getDp()
        val pointLayoutParams2 = LayoutParams(pointSize2, pointSize2)
        // Constraining all four edges to the ring centres the 8 dp dot inside it.
        pointLayoutParams2.leftToLeft = point.id
        pointLayoutParams2.rightToRight = point.id
        pointLayoutParams2.topToTop = point.id
        pointLayoutParams2.bottomToBottom = point.id
        addView(point2, pointLayoutParams2)

        // 获取屏幕的高度的一半，用来做判定
        val screenCenterY: Int = ScreenUtil.getNewScreenHeight(context) / 2

        imageArrow = AppCompatImageView(context).apply {
            id = View.generateViewId()
            setImageResource(com.ralrarix.motorfans.R.drawable.mf_feed_long_press_arrow)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        val imageArrowLayoutParams = LayoutParams(15.getDp(), 10.getDp())


        // In the lower half, for example y = 1500 on a 2000 px screen whose centre is 1000, the
        // arrow goes above the ring, flipped 180 degrees, so the menu opens upward. Otherwise the
        // arrow hangs below the ring unrotated.
        if (loc.y > screenCenterY) {
            imageArrowLayoutParams.leftToLeft = point.id
            imageArrowLayoutParams.rightToRight = point.id
            imageArrowLayoutParams.bottomToTop = point.id
            imageArrow.rotation = 180f

            arrowAbove = true
        } else {
            imageArrowLayoutParams.leftToLeft = point.id
            imageArrowLayoutParams.rightToRight = point.id
            imageArrowLayoutParams.topToBottom = point.id

            arrowAbove = false
        }
        addView(imageArrow, imageArrowLayoutParams)
    }

    /**
     * 设置”不感兴趣，不看该车型，不看该作者，举报“点击事件
     */
    fun addViewWithListener(listener: OnDisLikeClickListener) {

        val view = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.mf_feed_long_press_dislike,
                this, false)

        // MATCH_CONSTRAINT between both parent edges makes the menu span the full width minus 25
        // dp on each side.
        val viewLayoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT)
        viewLayoutParams.leftToLeft = LayoutParams.PARENT_ID
        viewLayoutParams.rightToRight = LayoutParams.PARENT_ID
        viewLayoutParams.marginStart = 25.getDp()
        viewLayoutParams.marginEnd = 25.getDp()
        // Vertical placement follows the side addPoint chose, so the menu stacks on the far side
        // of the arrow from the ring.
        if (arrowAbove) {
            viewLayoutParams.bottomToTop = imageArrow.id
        } else {
            viewLayoutParams.topToBottom = imageArrow.id
        }

        // Each item is either wired to its handler or hidden with gone. groupMotor needs
        // carportEnable and a non-ad item, and groupAuthor shows for every non-ad item.
        // groupContent and groupReport follow only their own flags.
        if (dislikeEnable) {
            view.findViewById<View>(com.ralrarix.motorfans.R.id.groupContent)?.setOnClickListener {
                onDislikeClick(listener, this, it)
            }
        } else {
            view.findViewById<View>(com.ralrarix.motorfans.R.id.groupContent)?.gone()
        }

        if (carportEnable && !isAd) {
            view.findViewById<View>(com.ralrarix.motorfans.R.id.groupMotor)?.setOnClickListener {
                onMotorDislikeClick(listener, this, it)
            }
        } else {
            view.findViewById<View>(com.ralrarix.motorfans.R.id.groupMotor)?.gone()
        }

        if (isAd) {
            view.findViewById<View>(com.ralrarix.motorfans.R.id.groupAuthor)?.gone()
        }else{
            view.findViewById<View>(com.ralrarix.motorfans.R.id.groupAuthor)?.setOnClickListener {
                onExceptUserClick(listener, this, it)
            }
        }
        if (reportEnable){
            view.findViewById<View>(com.ralrarix.motorfans.R.id.groupReport)?.setOnClickListener {
                onReportClick(listener, this, it)
            }
        }else{
            view.findViewById<View>(com.ralrarix.motorfans.R.id.groupReport)?.gone()
        }


        addView(view, viewLayoutParams)
    }

    interface OnDisLikeClickListener {

        fun onDislikeClicked()

        fun onMotorDislikeClicked()

        fun onExceptUserClicked()

        fun onReportClicked()
    }
}
