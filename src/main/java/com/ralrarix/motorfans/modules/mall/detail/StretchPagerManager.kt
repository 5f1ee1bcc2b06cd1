/*
 * Installs a pull header on a StretchPager and drives it from the pager's stretch callbacks. It
 * inflates the header, sets it as the refresh view, and compares the reported offset with an 80dp
 * pixel threshold. The offset is acted on only when the state code is 16. onScrolled swaps the tip
 * text and rotates the pull icon each time the offset crosses the threshold. onRelease resets that
 * state, and onRefresh runs the optional callback. The listener closures share curStatus, which
 * records which side of the threshold the last scroll was on.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.R
import com.uis.stretch.OnStretchListener
import com.uis.stretch.StretchPager
import kotlin.math.abs

object StretchPagerManager {

    /**
     * The optional function runs only from onRefresh, when the reported padding has reached the
     * threshold; with null, pulling only updates the header.
     */
    fun initStretch(context: Context, pager: StretchPager, function: (() -> Unit)? = null) {

        val headerView =
            LayoutInflater.from(context).inflate(R.layout.item_pager_right, null)

        val mPullDistance = 80
        // Converts 80dp to pixels with the system density and rounds half up; at density 2.75 this
        // gives 220.5, truncated to 220px.
        val pullDistance = (Resources.getSystem().displayMetrics.density * mPullDistance + 0.5f).toInt() // 80dp
        // 向上的动画
        val up = RotateAnimation(
            0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // 向下的动画
        val down = RotateAnimation(
            -180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        val refreshAnimation = RotateAnimation(
            0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        refreshAnimation.duration = 500 // 动画时长
        refreshAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                headerView.findViewById<ImageView>(R.id.iv_pull)?.clearAnimation()
            }
        })

        val  halfRefreshAnimation = RotateAnimation(
            0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        halfRefreshAnimation.duration = 500 // 动画时长
        halfRefreshAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                headerView.findViewById<ImageView>(R.id.iv_pull)?.clearAnimation()
            }
        })

        // 0 正常状态 1 文字是 释放刷新
        var curStatus = 0
        /**
         * 设置刷新头布局
         */
        pager.setRefreshView(null, headerView)
        // Each callback below proceeds only for state 16; the first half of each condition adds
        // nothing once 16 is required.
        pager.setOnStretchListener(object : OnStretchListener {

            override fun onRefresh(type: Int, paddingtop: Int) { // paddingtop： 位移

                // 表示回弹背部
                if (1 != type && 16 == type) {
                    // 释放刷新
                    if (paddingtop >= pullDistance) {
                        // Uses >=, so a padding of exactly 220px at density 2.75 triggers the
                        // callback.
                        function?.invoke()
                    }
                }
            }

            override fun onRelease(state: Int) {
                // Cleared on every release, whatever the state, so the next drag starts from the
                // normal tip.
                curStatus = 0
                // 表示回弹背部
                if (1 != state && 16 == state) {
                    val txtPullStatus = headerView.findViewById<TextView>(R.id.tv_tips)
                    val pullIcon = headerView.findViewById<ImageView>(R.id.iv_pull)
                    pullIcon.animate().rotation(0f)
                    // If no application context is available, the safe calls set the text to null.
                    txtPullStatus.text = ApplicationContext.getApplicationContext()?.resources?.getString(com.zennerel.emotofine.R.string.gd_pull_normal) // 设置状态
                }
            }

            override fun onScrolled(state: Int, scrollOffset: Int) {
                // 表示回弹背部
                if (1 != state && 16 == state) {
                    // abs lets offsets in either direction count; the test is strict, so an offset
                    // of exactly 220px stays status 0 while -230 gives 1.
                    val newStatus = if (abs(scrollOffset) > pullDistance) 1 else 0 // 1 释放刷新
                    // Text and icon are touched only when the side changes, not on every scroll
                    // event.
                    if (newStatus != curStatus) {
                        val txtPullStatus = headerView.findViewById<TextView>(R.id.tv_tips)
                        val pullIcon = headerView.findViewById<ImageView>(R.id.iv_pull)

                        txtPullStatus.text = ApplicationContext.getApplicationContext()?.resources?.getString(if (newStatus == 0)
                            com.zennerel.emotofine.R.string.gd_pull_normal
                        else
                            com.zennerel.emotofine.R.string.gd_pull_refresh) // 设置状态
                        // Going back below the threshold turns the icon to 0 over 300ms, and
                        // crossing it turns the icon to 180.
                        if (newStatus == 0 && curStatus == 1) {
                            pullIcon.animate().rotation(0f).setDuration(300)
                        } else if ( 1 == newStatus) {
                            pullIcon.animate().rotation(180f).setDuration(300)
                        }
                    }
                    curStatus = newStatus
                }
            }
        })
    }
}
