/*
 * Shows an adapter's item views in one horizontal row, and on each emit() slides every view one
 * slot right while the view in the last slot wraps to the first slot, is rebound and fades in. The
 * Adapter, an Observable, creates and caches one ViewHolder per position. The view reports the
 * adapter's item count as its child count and its holders' views as its children, so measuring
 * creates the holders and the first layout after a reset attaches, binds and positions them. Each
 * holder records its laid-out start point, and emit() animates views between these points. Setting
 * an adapter or calling notifyChanged() resets everything.
 */
package com.fenrovio.base.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenderen.android.log.L
import java.util.Observable
import java.util.Observer

class EmittingView : ViewGroup, Observer {
    /**
     * Set once attachChildren() has run, so later layout passes keep the positions emit() applied;
     * reset() clears it.
     */
    private var laidOut: Boolean = false
    /**
     * Counts emit() calls since the last reset; modulo the item count it is the rotation offset,
     * and it is passed on to onBindViewHolder.
     */
    private var emitCount = 0

    constructor(context: Context?) : super(context) {
        isChildrenDrawingOrderEnabled = true
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        isChildrenDrawingOrderEnabled = true
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isChildrenDrawingOrderEnabled = true
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        isChildrenDrawingOrderEnabled = true
    }

    // A property (emittingView.adapter = …), as its Kotlin callers use it; getAdapter()/setAdapter() on the JVM.
    var adapter: Adapter<*>? = null
        set(value) {
            // The old adapter stops notifying this view first; only a really different adapter has
            // its holders stopped and dropped, and reset() then clears the new adapter's cache
            // too.
            field?.deleteObserver(this)
            if (field != value) {
                field?.handleChangeInternal()
            }
            field = value
            field?.addObserver(this)
            reset()
        }

    /**
     * Reports the adapter's item count, not the attached view count, so measuring, layout and
     * emit() all loop over adapter positions; 0 with no adapter.
     */
    override fun getChildCount(): Int {
        return this.adapter?.getItemCount() ?: 0
    }

    override fun getChildAt(index: Int): View? {
        val viewHolder = getViewHolder(index)
        return viewHolder?.itemView
    }

    /**
     * Returns to the unlaid state: rotation restarts at zero, the holders are stopped and
     * discarded, and the next layout creates, binds and attaches fresh ones.
     */
    private fun reset() {
        emitCount = 0
        laidOut = false
        adapter?.handleChangeInternal()
        removeAllViews()
        requestLayout()
    }

    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val childLayoutParams = child.layoutParams ?: generateDefaultLayoutParams()
        val childWidthMeasureSpec: Int =
            ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, paddingLeft + paddingRight, childLayoutParams.width)
        val childHeightMeasureSpec: Int =
            ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec, paddingTop + paddingBottom, childLayoutParams.height)
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    /**
     * Positions are set only on the first layout after a reset; later passes keep what emit() and
     * the animation listeners applied.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!laidOut) {
            attachChildren()
        }
    }

    private fun attachChildren() {
        if (adapter == null) {
            removeAllViews()
            this.laidOut = false
            return
        }

        val count: Int = this.childCount
        var left = paddingLeft
        for (index in 0 until count) {
            val viewHolder = getViewHolder(index)
            if (viewHolder != null) {
                val child = viewHolder.itemView
                // Views are added in adapter order, using sizes from onMeasure(); the last
                // argument keeps the add from requesting another layout mid-pass.
                addViewInLayout(child, index, generateDefaultLayoutParams(), true)
                // The leftmost view gets the highest z: with 3 items, indices 0, 1, 2 get z 3, 2,
                // 1.
                child.z = (count - index).toFloat()
                adapter?.bindInternal(index, this.emitCount, index)
                left = layoutChild(index, child, left)
            }
        }

        this.laidOut = true
    }


    private fun layoutChild(i: Int, view: View, start: Int, saveStartPoint: Boolean = true): Int {
        val lastHolder = getViewHolder(i - 1)
        // The gap is the previous holder's marginNext; index 0 asks for holder -1, which is null,
        // so it starts at the given start. With widths 100 and 80, marginNext 10 and no padding,
        // the views span 0..100 and 110..190.
        val start = start + (lastHolder?.marginNext ?: 0)
        val right = start + view.measuredWidth
        view.layout(start, paddingTop, right, paddingTop + view.measuredHeight)//累加了

        // These start points are the slots emit() animates between and the OnCompleteListener lays
        // views out at.
        if (saveStartPoint) {
            val viewHolder = getViewHolder(i)
            viewHolder?.originalStartPoint = Point(start, paddingTop)
        }

        return right
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var totalWidth = 0
        var maxHeight = 0
        for (index in 0 until this.childCount) {
            getChildAt(index)?.apply {
                measureChild(this, widthMeasureSpec, heightMeasureSpec)

                totalWidth += this.measuredWidth
                val viewHolder = getViewHolder(index)
                // The last holder's marginNext is added too, so the layoutChild() example measures
                // 100+10+80+10 = 200 plus padding.
                totalWidth += viewHolder?.marginNext ?: 0
                if (this.measuredHeight > maxHeight) {
                    maxHeight = this.measuredHeight
                }
            }
        }

        // Size is the content sum and tallest child plus padding; the parent's specs only shape
        // each child's measure spec.
        setMeasuredDimension(totalWidth + paddingLeft + paddingRight, maxHeight + paddingTop + paddingBottom)
    }

    override fun update(o: Observable?, arg: Any?) {
        if (o == adapter) {
            // Adapter.notifyChanged() lands here; the reset is posted to run later on the view's
            // message queue, not inside the notify call.
            post { reset() }
        }
    }

    fun emit() {

        // With no items there is nothing to rotate.
        if (this.childCount <= 0) {
            return
        }

        val offset = emitCount % this.childCount

        for (i in 0 until this.childCount) {
            // Holder moving into slot i. With 3 items and emitCount 0 the offset is 0 and holders
            // 2, 0, 1 go to slots 0, 1, 2; the next call (offset 1) sends holders 1, 2, 0 there.
            val targetChildIndex = (this.childCount - offset - 1 + i) % this.childCount

            // Slot 0 is drawn on top, matching the z order from attachChildren().
            val elevation: Float = (this.childCount - i).toFloat()

            emitChild(targetChildIndex, offset, elevation)

        }

        emitCount++

    }

    private fun emitChild(targetChildIndex: Int, offset: Int, elevation: Float) {
        // Built from the same offset as targetChildIndex, this always equals the loop's slot i,
        // the slot the holder moves into.
        val comboChildIndex = (targetChildIndex + 1 + offset) % this.childCount
        // Slot 0 takes the holder from the last slot: it jumps to the left edge without animation,
        // is rebound as position 0 with the next emit count, and fades in.
        if (comboChildIndex == 0) {
            getViewHolder(targetChildIndex)?.run {
                itemView.layout(paddingLeft, paddingTop, paddingLeft + itemView.measuredWidth, paddingTop + itemView.measuredHeight)
                adapter?.bindInternal(0, emitCount + 1, targetChildIndex)
                itemView.z = elevation
                this.fadeIn()
            }

        } else {
            // Other holders slide from the previous slot's recorded start to this slot's; if
            // either holder is missing the view stays put.
            val fromHolder = getViewHolder(comboChildIndex - 1)
            val fromPoint = fromHolder?.originalStartPoint

            val toHolder = getViewHolder(comboChildIndex)
            val toPoint = toHolder?.originalStartPoint

            if (fromPoint != null && toPoint != null) {
                try {
                    val childHolder = getViewHolder(targetChildIndex)
                    childHolder?.apply {
                        itemView.z = elevation
                        // Tells the listener where to lay the view out when the slide ends, so its
                        // frame matches the new slot once translationX returns to 0.
                        animatorListenerHolder?.point = toPoint

                        this.animateMove(fromPoint, toPoint)
                    }

                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }

        }
    }

    private fun getViewHolder(index: Int): ViewHolder? {
        // Goes through the adapter's cache, creating a holder on first use; null for negative
        // indexes or with no adapter.
        return adapter?.getViewHolderInternal(index, this)
    }


    abstract class Adapter<T : ViewHolder> : Observable() {

        internal var bindingView: EmittingView? = null

        /**
         * One holder per position in creation order, reused across emits until
         * handleChangeInternal() drops them.
         */
        private val viewHolders: ArrayList<T> = ArrayList()

        /**
         * Returns the cached holder at [index], creating and caching a new one when needed.
         */
        internal fun getViewHolderInternal(index: Int, viewGroup: ViewGroup): T? {
            if (index < 0) {
                return null
            }

            return if (viewHolders.size > index) {
                viewHolders[index]
            } else {
                // A missing holder is appended; measuring asks for positions from 0 upward, so
                // cache index and position stay equal.
                val holder = onCreateViewHolder(index, viewGroup)
                holder.animatorListenerHolder = OnCompleteListener(holder.itemView)
                viewHolders.add(holder)
                holder
            }
        }

        /**
         * 需要清除所有viewholder
         */
        internal fun handleChangeInternal() {
            // Each holder's animator is cancelled; a failure is only logged so the rest still stop
            // before the cache is cleared.
            viewHolders.forEach {
                try {
                    it.exit()
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }
            viewHolders.clear()
        }

        /**
         * 需要通知所有viewholder更新UI
         */
        fun notifyChanged() {
            // Observable notifies observers only after setChanged() marks it changed.
            this.setChanged()
            this.notifyObservers()
        }

        internal fun bindInternal(position: Int, emitCount: Int, holderCacheIndex: Int) {
            // holderCacheIndex must already be cached, or the list lookup throws.
            val holder = viewHolders[holderCacheIndex]
            onBindViewHolder(position, emitCount, holder)
        }

        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(viewIdIndex: Int, viewGroup: ViewGroup): T
        abstract fun onBindViewHolder(position: Int, emitCount: Int, holder: T)
    }


    /**
     * Ends a slide: translationX is cleared and the view is laid out at point, so its frame takes
     * over the animated offset. Cancelling an animator also ends it, so exit() snaps a sliding
     * view to its target.
     */
    internal class OnCompleteListener(val child: View) : AnimatorListenerAdapter() {
        var point: Point? = null
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            child.translationX = 0f
            point?.apply {
                child.layout(this.x, this.y, this.x + child.measuredWidth, this.y + child.measuredHeight)
            }
        }
    }

    abstract class ViewHolder(val itemView: View, val marginNext: Int = 0) {
        /**
         * @see EmittingView.layout 依赖这个
         */
        internal var animatorListenerHolder: OnCompleteListener? = null

        /**
         * @see EmittingView.layout 依赖这个
         */
        internal var originalStartPoint: Point = Point()

        /**
         * Last started animator, kept so exit() can cancel it.
         */
        var animator: Animator? = null

        private val interpolator = AccelerateDecelerateInterpolator()

        fun animateMove(start: Point, end: Point) {
            // Only translation is animated, from 0 to the gap between the two slot starts; the
            // layout moves when the listener runs.
            val animator = ObjectAnimator.ofFloat(itemView, "TranslationX", 0f, end.x.toFloat() - start.x.toFloat())
            animator.duration = 400L

            animatorListenerHolder?.let {
                animator.addListener(it)
            }
            animator.interpolator = interpolator

            animator.start()
            this.animator = animator
        }

        internal fun exit() {
            this.animator?.run {
                cancel()
            }
            this.animator = null
        }

        fun fadeIn() {
            val animator = ObjectAnimator.ofFloat(itemView, "alpha", 0f, 1f)
            // The fade waits 100 ms and runs 300 ms, while slides run 400 ms.
            animator.startDelay = 100L
            animator.duration = 300L
            animator.interpolator = interpolator

            animator.start()
            this.animator = animator
        }
    }
}
