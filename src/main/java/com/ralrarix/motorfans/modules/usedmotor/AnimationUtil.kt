package com.ralrarix.motorfans.modules.usedmotor

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Slide animations for the used-motor detail's quick-ask bar.
 */
object AnimationUtil {

    private const val DURATION = 300L

    /** Slides a view from its place down by its own height (hiding it below). */
    @JvmStatic
    fun moveToViewBottom(): TranslateAnimation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        animation.duration = DURATION
        return animation
    }

    /** Slides a view up from one height below back into its place. */
    @JvmStatic
    fun moveToViewLocation(): TranslateAnimation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = DURATION
        return animation
    }
}
