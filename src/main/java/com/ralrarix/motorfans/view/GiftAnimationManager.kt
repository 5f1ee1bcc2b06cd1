/*
 * Queues gift senders and shows them one at a time as GiftAnimationView items inside a gray
 * RelativeLayout container that it adds to a parent view. A setParent overload must run first,
 * because it sets the lateinit viewGroup and creates the container. startShow then takes the first
 * sender, and each item's onItemAnimEnd callback takes the next one until the list is empty. The
 * container slides up only on its first reveal.
 */
package com.ralrarix.motorfans.view

import android.view.ViewGroup
import android.widget.RelativeLayout

import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.api.coins.dto.GiftInfoEntity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.zennerel.emotofine.R

/**
 * [Deprecated] 不再播放礼物入场动画，此管理器已闲置。
 */
@Deprecated("礼物入场动画不再需要了")
class GiftAnimationManager(dataList: ArrayList<GiftInfoEntity.GiftSender>) : GiftAnimationListener {

    private lateinit var viewGroup: ViewGroup
    private lateinit var layoutParams: ViewGroup.LayoutParams
    private var container: RelativeLayout ?= null
    /**
     * Holds the caller's list itself, not a copy, so each removeAt(0) below also shrinks the list
     * that was passed in.
     */
    private val pendingSenders = dataList
    private var currentView: GiftAnimationView ?= null
    private var slideAnimator:YoYo.YoYoString?= null
    private var giftAnimListener:GiftAnimationListener?= null
    var tag:Any? = null
    /**
     * This is the vertical travel given to SlideInUpAnimator; the decor-view setParent sets it to
     * 5 and the relative-item setParent sets it to 30.
     */
    private var slideDistance = 5f

    override fun onClosed() {
        giftAnimListener?.onClosed()
    }

    @JvmOverloads
    fun startShow(delay:Long = 0L,duration:Long = 300L){
        // Only the first call starts the chain; onItemAnimEnd keeps it going after that.
        if(started)return
        started = true
        showGiftWithDelay(delay,duration)
    }

    private var started = false

    fun setParent(decorView: ViewGroup) {
        this.slideDistance = 5f
        this.viewGroup = decorView
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            (this as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            leftMargin = Utility.dip2px(15f)
            bottomMargin = Utility.dip2px(55f)
        }

        // Removes any container made by an earlier setParent, so a second call moves the container
        // instead of leaving an old one in place.
        container?.let {
            viewGroup.removeView(it)
        }
        container = RelativeLayout(decorView.context)
        viewGroup.addView(container, layoutParams)
        container?.invisible()
        container?.setBackgroundResource(R.drawable.gray_radius2)
    }

    fun setParent(parent: RelativeLayout,relativeItemId:Int) {
        this.slideDistance = 30f
        this.viewGroup = parent
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            // A non-positive id adds no ABOVE rule, so only the margins place the container.
            if(relativeItemId>0) (this as RelativeLayout.LayoutParams).addRule(RelativeLayout.ABOVE, relativeItemId)
            leftMargin = Utility.dip2px(15f)
            bottomMargin = Utility.dip2px(10f)
        }

        container?.let {
            viewGroup.removeView(it)
        }
        container = RelativeLayout(parent.context)
        viewGroup.addView(container, layoutParams)
        container?.invisible()
        container?.setBackgroundResource(R.drawable.gray_radius2)
    }



    fun showNextGift() {
        if (pendingSenders.isNotEmpty()) {
            val sender: GiftInfoEntity.GiftSender = pendingSenders.removeAt(0)

            // viewGroup must already be set by setParent, or reading this lateinit property
            // throws.
            currentView = GiftAnimationView(viewGroup.context, sender.userName, sender.giftNumber, this)
            container?.apply {
                addView(currentView)

                // The slide-in is created once, so items after the first appear without moving the
                // container again.
                if (slideAnimator == null) {
                    slideAnimator = YoYo.with(SlideInUpAnimator(slideDistance)).duration(300L).playOn(container)
                }
                currentView?.startAnimation()
            }
        }
    }

    fun showGiftWithDelay(delay:Long,duration:Long) {
        if (pendingSenders.isNotEmpty()) {
            val sender: GiftInfoEntity.GiftSender = pendingSenders.removeAt(0)

            currentView = GiftAnimationView(viewGroup.context, sender.userName, sender.giftNumber, this)

            container?.apply {
                addView(currentView)
                // The item is added at once, but the container is revealed and the item started
                // only after delay milliseconds.
                postDelayed({
                    revealContainer(this@GiftAnimationManager,duration)
                },delay)
            }
        }
    }

    companion object {
        private fun revealContainer(manager:GiftAnimationManager,duration:Long) {
            manager.container?.visible()
            if (manager.slideAnimator == null) {
                manager.slideAnimator = YoYo.with(SlideInUpAnimator(manager.slideDistance)).duration(duration).playOn(manager.container)
            }
            manager.currentView?.startAnimation()
        }
    }

    fun onDestroy() {
        tag = null
        currentView?.onDestroy()
        slideAnimator?.stop(true)
    }

    /**
     * Called by the finished item; clearing currentView first means onDestroy only reaches the
     * item now on screen.
     */
    override fun onItemAnimEnd() {
        currentView = null
        showNextGift()
    }

    fun setGiftAnimListener(giftAnimationListener: GiftAnimationListener) {
        this.giftAnimListener = giftAnimationListener
    }
}
