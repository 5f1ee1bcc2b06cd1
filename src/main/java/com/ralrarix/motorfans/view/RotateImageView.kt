package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.abs

/**
 * 360° view of a motor: a list of frames taken around it; dragging sideways turns it frame by
 * frame, a tap is reported to the [Controller]'s listener.
 */
class RotateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val controller = Controller()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastStepX = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastStepX = event.x
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) dragging = true
                if (dragging) {
                    val steps = ((event.x - lastStepX) / PX_PER_FRAME).toInt()
                    if (steps != 0) {
                        controller.turn(-steps)
                        lastStepX += steps * PX_PER_FRAME
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                if (!dragging) {
                    performClick()
                    controller.actionistener?.onClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Loads the frames and shows the first once all have arrived ([OnRotateActionListener.onSourceReady]).
     */
    inner class Controller {
        var actionistener: OnRotateActionListener? = null

        private var loadListener: Actionistener? = null

        /**
         * For screens that follow the loading itself (start, then finish with or without frames).
         */
        fun setActionistener(listener: Actionistener?) {
            loadListener = listener
        }

        private var frames: Array<Drawable?> = emptyArray()
        private var index = 0
        private var generation = 0

        /**
         * With autoRatio the view's height follows the first frame's proportions.
         */
        fun loadImageList(urls: List<String>?, autoRatio: Boolean) {
            val list = urls.orEmpty()
            val current = ++generation
            frames = arrayOfNulls(list.size)
            index = 0
            loadListener?.onStartLoad(false)
            if (list.isEmpty()) {
                setImageDrawable(null)
                actionistener?.onSourceReady()
                loadListener?.onFinish(false)
                return
            }
            var remaining = list.size
            list.forEachIndexed { i, url ->
                Glide.with(this@RotateImageView).load(url).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (current != generation) return
                        frames[i] = resource
                        if (--remaining == 0) ready(autoRatio)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (current != generation) return
                        if (--remaining == 0) ready(autoRatio)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
        }

        private fun ready(autoRatio: Boolean) {
            val first = frames.firstOrNull { it != null }
            if (autoRatio && first != null && first.intrinsicWidth > 0 && width > 0) {
                layoutParams = layoutParams?.apply {
                    height = width * first.intrinsicHeight / first.intrinsicWidth
                }
            }
            show()
            actionistener?.onSourceReady()
            loadListener?.onFinish(first != null)
        }

        internal fun turn(steps: Int) {
            if (frames.isEmpty()) return
            index = Math.floorMod(index + steps, frames.size)
            show()
        }

        private fun show() {
            frames.getOrNull(index)?.let { setImageDrawable(it) }
        }
    }

    /**
     * Loading progress of the frames, for screens that show their own loading state.
     */
    abstract class Actionistener {
        open fun onStartLoad(resume: Boolean) {
        }

        open fun onFinish(isSuccess: Boolean) {
        }
    }

    private companion object {
        const val PX_PER_FRAME = 12f
    }
}
