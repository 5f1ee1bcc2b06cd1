/*
 * Tracks one long-press gesture that temporarily changes playback speed and decides on release
 * what to report. pressStart sets lock or cancel mode, stores both speeds and records the starting
 * raw Y. move flips the dragged flag when the finger crosses DIS_DRAG dp below that start.
 * pressEnd sends the outcome to the listener and then resets all fields, so each gesture begins
 * from idle.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.view.MotionEvent
import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.global.binding.getDp

class LongPressManager(private val listener: StateChangeListener) {

    companion object {
        /**
         * Distance in dp, converted with getDp before it is compared with raw pixel movement.
         */
        const val DIS_DRAG = 150
    }

    private val stateIdle = 0
    private val stateLock = 1
    private val stateCancel = 2

    private var state = stateIdle
    private var originSpeed: SmallVideoSpeed? = null
    private var targetSpeed: SmallVideoSpeed? = null
    private var startRawY = 0f
    private var isDragged = false

    private fun updateHint() {
        val hintPrefix = when (state) {
            stateLock -> "锁定"
            stateCancel -> "取消"
            else -> ""
        }

        val hintSuffix = if (isDragged) "松手" else "下滑"

        val iconRes = when {
            isDragged -> {
                when (state) {
                    stateLock -> R.drawable.mf_video_speed_suo
                    else -> R.drawable.mf_video_speed_song
                }
            }
            else -> R.drawable.mf_video_speed_la
        }

        // The text is suffix, then prefix, then speed; a dragged press in lock mode reads 松手锁定
        // followed by the speed and 倍速播放.
        listener.refreshView(iconRes, "$hintSuffix$hintPrefix${targetSpeed?.getSpeedStr()}倍速播放")
    }

    private fun reset() {
        state = stateIdle
        originSpeed = null
        targetSpeed = null
        startRawY = 0f
        isDragged = false
    }

    fun pressStart(originSpeed: SmallVideoSpeed, targetSpeed: SmallVideoSpeed, event: MotionEvent) {
        // Equal origin and target speeds put the gesture in cancel mode; different ones put it in
        // lock mode.
        state = if (originSpeed == targetSpeed) stateCancel else stateLock
        this.originSpeed = originSpeed
        this.targetSpeed = targetSpeed
        updateHint()
        startRawY = event.rawY
    }

    fun move(event: MotionEvent) {
        // Only downward movement counts, since rawY grows downward. Moving back up above the
        // threshold clears the flag again.
        val drag = event.rawY - startRawY > DIS_DRAG.getDp()
        if (drag != isDragged) {
            isDragged = drag
            updateHint()
        }
    }

    fun pressEnd() {
        // A dragged release locks the target in lock mode, or unlocks back to 1x in cancel mode.
        if (isDragged) {
            when (state) {
                stateLock -> targetSpeed?.let { listener.lock(it) }
                stateCancel -> listener.unlock(SmallVideoSpeed.S_1X)
            }
        } else {
            // A release without a drag in lock mode returns to the original speed; in cancel mode
            // nothing is reported.
            if (state == stateLock && originSpeed != null) {
                listener.toOrigin(originSpeed!!)
            }
        }
        reset()
    }

    interface StateChangeListener {
        fun refreshView(@DrawableRes res: Int, hint: String)
        fun toOrigin(origin: SmallVideoSpeed)
        fun lock(target: SmallVideoSpeed)
        fun unlock(origin: SmallVideoSpeed)
    }
}
