/*
 * Shows a looping ad banner in a ViewPager2 whose card can slide between an open and a folded
 * state. Callers configure it with the chained setters and setModels, then call start. start pads
 * the models into displayModels, applies the settings to the pager and, when an animation duration
 * is set, swaps in a LayoutManagerProxy by reflection. It then binds MHomeAdVP2Adapter and begins
 * auto-play. A self-reposting runnable and the drag handler both jump without animation between
 * padded positions that show the same model, so the loop appears endless.
 */
package com.ralrarix.motorfans.modules.home.ad

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.zenderen.android.log.L
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.YoYo.YoYoString
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ViewHomeBottomAdBinding

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors, so the view can be
 * created from code or inflated from XML.
 */
class MHomeBottomAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until init inflates the layout, so every access goes through a safe call.
     */
    private var binding: ViewHomeBottomAdBinding? = null

    //广告素材数
    private var realCount = 0

    /**
     * 0 equals ViewPager2.ORIENTATION_HORIZONTAL; it is copied to the pager only inside
     * setupViewPager, so setOrientation must be called before start.
     */
    private var orientation = 0

    /**
     * 外部注册的页面切换回调
     */
    private var pageChangeCallback: OnPageChangeCallback? = null

    /**
     * Applied to the pager only if it was set before start.
     */
    private var pageTransformer: CompositePageTransformer? = null

    /**
     * A value of 0 makes start skip hookLayoutManager; any other value is handed to
     * LayoutManagerProxy.
     */
    private var animDuration = 0

    //动画中，是否处于禁止用户操作状态
    var slidingStatus: Boolean = false
    /**
     * JvmName makes the Java setter setIsFold; it becomes true when animation2Right ends and false
     * when animation2Left ends.
     */
    @set:JvmName("setIsFold")
    var isFold: Boolean = false

    //自动滚动中
    private var autoPlayRunning = false

    /**
     * Stays null until animationCircle first runs, so the stop calls before that do nothing.
     */
    private var circleAnimation: AnimationDrawable? = null

    /**
     * Set by the close button; once true, setModels and fillDisplayModels keep the view GONE, and
     * nothing in this class clears it.
     */
    private var userClosed: Boolean = false

    //事件分发，矫正状态时，阻断外部的信号
    private var dispatchCallbacks = true

    /**
     * Passed to the adapter only in start, so it has to be set first.
     */
    private var onBannerClickListener: MHomeAdVP2Adapter.OnBannerClickListener? = null

    /**
     * Milliseconds between automatic page turns, and also the first delay after startAutoPlay.
     */
    private var pageInterval: Long = 5000

    //接口手动配置
    private val models = mutableListOf<Any>()

    //适配器实际展示数据
    private val displayModels = mutableListOf<Any>()

    /**
     * Pager position, not model index; it starts at 2 because that is where the first real model
     * sits in the padded list.
     */
    private var currentPosition = 2

    private val adapter = MHomeAdVP2Adapter()

    /**
     * -1 equals ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT.
     */
    private var offscreenPageLimit = -1

    private var userInputEnabled = true

    /**
     * Keeps every YoYo handle started by the slide methods so onDestroy can stop them.
     */
    private val animatorList = ArrayList<YoYoString>()

    /**
     * Unfolds the card, but only from the folded state and only when no slide is running; the
     * circle animation and auto-play are paused for the 200 ms slide.
     */
    fun animation2Left() {
        try {
            if (slidingStatus) return
            if (!isFold) return

            stopAnimationCircle()
            stopAutoPlay()

            // Set before the slide starts so repeated calls return early until onAnimationEnd
            // clears it.
            slidingStatus = true

           binding?.vCardView?.apply {

               val yoYoString = YoYo.with(AdSlidLeftAnimator())
                   .duration(200)
                   .withListener(object : AnimatorListenerAdapter() {
                       override fun onAnimationEnd(animation: Animator) {
                           super.onAnimationEnd(animation)
                           slidingStatus = false
                           isFold = false
                           // Auto-play resumes only after the card has finished sliding back.
                           startAutoPlay()
                       }

                       override fun onAnimationStart(animation: Animator) {
                           super.onAnimationStart(animation)
                           // The card gets its solid colour as soon as it starts moving out.
                           binding?.vCardView?.setCardBackgroundColor(Color.parseColor("#FF5924"))
                       }

                   })
                   .playOn(this)

               animatorList.add(yoYoString)
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Folds the card; this is the mirror of animation2Left and works only when the card is open
     * and idle.
     */
    fun animation2Right() {
        try {
            if (slidingStatus) return
            if (isFold) return

            stopAutoPlay()

            slidingStatus = true

           binding?.vCardView?.apply {
               val yoYoString = YoYo.with(AdSlidRightAnimator())
                   .duration(200)
                   .withListener(object : AnimatorListenerAdapter() {
                       override fun onAnimationEnd(animation: Animator) {
                           super.onAnimationEnd(animation)

                           // The looping circle hint appears only once the card is fully folded.
                           animationCircle()

                           isFold = true
                           slidingStatus = false

                           startAutoPlay()
                           // The card background becomes transparent after folding, reversing the
                           // colour set in animation2Left.
                           binding?.vCardView?.setCardBackgroundColor(Color.parseColor("#00000000"))
                       }
                   }).playOn(this)

               animatorList.add(yoYoString)
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    //循环滚动动画
    fun animationCircle() {
        // ivGif's background must be an AnimationDrawable, otherwise the cast throws.
        binding?.vCircleAniFL?.visibility = View.VISIBLE

        circleAnimation = binding?.ivGif?.background as AnimationDrawable

        // Skips start when the animation is already running, so repeated folds do not restart the
        // frames.
        if (circleAnimation?.isRunning == false) {
            circleAnimation?.start()
        }
    }

    /**
     * Maps a padded pager position to a model index. For example, with realCount 3, position 0
     * gives (0-2)%3 = -2, plus 3 = 1, and position 5 gives 3%3 = 0. With no models it returns 0.
     */
    fun getRealPosition(position: Int): Int {
        //总数小于1的情况
        if (realCount == 0) return realCount

        val realPosition = position - 2
        val index = realPosition % realCount

        return if (index < 0) (index + realCount) else index
    }

    /**
     * Builds the padded list, which has two copies at each end: positions 0 and 1 repeat the last
     * two models, 2..realCount+1 hold all models in order, and realCount+2 and realCount+3 repeat
     * the first two.
     */
    private fun fillDisplayModels() {
        // With no models, displayModels and the current visibility are left unchanged.
        if (realCount == 0) return

        if (userClosed) {
            setAdVisible(false)
            return
        }


        displayModels.clear()

        setAdVisible(true)

        // With models a,b,c this produces b,c,a,b,c,a,b, which is 7 entries (realCount + 4).
        if (realCount > 1) {
            for (i in 0..getEndPosition()) {
                when (i) {
                    0 -> {
                        // For realCount 2 this index is 0, so the padding is a,b on both sides of
                        // a,b.
                        displayModels.add(models[realCount - 2])
                    }
                    1 -> {
                        displayModels.add(models[realCount - 1])
                    }
                    getRealLastPosition() -> {
                        displayModels.add(models[0])
                    }
                    getEndPosition() -> {
                        displayModels.add(models[1])
                    }
                    else -> {
                        displayModels.add(models[i - 2])
                    }
                }
            }
        } else {
            //单条资源
            displayModels.add(models[0])
        }
    }

    /**
     * Last index of the padded list; the list size is realCount + 4.
     */
    private fun getEndPosition(): Int {
        return realCount + 3
    }

    private fun getFirstPosition(): Int {
        return 0
    }

    /**
     * This position holds the same model as position 0, so a jump between them is invisible.
     */
    private fun getLastPosition(): Int {
        return realCount
    }

    /**
     * Holds the same model as position 1.
     */
    private fun getPenultimatePosition(): Int {
        return realCount + 1
    }

    /**
     * Holds the same model as position 2, which is the first real model.
     */
    private fun getRealLastPosition(): Int {
        return realCount + 2
    }

    private fun getSecondPosition(): Int {
        return 1
    }

    private fun setupViewPager() {
        // Copies the stored settings onto the pager and installs the internal callback that
        // filters and forwards events to pageChangeCallback.
        binding?.mViewPager2?.apply {

            //开启的预加载页面数
            offscreenPageLimit = this@MHomeBottomAdView.offscreenPageLimit

            //设置页面方向
            orientation = this@MHomeBottomAdView.orientation

            //是否可以滑动
            isUserInputEnabled = this@MHomeBottomAdView.userInputEnabled

            // 设置动画
            pageTransformer?.let {
                // The CompositePageTransformer is applied only when one was set before start.
                setPageTransformer(it)
            }

            // 矫正RecyclerView的动画效果
            (getChildAt(0) as RecyclerView).run {
                // ViewPager2's first child is its internal RecyclerView; this disables the
                // overscroll glow and lets pages draw outside the padding and their own bounds.
                overScrollMode = View.OVER_SCROLL_NEVER
                clipToPadding = false
                clipChildren = false
            }

            // 注册页面切换回调
            registerOnPageChangeCallback(object : OnPageChangeCallback() {
                // 页面选中回调
                override fun onPageSelected(position: Int) {
                    // currentPosition is updated even while dispatch is suppressed, so auto-play
                    // always continues from the item the pager actually shows.
                    currentPosition = position
                    //触发分发
                    if (dispatchCallbacks) {
                        pageChangeCallback?.onPageSelected(position)
                    }
                }

                // 页面滚动回调
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    // Scroll progress is forwarded unconditionally, unlike selection and state
                    // changes.
                    pageChangeCallback?.onPageScrolled(
                        position, positionOffset, positionOffsetPixels
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                    try {
                        //还在多余页面的情况，矫正返回的信号
                        if (realCount > 1 && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            // When a drag starts on a padding copy, the pager jumps to the real
                            // copy of the same model. For example, with realCount 3, a drag from 0
                            // jumps to 3, from 1 to 4, from 5 to 2 and from 6 to 3.
                            when (currentItem) {
                                getFirstPosition() -> {
                                    // The outer callback is muted so it does not see the
                                    // correction as a page change.
                                    dispatchCallbacks = false
                                    //首条项替换末条
                                    this@apply.setCurrentItem(getLastPosition(), false)
                                }

                                getSecondPosition() -> {
                                    dispatchCallbacks = false
                                    //第二条替换为倒数第二条
                                    this@apply.setCurrentItem(getPenultimatePosition(), false)
                                }

                                getRealLastPosition() -> {
                                    dispatchCallbacks = false
                                    //最后条替换为第一条
                                    this@apply.setCurrentItem(2, false)
                                }

                                getEndPosition() -> {
                                    dispatchCallbacks = false
                                    //最后条替换为第二条
                                    this@apply.setCurrentItem(3, false)
                                }

                                else -> {
                                    // This is the only place in the drag handler that turns
                                    // forwarding back on, so it happens only when a drag starts
                                    // from a middle position.
                                    dispatchCallbacks = true
                                }
                            }
                        }
                        //触发分发
                        if (dispatchCallbacks) {
                            pageChangeCallback?.onPageScrollStateChanged(state)
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            })
        }
    }


    /**
     * Replaces the pager's LinearLayoutManager with a LayoutManagerProxy built around the original
     * and animDuration, then points ViewPager2's private fields at the proxy.
     */
    private fun hookLayoutManager() {
        binding?.mViewPager2?.run {
            try {
                //获取LayoutManager
                val recyclerView = getChildAt(0) as RecyclerView

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                //客制化处理
                val layoutManagerProxy =
                    LayoutManagerProxy(this@MHomeBottomAdView.context, layoutManager, this@MHomeBottomAdView.animDuration)

                // Assigning a new manager detaches the original from the RecyclerView; the
                // reflective write that follows puts the RecyclerView back into the original's
                // private mRecyclerView field.
                recyclerView.layoutManager = layoutManagerProxy

                //至此，完成RecyclerView的内部的替换

                //下面以反射，完成对viewpager2的内部的字段替换

                //①获取成员变量
                val mLayoutManagerField =
                    RecyclerView.LayoutManager::class.java.getDeclaredField("mRecyclerView")

                //②设置权限
                mLayoutManagerField.isAccessible = true

                //③更新成员变量的值
                mLayoutManagerField.set(layoutManager, recyclerView)

                //④获取viewpager2的layout manager成员变量
                val mViewPagerLayoutManagerField =
                    ViewPager2::class.java.getDeclaredField("mLayoutManager")

                // ViewPager2 keeps its own reference to the layout manager; without this write the
                // pager would still use the detached original.
                mViewPagerLayoutManagerField.isAccessible = true

                val value = layoutManagerProxy

                mViewPagerLayoutManagerField.set(this, value)

                //PageTransformerAdapter的 mLayoutManager
                val mPageTransformerAdapterField =
                    ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")

                mPageTransformerAdapterField.isAccessible = true

                // PageTransformerAdapter holds a separate mLayoutManager reference, which is
                // redirected to the proxy here.
                mPageTransformerAdapterField.get(this)?.let {
                    val pageTransformerValue = layoutManagerProxy
                    val pageTransformerField = it.javaClass.getDeclaredField("mLayoutManager")
                    pageTransformerField.isAccessible = true
                    pageTransformerField.set(it, pageTransformerValue)
                }

                //ScrollEventAdapter的 mLayoutManager
                val mScrollEventAdapterField =
                    ViewPager2::class.java.getDeclaredField("mScrollEventAdapter")

                mScrollEventAdapterField.isAccessible = true

                // ScrollEventAdapter also holds a mLayoutManager reference, so it too is
                // redirected to the proxy.
                mScrollEventAdapterField.get(this)?.let {
                    val scrollEventValue = layoutManagerProxy
                    val scrollEventField = it.javaClass.getDeclaredField("mLayoutManager")
                    scrollEventField.isAccessible = true
                    scrollEventField.set(it, scrollEventValue)
                }
            } catch (e: Exception) {
                // getDeclaredField throws NoSuchFieldException when a private field name is
                // absent; any replacement already made before the failure stays in place.
                L.e(e)
                Log.e("startAutoPlay", "e = $e")
            }
        }
    }


    private val autoPlayRunnable: Runnable = object : Runnable {
        override fun run() {
            // Captures the runnable itself so it can repost itself from inside the nested scopes.
            val runnable: Runnable = this
            binding?.apply {
                mViewPager2?.apply {
                    // With a single model nothing is posted, so the loop stops by itself.
                    if (realCount > 1) {
                        // For example, with realCount 3 there are 7 entries and currentPosition 3
                        // becomes 3%7+1 = 4.
                        this@MHomeBottomAdView.currentPosition =
                            this@MHomeBottomAdView.currentPosition % displayModels.size + 1

                        when (this@MHomeBottomAdView.currentPosition) {
                            // The target is a padding copy, so the pager jumps from realCount+1 to
                            // position 1, which shows the same last model. The immediate repost
                            // then advances from the value onPageSelected stored.
                            getRealLastPosition() -> {
                                dispatchCallbacks = false
                                //轮播，尾条替换为首条
                                setCurrentItem(1, false)
                                this@MHomeBottomAdView.post(runnable)
                            }

                            // The pager is on realCount+2, a copy of the first model, so it jumps
                            // to position 2 and then reposts at once.
                            getEndPosition() -> {
                                dispatchCallbacks = false
                                //轮播，尾条替换为首条
                                setCurrentItem(2, false)
                                this@MHomeBottomAdView.post(runnable)
                            }

                            else -> {
                                dispatchCallbacks = true

                                // A normal step uses a smooth scroll and waits pageInterval before
                                // the next step.
                                setCurrentItem(this@MHomeBottomAdView.currentPosition)

                                this@MHomeBottomAdView.postDelayed(runnable, pageInterval)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Inflates and attaches the layout, then keeps the view hidden until setModels receives a
     * non-empty list.
     */
    init {
        val inflate = LayoutInflater.from(context)

        DataBindingUtil.inflate<ViewHomeBottomAdBinding>(
            inflate, R.layout.view_home_bottom_ad, this, true
        ).run {
            binding = this

            // The close button hides the banner and sets userClosed, which blocks later models
            // from showing it.
            binding?.vCloseIV?.setOnClickListener {
                setAdVisible(false)
                userClosed = true
            }

        }

        setAdVisible(false)
    }

    fun setAdVisible(visible: Boolean = true) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only one external callback is held, so a second call replaces the first.
     */
    fun registerOnPageChangeCallback(callback: OnPageChangeCallback): MHomeBottomAdView {
        this.pageChangeCallback = callback
        return this
    }

    fun setAnimDuration(duration: Int): MHomeBottomAdView {
        this.animDuration = duration
        return this
    }

    fun setOffscreenPageLimit(limit: Int): MHomeBottomAdView {
        this.offscreenPageLimit = limit
        return this
    }


    @JvmName("setOnBannerClickListener")
    fun setOnBannerClickListener(listener: MHomeAdVP2Adapter.OnBannerClickListener): MHomeBottomAdView {
        this.onBannerClickListener = listener
        return this
    }

    fun setOrientation(orientation: Int): MHomeBottomAdView {
        this.orientation = orientation;
        return this
    }

    fun setPageInterval(interval: Long): MHomeBottomAdView {
        this.pageInterval = interval;
        return this
    }

    fun setPageTransformer(transformer: CompositePageTransformer): MHomeBottomAdView {
        this.pageTransformer = transformer
        return this
    }

    fun setUserInputEnabled(enabled: Boolean): MHomeBottomAdView {
        // 是否允许手势滑动
        this.userInputEnabled = enabled

        return this
    }

    /**
     * Stores a copy of the list and updates visibility, but displayModels is rebuilt only when
     * start runs.
     */
    fun setModels(list: List<Any>): MHomeBottomAdView {
        models.clear()

        models.addAll(list)

        realCount = models.size

        if (userClosed) {
            setAdVisible(false)
            return this
        }

        setAdVisible(list.isNotEmpty())

        return this
    }

    /**
     * The order matters: padding, pager setup and the optional proxy must be in place before the
     * adapter is bound and the pager is moved to position 2, the first real model.
     */
    fun start() {
        try {
           binding?.run {
               mViewPager2?.let { viewPager ->

                   fillDisplayModels()

                   setupViewPager()

                   if (this@MHomeBottomAdView.animDuration != 0) {
                       hookLayoutManager()
                   }

                   // The layout request is posted so it runs after the swaps and binding in this
                   // pass.
                   post {
                       viewPager.requestLayout()
                   }

                   adapter.run {
                       setLoop(true)
                       setModels(displayModels)
                       setOnItemClickListener(onBannerClickListener)
                       viewPager.adapter = adapter
                   }

                   viewPager.currentItem = 2

                   startAutoPlay()
               }
           }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * The autoPlayRunning flag makes repeat calls no-ops, and any pending post is removed first,
     * so only one runnable chain exists.
     */
    fun startAutoPlay() {
        L.d("Home-Ad", "startAutoPlay")

        if (realCount <= 0) return

        if (autoPlayRunning) return

        autoPlayRunning = true
        removeCallbacks(autoPlayRunnable)
        postDelayed(autoPlayRunnable, pageInterval)
    }

    /**
     * Hides the circle hint but keeps its space, since INVISIBLE is used here while GONE is used
     * elsewhere.
     */
    fun stopAnimationCircle() {
        binding?.vCircleAniFL?.visibility = View.INVISIBLE
        if (circleAnimation?.isRunning == true) {
            circleAnimation?.stop()
        }
    }

    /**
     * Returns the live list itself, so a caller's changes affect what onDestroy stops.
     */
    fun getAnimatorList(): ArrayList<YoYoString> {
        return animatorList
    }
    /**
     * Clears the flag so that the next startAutoPlay is allowed to post again.
     */
    fun stopAutoPlay() {
        autoPlayRunning = false
        removeCallbacks(autoPlayRunnable)
    }

    /**
     * Stops the circle animation and every YoYo animation started by the slide methods.
     */
    fun onDestroy() {
        circleAnimation?.stop()
        animatorList.forEach { it.stop() }
    }
}
